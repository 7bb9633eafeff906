/*
 * Describes the RegisterAnonymousUser GraphQL mutation for the Apollo client and maps its response
 * into immutable value classes. The outer class supplies the operation name, the query text, a
 * fixed identifier string and a fixed variables value, and c() hands out a Data.Mapper. Parsing
 * runs top down: Data.Mapper reads createAnonymousUser through CreateAnonymousUser.Mapper, which
 * reads user through User.Mapper. The marshaller() methods walk the same tree back into a writer.
 * Each class keeps a FIELDS array that its mapper and marshaller both index by position, so the
 * two must follow the same order.
 */
package com.brilevan.registration;

import com.brilevan.registration.type.CustomType;
import com.apollographql.apollo.a.f;
import com.apollographql.apollo.a.g;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;

import java.util.Collections;

public final class RegisterAnonymousUserMutation implements f<RegisterAnonymousUserMutation.Data, RegisterAnonymousUserMutation.Data, g.b_2> {
  /**
   * Shared by every instance; e() returns it, and its a() yields the same name that appears in the
   * query text from b().
   */
  public static final h OPERATION_NAME = new h() {
    public final String a() {
      return "RegisterAnonymousUser";
    }
  };

  /**
   * The mutation text declares no arguments, so this field is never reassigned and f() returns it
   * unchanged.
   */
  private final g.b_2 variables = g.b;

  public h e() {
    return OPERATION_NAME;
  }

  /**
   * Returns a constant string that depends on no instance state.
   */
  public String a() {
    return "82b3283cde0f7dc8646afa11800353a8653933316446cb3caa0ab6fae1dac9bc";
  }

  /**
   * The selection set here must line up with the FIELDS arrays below: createAnonymousUser holding
   * __typename, secret and user, with user holding __typename and id.
   */
  public String b() {
    return "mutation RegisterAnonymousUser {\n"
        + "  createAnonymousUser {\n"
        + "    __typename\n"
        + "    secret\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  public g.b_2 f() {
    return variables;
  }

  public l<Data> c() {
    return new Data.Mapper();
  }

  /**
   * Plain cast: passing any g.a_2 value that is not a Data fails with ClassCastException.
   */
  public Data a(g.a_2 data) {
    return (Data) data;
  }

  public static final class Data implements g.a_2 {
    /**
     * Single entry; index 0 is read by Mapper and written by the marshaller from b().
     */
    static final k[] FIELDS = new k[] {
    k.b("createAnonymousUser", "createAnonymousUser", null, true, Collections.emptyList())
    };

    final CreateAnonymousUser createAnonymousUser;

    /**
     * The three cached fields are transient, so they are left out of Java serialization, and
     * volatile, so a value cached by one thread is visible to others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(CreateAnonymousUser createAnonymousUser) {
      this.createAnonymousUser = createAnonymousUser;
    }

    public CreateAnonymousUser getCreateAnonymousUser() {
      return this.createAnonymousUser;
    }

    @Override
    public com.apollographql.apollo.a.m b() {
      // Writes createAnonymousUser under FIELDS[0], passing null instead of a nested marshaller
      // when the field is absent.
      return new com.apollographql.apollo.a.m() {
        @Override
        public void a(o writer) {
          k k1 = FIELDS[0];
          writer.a(k1, createAnonymousUser != null ? createAnonymousUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards, which holds because every field it reads is
      // final.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createAnonymousUser=" + createAnonymousUser
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createAnonymousUser == null) ? (that.createAnonymousUser == null) : this.createAnonymousUser.equals(that.createAnonymousUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and flagged. With a null field h = 1 * 1000003 ^ 0 = 1000003; otherwise it
      // is 1000003 XOR the nested object's hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (createAnonymousUser == null) ? 0 : createAnonymousUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l<Data> {
      /**
       * Created once per Mapper and reused for every nested read.
       */
      final CreateAnonymousUser.Mapper createAnonymousUserFieldMapper = new CreateAnonymousUser.Mapper();

