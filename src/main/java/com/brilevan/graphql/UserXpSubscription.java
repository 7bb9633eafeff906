/*
 * Defines a GraphQL subscription that asks for one user's XP, current level and next level
 * threshold, keyed by a userId variable. The outer class holds the subscription text, an operation
 * name and the Variables, and its c() hands out a DataMapper that turns a response reader into
 * nested immutable values. Data leads to UserXP, whose mapper reads Level and NextLevel through
 * callbacks on the same reader; each value also offers a marshaller that writes its fields back
 * out. Readers and marshallers address fields by position in each class's FIELDS array, so those
 * arrays, the mappers, the marshallers and the query text must stay in the same order. Every value
 * class lazily caches its toString and hashCode in volatile transient fields.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.q;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The operation is parameterised with Data in both of its first two type slots, so a() below
 * returns the object it is given as Data without converting it.
 */
public final class UserXpSubscription implements q<UserXpSubscription.Data, UserXpSubscription.Data, UserXpSubscription.Variables> {
  /**
   * A single shared instance whose a() always yields the fixed name "UserXpSubscription"; e()
   * returns this same object for every subscription built.
   */
  public static final h OPERATION_NAME = new h() {
    @Override
    public final String a() {
      return "UserXpSubscription";
    }
  };
  
  private final Variables variables;
  
  @Override
  public final Object a(com.apollographql.apollo.a.g.a_2 data) {
    return (Data)data;
  }
  
  /**
   * Both the public constructor and Builder.build end here, so the userId passes through g.a with
   * the "userId == null" message before Variables is created.
   */
  public UserXpSubscription(String userId) {
    g.a(userId, "userId == null");
    this.variables = new Variables(userId);
  }
  
