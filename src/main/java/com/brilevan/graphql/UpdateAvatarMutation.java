/*
 * Describes a GraphQL mutation that sets a user's avatarFileId and reads back the user's typename,
 * id and avatar file fields. A caller builds it through Builder or the constructor, and both wrap
 * the arguments in Variables. The runtime then takes the document from b(), the variables from f()
 * and a response mapper from c(). Data.Mapper reads patchUser through PatchUser.Mapper, which
 * reads avatar through Avatar.Mapper, which passes the fragment part to File2.Mapper. Each
 * response class keeps final fields, caches toString and hashCode lazily, and writes its fields
 * back through marshaller in FIELDS order.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.File2;
import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.b_2;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** mutation to set the user's avatar file */
public final class UpdateAvatarMutation
        implements com.apollographql.apollo.a.f<UpdateAvatarMutation.Data, UpdateAvatarMutation.Data, UpdateAvatarMutation.Variables> {
    /**
     * One shared instance, returned by e() for every mutation object.
     */
    public static final h OPERATION_NAME = new h() {
        @Override
        public String a() {
            // This name has to stay equal to the operation name inside the document returned by
            // b().
            return "PatchUserAvatarMutation";
        }
    };

    /**
     * Built once in the constructor, and f() returns this same instance on every call.
     */
    private final Variables variables;

    /**
     * Both builder() and direct construction end here; the Builder guards only userId itself and
     * passes along whatever avatarId holder it has.
     */
    public UpdateAvatarMutation(String userId, com.apollographql.apollo.a.b_2<String> avatarId) {
        com.apollographql.apollo.a.b.g.a(userId, "userId == null");
        com.apollographql.apollo.a.b.g.a(avatarId, "avatarId == null");
        variables = new Variables(userId, avatarId);
    }

    @Override
    public h e() {
        return OPERATION_NAME;
    }

    @Override
    public String a() {
        return "a2c89e9acfec2fd2f2798c45cd4305b9a47099384192a4ff280e45fcf344b9bf";
    }

    @Override
    public String b() {
        // userId is declared ID! and avatarId a nullable ID, and both names must match the keys
        // written by Variables and the variableName entries in Data.FIELDS. The avatar selection
        // spreads the file fragment defined at the end, so that fragment text has to stay part of
        // the same document.
        return "mutation PatchUserAvatarMutation($userId: ID!, $avatarId: ID)"
                + " {\n  patchUser(id: $userId, patch: {avatarFileId: $avatarId}) {\n    __typename\n    id\n    avatar {\n"
                + "      __typename\n      ...file\n    }\n  }\n}\nfragment file on File {\n  __typename\n  id\n  contentType"
                + "\n  url\n}";
    }

    @Override
    public l<Data> c() {
        // A new mapper on each call, which builds its PatchUser.Mapper once and reuses it for the
        // nested field.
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
        // Response data is returned as it is; a value that isn't a Data fails the cast with
        // ClassCastException.
        return (Data)data;
    }

    public static final class Builder {
        private String userId;

        /**
         * Starts as b_2.a(), so a build without a call to avatarId(...) gives Variables this
         * default holder, whose b field then decides whether avatarId is sent.
         */
        private com.apollographql.apollo.a.b_2<String> avatarId = com.apollographql.apollo.a.b_2.a();

        Builder() {
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder avatarId(String avatarId) {
            // The string is handed to b_2.b as given, and Variables later reads the resulting
            // holder's b and a fields.
            this.avatarId = com.apollographql.apollo.a.b_2.b(avatarId);
            return this;
        }

        public UpdateAvatarMutation build() {
            // avatarId needs no guard here because the field starts with the default holder.
            com.apollographql.apollo.a.b.g.a(userId, "userId == null");
            return new UpdateAvatarMutation(userId, avatarId);
        }
    }

    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        final String userId;

        final com.apollographql.apollo.a.b_2<String> avatarId;

        /**
         * Insertion order puts userId before avatarId, and transient keeps the map out of Java
         * serialization, unlike the two final fields.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String userId, com.apollographql.apollo.a.b_2<String> avatarId) {
            this.userId = userId;
            this.avatarId = avatarId;
            valueMap.put("userId", userId);
            // avatarId enters the map only when the holder's b field is true, the same test the
            // writer in b() uses, so a() and b() list the same keys.
            if (avatarId.b) {
                valueMap.put("avatarId", avatarId.a);
            }
        }

        @Override
        public c b() {
            return new c() {
                @Override public void a(d writer) {
                    // userId is written as the ID custom type, the type the document declares for
                    // it.
                    writer.a("userId", CustomType.ID, userId);
                    if (avatarId.b) {
                        writer.a("avatarId", CustomType.ID, avatarId.a!= null ?avatarId.a :null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> a() {
            // Callers get a read-only view of valueMap, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /** A data class representing the GraphQL response data */
    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        /**
         * The argument map repeats the document's variable references: patchUser's id points at
         * the variable userId, and patch.avatarFileId points at the variable avatarId. Renaming a
         * variable means changing it here, in b() and in Variables together.
         */
        static final k[] FIELDS = {
                k.b("patchUser", "patchUser", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("id", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "userId").a)).a("patch", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(1).a("avatarFileId", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "avatarId").a)).a)).a)
                ,true,Collections.emptyList())
                };

        final PatchUser patchUser;

        /**
         * Caches for toString and hashCode; patchUser is final, so a cached value never goes
         * stale.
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
                    // A null patchUser is passed on as a null marshaller instead of being
                    // dereferenced.
                    writer.a(FIELDS[0], patchUser != null ? patchUser.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The concatenation calls patchUser.toString, which fills that object's own cache as
            // well.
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
                // Two Data objects that both hold a null patchUser count as equal.
                return ((this.patchUser == null) ?(that.patchUser == null) : this.patchUser.equals(that.patchUser));
            }
            return false;
        }

        @Override public int hashCode() {
            // The value is stored before the volatile flag, so a thread that sees hashCodeComputed
            // true also sees the stored value, and two threads that race here compute the same
            // number. With a null patchUser the result is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= ((patchUser == null) ?0 : patchUser.hashCode());
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements l<Data> {
            final PatchUser.Mapper patchUserMapper = new PatchUser.Mapper();

            @Override public Data a(n reader) {
                // FIELDS[0] is read with a callback that defers to the shared PatchUser.Mapper,
                // and the nested object is built only inside that callback.
                final PatchUser patchUser = reader.a(FIELDS[0], new n.d<PatchUser>() {
                    @Override
                    public PatchUser a(n reader) {
                        return patchUserMapper.read(reader);
                    }
                });
                return new Data(patchUser);
            }
        }
    }

    public static final class PatchUser {
        /**
         * marshaller writes these entries and Mapper.read reads them by index 0 to 2, so a new
         * field has to be added in all three places in the same order.
         */
        static final k[] FIELDS = {
                k.a("__typename", "__typename", false, Collections.emptyList())
                ,k.a("id", "id", false, CustomType.ID, Collections.emptyList())
                ,k.b("avatar", "avatar", null, true, Collections.emptyList())
                };

        final String typename;

        final String id;

        final Avatar avatar;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public PatchUser(String typename, String id, Avatar avatar) {
            // typename and id pass through g.a with their own messages, while avatar is stored as
            // given and may be null, a case that equals, hashCode, toString and marshaller all
            // allow for.
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.id = com.apollographql.apollo.a.b.g.a(id, "id == null");
            this.avatar = avatar;
        }

        public Avatar avatar() {
            return this.avatar;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // id is written through the custom-type entry cast to k.c, which is also how
                    // Mapper.read reads it.
                    writer.a((k.c)FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], avatar != null ? avatar.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "PatchUser{" + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "avatar=" + avatar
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
                return this.typename.equals(that.typename) && this.id.equals(that.id) && ((this.avatar == null) ?(that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field is folded in by multiplying the running value by 1000003 and XORing
                // that field's hash, in wrapping int arithmetic, so the result is ((1000003 ^ t) *
                // 1000003 ^ i) * 1000003 ^ a, with a = 0 for a null avatar.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= ((avatar == null) ?0 : avatar.hashCode());
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements l<PatchUser> {
            final Avatar.Mapper avatarMapper = new Avatar.Mapper();

            @Override public PatchUser a(n reader) {
                return read(reader);
            }

            public PatchUser read(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The custom-type entry returns an Object, which is cast to String.
                final String id = (String) reader.a((k.c)FIELDS[1]);
                // avatar is read through the Avatar.Mapper that each PatchUser.Mapper creates
                // once.
                final Avatar avatar = reader.a(FIELDS[2], new n.d<Avatar>() {
                    @Override
                    public Avatar a(n reader) {
                        return avatarMapper.read(reader);
                    }
                });
                return new PatchUser(typename, id, avatar);
            }
        }
    }

    public static final class Avatar {
        /**
         * Both entries name __typename: the first is read as the plain string, and the second
         * carries the type list {"File"} and is used to read the fragment part.
         */
        static final k[] FIELDS = {
                k.a("__typename", "__typename", false, Collections.emptyList())
                ,k.a("__typename", "__typename", Arrays.asList(new String[]{"File"}))
                };

        final String typename;

        final Fragments fragments;

        private transient volatile String stringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Avatar(String typename, Fragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment's fields go into the same writer right after __typename, not
                    // into a nested object.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Avatar{" + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Avatar) {
                Avatar that =(Avatar)o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class Mapper implements l<Avatar> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override public Avatar a(n reader) {
                return read(reader);
            }

            public Avatar read(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The callback gets the conditional type name. When File2.POSSIBLE_TYPES contains
                // it, File2.Mapper.map reads the file fields from this same reader; otherwise file
                // stays null and is passed to g.a with the message "file == null".
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        File2 file = File2.POSSIBLE_TYPES.contains(conditionalType) ? File2.Mapper.map(reader) : null;
                        return new Fragments(com.apollographql.apollo.a.b.g.a(file, "file == null"));
                    }
                });
                return new Avatar(typename, fragments);
            }
        }

        public static final class Fragments {
            /**
             * Set only in the constructor through g.a, and equals, hashCode and toString use it
             * directly.
             */
            final File2 file2;

            private transient volatile String stringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public Fragments(File2 file) {
                this.file2 = com.apollographql.apollo.a.b.g.a(file, "file == null");
            }

            public File2 file() {
                return this.file2;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final File2 file = file2;
                        if (file != null) {
                            file.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{" + "file=" + file2
                            + "}";
                }
                return stringCache;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that =(Fragments)o;
                    // Fragments objects compare only by their file2 value.
                    return this.file2.equals(that.file2);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= file2.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class Mapper {
                final File2.Mapper fileMapper = new File2.Mapper();
            }
        }
    }
}