      @Override
      public Data a(n reader) {
        // Reads the nested object at FIELDS[0] and hands its contents to the CreateAnonymousUser
        // mapper.
        final CreateAnonymousUser createAnonymousUser = reader.a(FIELDS[0], new n.d<CreateAnonymousUser>() {
          @Override
          public CreateAnonymousUser a(n reader) {
            return createAnonymousUserFieldMapper.a(reader);
          }
        });

        return new Data(createAnonymousUser);
      }
    }
  }

  public static final class CreateAnonymousUser {
    /**
     * Mapper reads and the marshaller writes by these indexes: 0 is typename, 1 is secret and 2 is
     * user.
     */
    static final k[] FIELDS = new k[] {
    k.a("__typename", "__typename", false, Collections.emptyList()),
    k.a("secret", "secret", false, Collections.emptyList()),
    k.b("user", "user", null, false, Collections.emptyList())
    };

    final String typename;

    final String secret;

    final User user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument is passed through com.apollographql.apollo.a.b.g.a with a message naming that
     * field before it is stored.
     */
    public CreateAnonymousUser(String typename, String secret, User user) {
      this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
      this.secret = com.apollographql.apollo.a.b.g.a(secret, "secret == null");
      this.user = com.apollographql.apollo.a.b.g.a(user, "user == null");
    }

    public String getSecret() {
      return this.secret;
    }

    public User getUser() {
      return this.user;
    }

    public m marshaller() {
      // Writes typename, secret and then the nested user in FIELDS order. user.marshaller() is
      // called directly, so a null user would raise NullPointerException here.
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], secret);
          writer.a(FIELDS[2], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateAnonymousUser{"
          + "__typename=" + typename + ", "
          + "secret=" + secret + ", "
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAnonymousUser) {
        CreateAnonymousUser that = (CreateAnonymousUser) o;
        return ((this.typename.equals(that.typename)) || (this.typename.equals(that.typename)))
         && ((this.secret.equals(that.secret)) || (this.secret.equals(that.secret)))
         && ((this.user.equals(that.user)) || (this.user.equals(that.user)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1. For each field in turn (typename, secret, user), h is multiplied by 1000003
      // and XORed with that field's hash, or with 0 for null, so the result depends on field
      // order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (secret == null) ? 0 : secret.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l<CreateAnonymousUser> {
      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * Reads the fields in FIELDS order and builds the value; the nested user is parsed by the
       * shared User mapper.
       */
      public CreateAnonymousUser a(n reader) {
        final String typename = reader.a(FIELDS[0]);

        final String secret = reader.a(FIELDS[1]);

        final User user = reader.a(FIELDS[2], new n.d<User>() {
          @Override
          public User a(n reader) {
            return userFieldMapper.a(reader);
          }
        });

        return new CreateAnonymousUser(typename, secret, user);
      }
    }
  }

  public static final class User {
    /**
     * Index 1 carries CustomType.ID, which is why Mapper and the marshaller cast FIELDS[1] to k.c
     * instead of using the plain string overload.
     */
    static final k[] FIELDS = new k[] {
    k.a("__typename", "__typename", false, Collections.emptyList()),
    k.a("id", "id", false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public User(String typename, String id) {
      this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
      this.id = com.apollographql.apollo.a.b.g.a(id, "id == null");
    }

    public String getId() {
      return this.id;
    }

    public m marshaller() {
      // Writes typename first, then id as an Object through the k.c overload, matching the custom
      // type declared at FIELDS[1].
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          writer.a((k.c) FIELDS[1], (Object) id);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return ((this.typename.equals(that.typename)) || (this.typename.equals(that.typename)))
         && ((this.id.equals(that.id)) || (this.id.equals(that.id)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as CreateAnonymousUser, applied to typename and then id.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l<User> {
      public User a(n reader) {
        final String typename = reader.a(FIELDS[0]);

        // The value read through the k.c overload is cast to String, which matches CustomType.ID
        // declaring String.class.
        final String id = (String) reader.a((k.c) FIELDS[1]);

        return new User(typename, id);
      }
    }
  }
}
