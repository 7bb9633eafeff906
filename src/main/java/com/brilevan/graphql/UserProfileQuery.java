/*
 * Defines a GraphQL query without variables that fetches the current user's UserFragment data, XP,
 * current level and optional next level, and maps the response into immutable value objects. The
 * query class supplies the name, ID, query text and a DataMapper; DataMapper reads "me" through
 * MeMapper, which hands the nested objects to LevelMapper, NextLevelMapper and FragmentsMapper.
 * Each value class pairs a FIELDS array with a mapper that reads by index and a marshaller that
 * writes the same indices back, so the query text, the array order and both directions must stay
 * aligned. Value classes compute toString and hashCode lazily and cache them.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.UserFragment;
import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;

@SuppressWarnings("all")
public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
  /**
   * Anonymous OperationName whose name() matches the operation name written in queryDocument(), so
   * both must change together.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UserProfile";
    }
  };

  /**
   * Opaque identifier handed out by operationId(); nothing in this class derives it from or checks
   * it against the query text.
   */
  public static final String OPERATION_ID = "364af7d8a4be34ce3b9c833890227ccf9d47a0a477c74e5e25f508388b15e9f9";

  /**
   * The query text declares no variables, so the shared empty instance is held and variables()
   * returns it unchanged.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The selection spreads UserFragment, which in turn spreads file, so both fragment definitions
    // travel in the same document. The fields selected under me, level and nextLevel must match
    // the FIELDS arrays of Me, Level and NextLevel, since those mappers read exactly those
    // response names.
    return "query UserProfile {\n"
        + "  me {\n"
        + "    __typename\n"
        + "    ...UserFragment\n"
        + "    xp\n"
        + "    level {\n"
        + "      __typename\n"
        + "      number\n"
        + "      title\n"
        + "      requiredXP\n"
        + "    }\n"
        + "    nextLevel {\n"
        + "      __typename\n"
        + "      requiredXP\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserFragment on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  handle\n"
        + "  avatar {\n"
        + "    __typename\n"
        + "    ...file\n"
        + "  }\n"
        + "}\n"
        + "fragment file on File {\n"
        + "  __typename\n"
        + "  id\n"
        + "  contentType\n"
        + "  url\n"
        + "}";
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the raw and the wrapped type parameter of this Query, so parsed data is
    // returned as is.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper per call; it keeps only child mapper instances, no state from earlier
    // responses.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so outside callers go through builder(); with no variables to set, build()
     * just returns a new query each time.
     */
    Builder() {
    }

    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  /**
   * The currently authenticated user.
   */
  public static final class Me {
    /**
     * MeMapper and the marshaller use these entries by position: 0 typename, 1 xp, 2 level, 3
     * nextLevel, 4 the fragment entry. The fourth argument of each factory marks the field
     * optional, and only nextLevel is, matching the constructor's null checks. The last entry
     * reuses the __typename key with the type condition User so readConditional can choose
     * fragments by the object's type name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("xp", "xp", null, false, CustomType.LONGINT, Collections.emptyList()),
      ResponseField.forObject("level", "level", null, false, Collections.emptyList()),
      ResponseField.forObject("nextLevel", "nextLevel", null, true, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    final String typename;

    /**
     * Decoded through CustomType.LONGINT and cast to Long by MeMapper.
     */
    final Long xp;

    final Level level;

    final NextLevel nextLevel;

    /**
     * Holds the UserFragment spread, read from the same response object as the other fields rather
     * than from a nested field.
     */
    final Me.Fragments fragments;

    /**
     * Caches filled on first use; transient keeps them out of serialization and volatile makes a
     * value stored by one thread visible to others. Two threads racing on the first call may both
     * compute, but from the same final fields they produce equal results.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Me(String typename, Long xp, Level level, NextLevel nextLevel, Me.Fragments fragments) {
      // All fields except nextLevel are required; Utils.checkNotNull throws on null, so a response
      // missing one fails when it is mapped instead of later in a caller.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.xp = Utils.checkNotNull(xp, "xp == null");
      this.level = Utils.checkNotNull(level, "level == null");
      // nextLevel is declared optional in FIELDS, so it is stored without a check and callers of
      // nextLevel() must handle null.
      this.nextLevel = nextLevel;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The user's XP.
     */
    public Long xp() {
      return this.xp;
    }

    /**
     * Your current level.
     */
    public Level level() {
      return this.level;
    }

    /**
     * Your next level.
     */
    public NextLevel nextLevel() {
      return this.nextLevel;
    }

    public Me.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Me.this.typename);
          // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[1] was built
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], Me.this.xp);
          writer.writeObject(FIELDS[2], level.marshaller());
          // An absent nextLevel is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[3], nextLevel != null ? nextLevel.marshaller() : null);
          // Fragment fields go into the same writer, not a nested object, mirroring how MeMapper
          // reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Me{"
          + "__typename=" + typename + ", "
          + "xp=" + xp + ", "
          + "level=" + level + ", "
          + "nextLevel=" + nextLevel + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Compares the same five fields that hashCode mixes, treating nextLevel as equal when both
        // sides are null, which keeps equals and hashCode consistent.
        return this.typename.equals(that.typename)
         && this.xp.equals(that.xp)
         && this.level.equals(that.level)
         && ((this.nextLevel == null) ? (that.nextLevel == null) : this.nextLevel.equals(that.nextLevel))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash, in the order equals
      // compares them; int overflow simply wraps. hashCodeComputed is written after hashCodeValue,
      // and as both are volatile a thread that reads true also sees the stored value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= xp.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        // A null nextLevel contributes 0 to the mix.
        h ^= (nextLevel == null) ? 0 : nextLevel.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class MeMapper implements ResponseFieldMapper<Me> {
      /**
       * Child mappers are created once per MeMapper and reused on every map call.
       */
      final Level.LevelMapper levelFieldMapper = new Level.LevelMapper();

      final NextLevel.NextLevelMapper nextLevelFieldMapper = new NextLevel.NextLevelMapper();

      final Me.Fragments.FragmentsMapper fragmentsFieldMapper = new Me.Fragments.FragmentsMapper();

      @Override
      public Me map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast assumes the adapter for CustomType.LONGINT yields a Long; any other type fails
        // here with ClassCastException.
        final Long xp = (Long) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Level level = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        final NextLevel nextLevel = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<NextLevel>() {
          @Override
          public NextLevel read(ResponseReader reader) {
            return nextLevelFieldMapper.map(reader);
          }
        });
        // readConditional passes the object's __typename value as conditionalType together with
        // the same reader, so FragmentsMapper decides from the type name whether UserFragment
        // applies and reads its fields from the current object.
        final Fragments fragments = reader.readConditional(FIELDS[4], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Construction applies the null checks, so a missing required field or unmatched fragment
        // surfaces here.
        return new Me(typename, xp, level, nextLevel, fragments);
      }
    }

    public static final class Fragments {
      final UserFragment userFragment;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(UserFragment userFragment) {
        // When FragmentsMapper finds no matching type, userFragment arrives null and this check
        // throws, so a me object whose type is not in UserFragment.POSSIBLE_TYPES cannot be
        // mapped.
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      public UserFragment userFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the same writer to UserFragmentMarshaller, so what it writes lands in the
            // enclosing me object rather than in a nested field.
            final UserFragment fragment = userFragment;
            if (fragment != null) {
              new com.brilevan.d.game.UserFragmentMarshaller(fragment).marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 XOR userFragment.hashCode(), cached after the first
        // call.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class FragmentsMapper {
        /**
         * Created once per FragmentsMapper and reused on every call.
         */
        final UserFragment.UserFragmentMapper userFragmentFieldMapper = new UserFragment.UserFragmentMapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          UserFragment userFragment = null;
          // Only a type name listed in UserFragment.POSSIBLE_TYPES triggers the fragment mapping;
          // any other name leaves userFragment null for the constructor to reject.
          if (UserFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            userFragment = (UserFragment) userFragmentFieldMapper.map(reader);
          }
          return new Fragments(userFragment);
        }
      }
    }
  }

  /**
   * Your current level.
   */
  public static final class Level {
    /**
     * LevelMapper and the marshaller share this order: 0 typename, 1 number, 2 title, 3
     * requiredXP; all four are required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forCustomType("requiredXP", "requiredXP", null, false, CustomType.LONGINT, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive, so unlike the other fields it has no null state and needs no check in the
     * constructor.
     */
    final int number;

    final String title;

    final Long requiredXp;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Level(String typename, int number, String title, Long requiredXp) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.number = number;
      this.title = Utils.checkNotNull(title, "title == null");
      this.requiredXp = Utils.checkNotNull(requiredXp, "requiredXP == null");
    }

    /**
     * The level number.
     */
    public int number() {
      return this.number;
    }

    /**
     * The level title.
     */
    public String title() {
      return this.title;
    }

    /**
     * Required XP to be promoted to this level.
     */
    public Long requiredXp() {
      return this.requiredXp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Level.this.typename);
          writer.writeInt(FIELDS[1], Level.this.number);
          writer.writeString(FIELDS[2], Level.this.title);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], Level.this.requiredXp);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Level{"
          + "__typename=" + typename + ", "
          + "number=" + number + ", "
          + "title=" + title + ", "
          + "requiredXP=" + requiredXp
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Level) {
        Level that = (Level) o;
        return this.typename.equals(that.typename)
         && this.number == that.number
         && this.title.equals(that.title)
         && this.requiredXp.equals(that.requiredXp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // number is already an int, so it is XORed in directly; for example number 3 flips the two
        // lowest bits of h.
        h ^= number;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= requiredXp.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class LevelMapper implements ResponseFieldMapper<Level> {
      @Override
      public Level map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readInt yields a boxed Integer that is unboxed on assignment, so a null number throws
        // NullPointerException here rather than in the constructor.
        final int number = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        // Same assumption as in MeMapper: the LONGINT adapter must yield a Long or the cast fails.
        final Long requiredXp = (Long) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new Level(typename, number, title, requiredXp);
      }
    }
  }

  /**
   * Your next level.
   */
  public static final class NextLevel {
    /**
     * Order 0 typename, 1 requiredXP is shared by NextLevelMapper and the marshaller; both fields
     * are required once a nextLevel object is present.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("requiredXP", "requiredXP", null, false, CustomType.LONGINT, Collections.emptyList())
    };

    final String typename;

    final Long requiredXp;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public NextLevel(String typename, Long requiredXp) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.requiredXp = Utils.checkNotNull(requiredXp, "requiredXP == null");
    }

    /**
     * Required XP to be promoted to this level.
     */
    public Long requiredXp() {
      return this.requiredXp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NextLevel.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], NextLevel.this.requiredXp);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "NextLevel{"
          + "__typename=" + typename + ", "
          + "requiredXP=" + requiredXp
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NextLevel) {
        NextLevel that = (NextLevel) o;
        return this.typename.equals(that.typename)
         && this.requiredXp.equals(that.requiredXp);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, a requiredXp of 500 hashes as Long does to 500, so h becomes ((1000003 XOR
      // typename.hashCode()) * 1000003) XOR 500.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= requiredXp.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class NextLevelMapper implements ResponseFieldMapper<NextLevel> {
      @Override
      public NextLevel map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Long requiredXp = (Long) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new NextLevel(typename, requiredXp);
      }
    }
  }

  public static final class Data implements Operation.Data {
    /**
     * me is declared optional, so Data accepts a response where me is null; the required checks of
     * Me, Level and NextLevel run only when me is present.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("me", "me", null, true, Collections.emptyList())
    };

    final Me me;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(Me me) {
      // No null check, since me is optional in FIELDS.
      this.me = me;
    }

    /**
     * The currently authenticated user.
     */
    public Me me() {
      return this.me;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "me=" + me
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null me are equal; otherwise the comparison delegates to
        // Me.equals.
        return (this.me == null) ? (that.me == null) : this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With me null, h is 1 * 1000003 XOR 0 = 1000003, the same for every empty Data.
        h ^= (me == null) ? 0 : me.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each response mapped by it.
       */
      final Me.MeMapper meFieldMapper = new Me.MeMapper();

      @SuppressWarnings("rawtypes")
	@Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates the nested me object to the shared MeMapper, which in
        // turn drives the Level, NextLevel and fragment mappers.
        final Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }
}