  @Override
  public final l<Data> c() {
    return new Data.DataMapper();
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public final h e() {
    return OPERATION_NAME;
  }
  
  @Override
  public final com.apollographql.apollo.a.g.b_2 f() {
    return this.variables;
  }
  
  @Override
  public final String a() {
    return "f70536c01311e8c8f4cc5f7e223db56c9f04ef611e6e9698f76895dd4036ac49";
  }
  
  @Override
  public final String b() {
    // The selection set here must mirror the FIELDS arrays: userXP has __typename, xp, level and
    // nextLevel; level has __typename, number, title and requiredXP; nextLevel has __typename and
    // requiredXP.
    return "subscription UserXpSubscription($userId: ID!) {\n  userXP(userId: $userId) {\n    __typename\n    xp\n    level {\n      __typename\n      number\n      title\n      requiredXP\n    }\n    nextLevel {\n      __typename\n      requiredXP\n    }\n  }\n}";
  }
  
  public static final class NextLevel {
    /**
     * Index 0 is __typename and index 1 is requiredXP, declared with CustomType.LONGINT; the
     * marshaller and mapper read these by index, so swapping entries would pair values with the
     * wrong keys.
     */
    static final k[] FIELDS = new k[] {
        k.a("__typename", "__typename", false, Collections.emptyList()), 
        k.a("requiredXP", "requiredXP", false, CustomType.LONGINT, Collections.emptyList()) };
    
    /**
     * The three transient volatile fields cache toString and hashCode; since typename and
     * requiredXP are final the cached values never go stale, and a race only means two threads
     * compute the same result.
     */
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    final String typename;
    
    final Long requiredXP;
    
    /**
     * Both values go through g.a with a message naming the field before being stored.
     */
    public NextLevel(String typename, Long requiredXP) {
      this.typename = g.a(typename, "__typename == null");
      this.requiredXP = g.a(requiredXP, "requiredXP == null");
    }
    
    public final Long getRequiredXP() {
      return this.requiredXP;
    }
    
    public final m marshaller() {
      return new m() {
          @Override
          public final void a(o writer) {
            writer.a(UserXpSubscription.NextLevel.FIELDS[0], UserXpSubscription.NextLevel.this.typename);
            // The cast to k.c succeeds only if the LONGINT entry is a k.c, so changing how
            // FIELDS[1] is built would break this line and the matching read in map.
            writer.a((k.c)UserXpSubscription.NextLevel.FIELDS[1], UserXpSubscription.NextLevel.this.requiredXP);
          }
        };
    }
    
    @Override
    public final String toString() {
      if (this.cachedString == null)
        this
          .cachedString = "NextLevel{__typename=" + this.typename + ", requiredXP=" + this.requiredXP + "}"; 
      return this.cachedString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof NextLevel) {
        NextLevel that = (NextLevel)o;
        // requiredXP is compared with Long.equals, so two separately boxed 500L values count as
        // equal even though they may be different objects.
        return (this.typename.equals(that.typename) && this.requiredXP
          .equals(that.requiredXP));
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.requiredXP.hashCode();
        // The hash is stored before the flag is set; setting hashCodeComputed first would let
        // another thread see true and read the default 0.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class NextLevelMapper implements l {
      @Override
      public final Object a(n reader) {
        return map(reader);
      }
      
      /**
       * Static so UserXPMapper's callback can call it without an instance; fields are read in
       * FIELDS order and passed straight to the constructor.
       */
      public static UserXpSubscription.NextLevel map(n reader) {
        String typename = reader.a(UserXpSubscription.NextLevel.FIELDS[0]);
        Long requiredXP = (Long)reader.a((k.c)UserXpSubscription.NextLevel.FIELDS[1]);
        return new UserXpSubscription.NextLevel(typename, requiredXP);
      }
    }
  }
  
  /**
   * Same pattern as NextLevel with two extra fields, number as a primitive int and title as a
   * String.
   */
  public static final class Level {
    static final k[] FIELDS = new k[] {
        k.a("__typename", "__typename", false, Collections.emptyList()), k.b("number", "number", false, Collections.emptyList()), k.a("title", "title", false, Collections.emptyList()), k.a("requiredXP", "requiredXP", false, CustomType.LONGINT, 
          Collections.emptyList()) };
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    final String typename;
    
    final int number;
    
    final String title;
    
    final Long requiredXP;
    
    /**
     * number is a primitive, so it is not passed through g.a; the other three values are.
     */
    public Level(String typename, int number, String title, Long requiredXP) {
      this.typename = g.a(typename, "__typename == null");
      this.number = number;
      this.title = g.a(title, "title == null");
      this.requiredXP = g.a(requiredXP, "requiredXP == null");
    }
    
    public final int getNumber() {
      return this.number;
    }
    
    public final String getTitle() {
      return this.title;
    }
    
    public final Long getRequiredXP() {
      return this.requiredXP;
    }
    
    public final m marshaller() {
      return new m() {
          @Override
          public final void a(o writer) {
            writer.a(UserXpSubscription.Level.FIELDS[0], UserXpSubscription.Level.this.typename);
            // The int is boxed with Integer.valueOf because the writer call takes an object.
            writer.a(UserXpSubscription.Level.FIELDS[1], Integer.valueOf(UserXpSubscription.Level.this.number));
            writer.a(UserXpSubscription.Level.FIELDS[2], UserXpSubscription.Level.this.title);
            writer.a((k.c)UserXpSubscription.Level.FIELDS[3], UserXpSubscription.Level.this.requiredXP);
          }
        };
    }
    
    @Override
    public final String toString() {
      if (this.cachedString == null)
        this
          .cachedString = "Level{__typename=" + this.typename + ", number=" + this.number + ", title=" + this.title + ", requiredXP=" + this.requiredXP + "}"; 
      return this.cachedString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Level) {
        Level that = (Level)o;
        return (this.typename.equals(that.typename) && this.number == that.number && this.title
          .equals(that.title) && this.requiredXP
          .equals(that.requiredXP));
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // The int is mixed in directly; for number 3, h is multiplied by 1000003 and then XORed
        // with 3.
        h ^= this.number;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.requiredXP.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class LevelMapper implements l {
      @Override
      public final Object a(n reader) {
        return map(reader);
      }
      
      /**
       * Reads number with reader.b, the same accessor UserXPMapper uses for xp, while the String
       * and LONGINT fields use reader.a.
       */
      public static UserXpSubscription.Level map(n reader) {
        String typename = reader.a(UserXpSubscription.Level.FIELDS[0]);
        int number = reader.b(UserXpSubscription.Level.FIELDS[1]);
        String title = reader.a(UserXpSubscription.Level.FIELDS[2]);
        Long requiredXP = (Long)reader.a((k.c)UserXpSubscription.Level.FIELDS[3]);
        return new UserXpSubscription.Level(typename, number, title, requiredXP);
      }
    }
  }
  
  /**
   * Top-level payload of the subscription; level and nextLevel are nested objects that may be
   * absent.
   */
  public static final class UserXP {
    static final k[] FIELDS = new k[] { k.a("__typename", "__typename", false, Collections.emptyList()), 
        k.b("xp", "xp", false, Collections.emptyList()), k.b("level", "level", null, true, Collections.emptyList()), k.b("nextLevel", "nextLevel", null, true, Collections.emptyList()) };
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    final String typename;
    
    final int xp;
    
    final Level level;
    
    final NextLevel nextLevel;
    
    /**
     * Only typename goes through g.a; level and nextLevel are stored as given and may be null,
     * which equals, hashCode, toString and the marshaller all handle.
     */
    public UserXP(String typename, int xp, Level level, NextLevel nextLevel) {
      this
        .typename = g.a(typename, "__typename == null");
      this.xp = xp;
      this.level = level;
      this.nextLevel = nextLevel;
    }
    
    public final int getXp() {
      return this.xp;
    }
    
    public final Level getLevel() {
      return this.level;
    }
    
    public final NextLevel getNextLevel() {
      return this.nextLevel;
    }
    
    public final m marshaller() {
      return new m() {
          @Override
          public final void a(o writer) {
            writer.a(UserXpSubscription.UserXP.FIELDS[0], UserXpSubscription.UserXP.this.typename);
            writer.a(UserXpSubscription.UserXP.FIELDS[1], Integer.valueOf(UserXpSubscription.UserXP.this.xp));
            // A present Level is written through its own marshaller, and null is written when
            // level is absent; nextLevel on the next line follows the same rule.
            writer.a(UserXpSubscription.UserXP.FIELDS[2], (UserXpSubscription.UserXP.this.level != null) ? UserXpSubscription.UserXP.this.level.marshaller() : null);
            writer.a(UserXpSubscription.UserXP.FIELDS[3], (UserXpSubscription.UserXP.this.nextLevel != null) ? UserXpSubscription.UserXP.this.nextLevel.marshaller() : null);
          }
        };
    }
    
    @Override
    public final String toString() {
      if (this.cachedString == null)
        this
          .cachedString = "UserXP{__typename=" + this.typename + ", xp=" + this.xp + ", level=" + this.level + ", nextLevel=" + this.nextLevel + "}"; 
      return this.cachedString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UserXP) {
        UserXP that = (UserXP)o;
        // Two UserXP values with both level fields null compare equal on that field; a null on one
        // side and a value on the other make them unequal.
        return (this.typename.equals(that.typename) && this.xp == that.xp && ((this.level == null) ? (that.level == null) : this.level.equals(that.level)) && ((this.nextLevel == null) ? (that.nextLevel == null) : this.nextLevel.equals(that.nextLevel)));
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.xp;
        h *= 1000003;
        // A missing level contributes 0, so null and an object whose hashCode happens to be 0 hash
        // alike while still being unequal.
        h ^= ((this.level == null) ? 0 : this.level.hashCode());
        h *= 1000003;
        h ^= ((this.nextLevel == null) ? 0 : this.nextLevel.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class UserXPMapper implements l {
      final UserXpSubscription.Level.LevelMapper levelFieldMapper = new UserXpSubscription.Level.LevelMapper();
      
      final UserXpSubscription.NextLevel.NextLevelMapper nextLevelFieldMapper = new UserXpSubscription.NextLevel.NextLevelMapper();
      
      @Override
      public final Object a(n reader) {
        return map(reader);
      }
      
      public final UserXpSubscription.UserXP map(n reader) {
        String typename = reader.a(UserXpSubscription.UserXP.FIELDS[0]);
        int xp = reader.b(UserXpSubscription.UserXP.FIELDS[1]);
        // The callback receives a reader for the nested object and delegates to the static
        // LevelMapper.map; the result is cast back to Level.
        UserXpSubscription.Level level = (UserXpSubscription.Level)reader.a(UserXpSubscription.UserXP.FIELDS[2], new n.d() {
              @Override
              public final Object a(n reader) {
                return UserXpSubscription.Level.LevelMapper.map(reader);
              }
            });
        UserXpSubscription.NextLevel nextLevel = (UserXpSubscription.NextLevel)reader.a(UserXpSubscription.UserXP.FIELDS[3], new n.d() {
              @Override
              public final Object a(n reader) {
                return UserXpSubscription.NextLevel.NextLevelMapper.map(reader);
              }
            });
        return new UserXpSubscription.UserXP(typename, xp, level, nextLevel);
      }
    }
  }
  
  /**
   * The FIELDS entry binds the userId argument by variable name, so "userId" must match both the
   * key stored in Variables and $userId in the query text.
   */
  public static final class Data implements com.apollographql.apollo.a.g.a_2 {
    // userXP takes one argument, userId, bound to the operation's userId variable
    static final k[] FIELDS = new k[] {
        k.b("userXP", "userXP", Collections.unmodifiableMap(new f<String, Object>(1)
          .a("userId", Collections.unmodifiableMap(new f<String, Object>(2)
            .a("kind", "Variable")
            .a("variableName", "userId")
            .a)).a), true, Collections.emptyList())
      };
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    final UserXpSubscription.UserXP userXP;
    
    public Data(UserXpSubscription.UserXP userXP) {
      // userXP is not passed through g.a, so Data can hold null; for that case the hash is 1 *
      // 1000003 XOR 0, which is 1000003.
      this.userXP = userXP;
    }
    
    public final UserXpSubscription.UserXP getUserXP() {
      return this.userXP;
    }
    
    @Override
    public final m b() {
      return new m() {
          @Override
          public final void a(o writer) {
            // The root write mirrors UserXP's nested writes: a marshaller when userXP exists,
            // otherwise null.
            writer.a(UserXpSubscription.Data.FIELDS[0], (UserXpSubscription.Data.this.userXP != null) ? UserXpSubscription.Data.this.userXP.marshaller() : null);
          }
        };
    }
    
    @Override
    public final String toString() {
      if (this.cachedString == null)
        this
          .cachedString = "Data{userXP=" + this.userXP + "}"; 
      return this.cachedString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Data) {
        Data that = (Data)o;
        return (this.userXP == null) ? (that.userXP == null) : this.userXP.equals(that.userXP);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.hashCodeComputed) {
        this
          .cachedHashCode = 1 * 1000003 ^ ((this.userXP == null) ? 0 : this.userXP.hashCode());
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class DataMapper implements l {
      final UserXpSubscription.UserXP.UserXPMapper userXPFieldMapper = new UserXpSubscription.UserXP.UserXPMapper();
      
      @Override
      public final Object a(n reader) {
        // Unlike the nested mappers, this callback uses the DataMapper's own userXPFieldMapper
        // instance, because UserXPMapper.map is an instance method.
        UserXpSubscription.UserXP userXP = (UserXpSubscription.UserXP)reader.a(UserXpSubscription.Data.FIELDS[0], new n.d() {
              @Override
              public final Object a(n reader) {
                return UserXpSubscription.Data.DataMapper.this.userXPFieldMapper.map(reader);
              }
            });
        return new UserXpSubscription.Data(userXP);
      }
    }
  }
  
  /**
   * Stores userId twice: as a field for the writer in b() and in valueMap for a().
   */
  public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
    final String userId;
    
    /**
     * A LinkedHashMap keeps keys in insertion order; with a single key this only matters if more
     * variables are added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    /**
     * Package-private, so outside code gets a Variables only through the subscription's
     * constructor.
     */
    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }
    
    @Override
    public final Map<String, Object> a() {
      // Callers get a read-only view of the live map rather than a snapshot.
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    @Override
    public final c b() {
      return new c() {
          @Override
          public final void a(d writer) {
            // The variable is written with CustomType.ID, matching the ID! type declared for
            // $userId in the query.
            writer.a("userId", CustomType.ID, UserXpSubscription.Variables.this.userId);
          }
        };
    }
  }
  
  public static final class Builder {
    private String userId;
    
    Builder() {}
    
    /**
     * Can be called repeatedly; the last value set is the one build uses.
     */
    public final Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
    
    /**
     * If setUserId was never called, userId is still null when it reaches g.a here, and the
     * constructor passes it to g.a again.
     */
    public final UserXpSubscription build() {
      g.a(this.userId, "userId == null");
      return new UserXpSubscription(this.userId);
    }
  }
}
