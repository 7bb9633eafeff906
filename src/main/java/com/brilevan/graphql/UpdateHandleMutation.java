/*
 * Describes a GraphQL mutation that sets a user's handle and reads back the user's typename, id
 * and handle. The constructor or Builder fills Variables with both required arguments, and the
 * runtime takes the document from b(), the variables from f() and the response mapper from c().
 * Data.Mapper reads the patchUser object through the static PatchUser.Mapper.read. The response
 * classes write their fields back through marshaller in FIELDS order and cache toString and
 * hashCode.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * mutation to update the user's handle
 */
public final class UpdateHandleMutation
        implements com.apollographql.apollo.a.f<UpdateHandleMutation.Data, UpdateHandleMutation.Data, UpdateHandleMutation.Variables> {
    public static final h OPERATION_NAME = new h() {
        @Override
        public String a() {
            return "PatchUserHandleMutation";
        }
    };

    private final Variables variables;

    /**
     * Both arguments go through g.a before Variables is built, and build() makes the same calls
     * first, so the two ways of building behave alike.
     */
    public UpdateHandleMutation(String userId, String handle) {
        com.apollographql.apollo.a.b.g.a(userId, "userId == null");
        com.apollographql.apollo.a.b.g.a(handle, "handle == null");
        variables = new Variables(userId, handle);
    }

    @Override
    public h e() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "631729fcf44942a22dda82a2710b12671d17bf78b2d63d601ce13ccde14adf44";
    }

    @Override
    public String b() {
        // userId is declared ID! and handle String!, and both names must match the keys in
        // Variables and the variableName entries in Data.FIELDS.
        return "mutation PatchUserHandleMutation($userId: ID!, $handle: String!)"
                + " {\n  patchUser(id: $userId, patch: {handle: $handle}) {\n    __typename\n    id\n    handle\n  }\n}";
    }

    @Override
    public l<Data> c() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public com.apollographql.apollo.a.g.b_2 f() {
        return variables;
    }

    @Override
    public Object a(com.apollographql.apollo.a.g.a_2 data) {
        return (Data)data;
    }

    public static final class Builder {
        private String userId;

        private String handle;

        Builder() {
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder handle(String handle) {
            this.handle = handle;
            return this;
        }

        public UpdateHandleMutation build() {
            com.apollographql.apollo.a.b.g.a(userId, "userId == null");
            com.apollographql.apollo.a.b.g.a(handle, "handle == null");
            return new UpdateHandleMutation(userId, handle);
        }
    }

    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        final String userId;

        final String handle;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Both keys are put on every construction, so the map holds exactly two entries in the
         * order userId, handle.
         */
        Variables(String userId, String handle) {
            this.userId = userId;
            this.handle = handle;
            valueMap.put("userId", userId);
            valueMap.put("handle", handle);
        }

        @Override
        public c b() {
            return new c() {
                @Override public void a(d writer) {
                    writer.a("userId", CustomType.ID, userId);
                    // handle is written without a custom type, matching its String! declaration,
                    // while userId goes through CustomType.ID.
                    writer.a("handle", handle);
                }
            };
        }

        @Override
        public Map<String, Object> a() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /** A data class representing the GraphQL response data */
    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        /**
         * patchUser's id and patch.handle point at the variables userId and handle by name,
         * mirroring the document in b().
         */
        static final k[] FIELDS = {
                k.b("patchUser", "patchUser", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("id", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "userId").a)).a("patch", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(1).a("handle", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "handle").a)).a)).a)
                ,true,Collections.emptyList())
                };

        final PatchUser patchUser;

        /**
         * Caches for toString and hashCode, which stay valid because patchUser is final.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Data(PatchUser patchUser) {
            this.patchUser = patchUser;
        }

        public PatchUser patchUser() {
            return this.patchUser;
        }

        @Override
        public m b() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], patchUser != null ? patchUser.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Data{" + "patchUser=" + patchUser + "}";
            }
            return stringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that =(Data)o;
                return ((this.patchUser == null) ?(that.patchUser == null) : this.patchUser.equals(that.patchUser));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null patchUser this gives 1000003. The value is stored before the flag,
                // so a reader that sees the flag also sees the value.
                h ^= ((patchUser == null) ?0 : patchUser.hashCode());
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements l<Data> {
            final PatchUser.Mapper patchUserMapper = new PatchUser.Mapper();

            @Override public Data a(n reader) {
                final PatchUser patchUser = reader.a(FIELDS[0], new n.d<PatchUser>() {
                    @Override
                    public PatchUser a(n reader) {
                        // read is static here, so no PatchUser.Mapper instance is created for the
                        // nested field.
                        return PatchUser.Mapper.read(reader);
                    }
                });
                return new Data(patchUser);
            }
        }
    }

    public static final class PatchUser {
        /**
         * marshaller and read use these entries by index, so reordering them changes which value
         * goes to which field.
         */
        static final k[] FIELDS = {
                k.a("__typename", "__typename", false, Collections.emptyList())
                ,k.a("id", "id", false, CustomType.ID, Collections.emptyList())
                ,k.a("handle", "handle", false, Collections.emptyList())
                };

        final String typename;

        final String id;

        final String handle;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public PatchUser(String typename, String id, String handle) {
            // All three fields go through g.a, and equals, hashCode and toString then use them
            // without null checks.
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.id = com.apollographql.apollo.a.b.g.a(id, "id == null");
            this.handle = com.apollographql.apollo.a.b.g.a(handle, "handle == null");
        }

        public String handle() {
            return this.handle;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a((k.c)FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], handle);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "PatchUser{" + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "handle=" + handle
                        + "}";
            }
            return stringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PatchUser) {
                PatchUser that =(PatchUser)o;
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.handle.equals(that.handle);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                // With t, i and x the hash codes of typename, id and handle, the result is
                // ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ x in wrapping int arithmetic.
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= handle.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements l<PatchUser> {
            @Override public PatchUser a(n reader) {
                return read(reader);
            }

            public static PatchUser read(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The custom-type entry returns an Object, which is cast to String, as marshaller
                // writes it through the same k.c entry.
                final String id = (String) reader.a((k.c)FIELDS[1]);
                final String handle = reader.a(FIELDS[2]);
                return new PatchUser(typename, id, handle);
            }
        }
    }
}
