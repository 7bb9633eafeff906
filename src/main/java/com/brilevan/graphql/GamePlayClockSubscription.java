/*
 * Defines a GraphQL subscription that asks a server for the live play clock of one game and turns
 * each response into immutable value objects. A caller creates it through the constructor or the
 * builder, and either way the game id ends up in GamePlayClockVariables. For each response,
 * GamePlayClockDataMapper reads the optional gamePlayClock object and hands it to
 * GamePlayClockMapper. That mapper reads __typename and passes the fragment part to the fragment
 * type's own Mapper. GamePlayClockData.marshaller walks the same tree back out to a ResponseWriter
 * in the order the mappers read it, and the value classes cache toString and hashCode lazily in
 * volatile fields.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GamePlayClockSubscription implements Subscription<GamePlayClockSubscription.GamePlayClockData, GamePlayClockSubscription.GamePlayClockData, Operation.Variables> {
  /**
   * One shared object for every instance, so name() reports the same operation name whatever game
   * id was given.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public final String name() {
      return "GamePlayClockSubscription";
    }
  };

  /**
   * The only input of the operation; it is set once in the constructor and never replaced.
   */
  private final GamePlayClockVariables variables;

  public GamePlayClockSubscription(String gameId) {
    // Rejects a null id before the variables are built, so GamePlayClockVariables and its value
    // map always carry a non-null gameId.
    Utils.checkNotNull(gameId, "gameId == null");
    this.variables = new GamePlayClockVariables(gameId);
  }

  @Override
  public final OperationName name() {
    return operationName;
  }

  @Override
  public final String queryDocument() {
    // Declares $gameId as a non-null ID and passes it to gamePlayClock; the fragment spread on
    // GamePlayClock is what responseFields[1] of GamePlayClock matches against the reported
    // __typename.
    return "subscription GamePlayClockSubscription($gameId: ID!) {\n  gamePlayClock(gameId: $gameId) {\n    __typename\n    ...GamePlayClockFragment\n  }\n}\nfragment GamePlayClockFragment on GamePlayClock {\n  __typename\n  seconds\n  time\n}";
  }

  @Override
  public final Operation.Variables variables() {
    return variables;
  }

  @Override
  public final ResponseFieldMapper<GamePlayClockData> responseFieldMapper() {
    return new GamePlayClockData.GamePlayClockDataMapper();
  }

  @Override
  public final GamePlayClockData wrapData(GamePlayClockData data) {
    // Data and wrapped data are the same type here, so the parsed object is handed back unchanged.
    return (GamePlayClockData)data;
  }

  public static GamePlayClockBuilder builder() {
    return new GamePlayClockBuilder();
  }

  @Override
  public final String operationId() {
    // A fixed identifier string returned as is; nothing in this class computes it from the query
    // text.
    return "fadbce5ead283c174edae013ece9f8d1c27e1ea716796dffe89cdf69a0b980ea";
  }

  /**
   * The id may be set more than once, and the last setGameId call wins; a missing or null id is
   * only caught when build() runs.
   */
  public static final class GamePlayClockBuilder {
    private String gameId;

    GamePlayClockBuilder() {
    }

    public final GamePlayClockBuilder setGameId(String gameId) {
      this.gameId = gameId;
      return this;
    }

    public final GamePlayClockSubscription build() {
      // Fails fast when setGameId was never called or was given null, before the constructor
      // repeats the same check.
      Utils.checkNotNull(this.gameId, "gameId == null");
      return new GamePlayClockSubscription(this.gameId);
    }
  }

  public static final class GamePlayClock {
    final String typename;
    final GamePlayClockFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Index 0 reads the required __typename string, and index 1 is a fragment condition that
     * matches only the type name GamePlayClock; readGamePlayClock and the marshaller both index
     * into this array, so the order must stay.
     */
    static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "GamePlayClock" })) };

    public GamePlayClock(String typename, GamePlayClockFragments fragments)
    {
      // Both parts are required, so a response lacking __typename or a matching fragment fails
      // here with a null-check error instead of yielding a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public final String toString() {
      // Built on first use only; two threads racing here may each build the string, and both
      // results come from the same final fields.
      if (this.cachedToString == null) {
        this.cachedToString = "GamePlayClock{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }

    public final GamePlayClockFragments getFragments() {
      return this.fragments;
    }

    @Override
    public final boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof GamePlayClock) {
        GamePlayClock other = (GamePlayClock)object;
        // Compares by value; the constructor already rejected nulls, so neither side needs a null
        // guard.
        return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.hashCodeMemoized) {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic, where overflow wraps
        // silently. The flag is written after the value, and both are volatile, so a thread that
        // sees the flag as true also sees the stored hash.
        this.cachedHashCode = ((1000003 * (1000003 ^ this.typename.hashCode())) ^ this.fragments.hashCode());
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Raw mapper whose map returns Object; GamePlayClockDataMapper calls readGamePlayClock
     * directly to get the typed result.
     */
    public static final class GamePlayClockMapper
      implements ResponseFieldMapper
    {
      final GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments.GamePlayClockFragmentsMapper fragmentsMapper = new GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments.GamePlayClockFragmentsMapper();

      @Override
      public final Object map(ResponseReader reader)
      {
        return readGamePlayClock(reader);
      }

      public final GamePlayClockSubscription.GamePlayClock readGamePlayClock(ResponseReader reader) {
        // Read first, matching responseFields[0]; the conditional read that follows uses the type
        // name to decide whether the fragment applies.
        String typename = reader.readString(GamePlayClockSubscription.GamePlayClock.responseFields[0]);
        GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments fragments = (GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments)reader.readConditional(GamePlayClockSubscription.GamePlayClock.responseFields[1], new ResponseReader.ConditionalTypeReader()
        {
          @Override
          public final GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments read(String conditionalType, ResponseReader fragmentReader) {
            // When the reported type is in the fragment's POSSIBLE_TYPES, the fragment's Mapper
            // parses the same object; otherwise the result is null.
            com.brilevan.d.game.GamePlayClock gamePlayClockFragment = com.brilevan.d.game.GamePlayClock.POSSIBLE_TYPES.contains(conditionalType) ? (com.brilevan.d.game.GamePlayClock) new com.brilevan.d.game.GamePlayClock.Mapper().map(fragmentReader) : null;
            // A type outside POSSIBLE_TYPES therefore fails here with a null-check error instead
            // of producing fragments with no clock.
            return new GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments((com.brilevan.d.game.GamePlayClock)Utils.checkNotNull(gamePlayClockFragment, "gamePlayClockFragment == null"));
          }
        });
        return new GamePlayClockSubscription.GamePlayClock(typename, fragments);
      }
    }

    public static final class GamePlayClockFragments
    {
      /**
       * The parsed fragment object, which cannot be null after construction.
       */
      final com.brilevan.d.game.GamePlayClock gamePlayClockFragment;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeMemoized;

      public GamePlayClockFragments(com.brilevan.d.game.GamePlayClock gamePlayClockFragment)
      {
        this.gamePlayClockFragment = Utils.checkNotNull(gamePlayClockFragment, "gamePlayClockFragment == null");
      }

      @Override
      public final String toString()
      {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{gamePlayClockFragment=" + this.gamePlayClockFragment + "}";
        }
        return this.cachedToString;
      }

      public final com.brilevan.d.game.GamePlayClock getGamePlayClockFragment() {
        return this.gamePlayClockFragment;
      }

      @Override
      public final boolean equals(Object object) {
        if (object == this) {
          return true;
        }
        if (object instanceof GamePlayClockFragments) {
          GamePlayClockFragments other = (GamePlayClockFragments)object;
          return this.gamePlayClockFragment.equals(other.gamePlayClockFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.hashCodeMemoized) {
          // With a single field, the hash is 1000003 XOR the fragment's hash; for example, a
          // fragment hash of 0 gives 1000003.
          this.cachedHashCode = (1000003 ^ this.gamePlayClockFragment.hashCode());
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class GamePlayClockFragmentsMapper
      {
        final com.brilevan.d.game.GamePlayClock.Mapper gamePlayClockFragmentMapper = new com.brilevan.d.game.GamePlayClock.Mapper();
      }
    }
  }

  public static final class GamePlayClockData
    implements Operation.Data
  {
    /**
     * Null when the response has no gamePlayClock value; the field is declared optional, and
     * equals, hashCode and the marshaller each test for null.
     */
    final GamePlayClock gamePlayClock;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * A single object field whose gameId argument is a variable reference, resolved from the
     * operation's variables by name; the true argument marks the field optional.
     */
    static final ResponseField[] responseFields = { ResponseField.forObject("gamePlayClock", "gamePlayClock", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(1).put("gameId", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "gameId").build())).build()), true, Collections.emptyList()) };

    public GamePlayClockData(GamePlayClock gamePlayClock)
    {
      this.gamePlayClock = gamePlayClock;
    }

    @Override
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller()
      {
        @Override
        public final void marshal(ResponseWriter writer) {
          ResponseField field = GamePlayClockSubscription.GamePlayClockData.responseFields[0];
          ResponseFieldMarshaller clockMarshaller;
          // A missing clock is written as a null object by passing a null marshaller to
          // writeObject.
          if (GamePlayClockSubscription.GamePlayClockData.this.gamePlayClock != null)
          {
            final GamePlayClockSubscription.GamePlayClock clock = GamePlayClockSubscription.GamePlayClockData.this.gamePlayClock;
            clockMarshaller = new ResponseFieldMarshaller()
            {
              @Override
              public final void marshal(ResponseWriter clockWriter) {
                // Writes fields in the order the mapper reads them: __typename first, then the
                // fragment's own fields.
                clockWriter.writeString(GamePlayClockSubscription.GamePlayClock.responseFields[0], clock.typename);
                final GamePlayClockSubscription.GamePlayClock.GamePlayClockFragments fragments = clock.fragments;
                ResponseFieldMarshaller fragmentsMarshaller = new ResponseFieldMarshaller()
                {
                  @Override
                  public final void marshal(ResponseWriter fragmentsWriter) {
                    if (fragments.gamePlayClockFragment != null)
                      fragments.gamePlayClockFragment.marshaller().marshal(fragmentsWriter);
                  }
                };
                // Runs the fragment marshaller at once on the clock's writer, not through
                // writeObject, so the fragment's fields land inside the gamePlayClock object
                // rather than in a nested one.
                fragmentsMarshaller.marshal(clockWriter);
              }
            };
          }
          else
          {
            clockMarshaller = null;
          }
          writer.writeObject(field, clockMarshaller);
        }
      };
    }

    @Override
    public final String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{gamePlayClock=" + this.gamePlayClock + "}";
      }
      return this.cachedToString;
    }

    public final GamePlayClockSubscription.GamePlayClock getGamePlayClock() {
      return this.gamePlayClock;
    }

    @Override
    public final boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof GamePlayClockData) {
        GamePlayClockData other = (GamePlayClockData)object;
        // Two data objects with null clocks are equal; when only one side is null, they are
        // unequal through this branch or because equals on a null argument fails its instanceof
        // test.
        if (this.gamePlayClock == null) {
          return other.gamePlayClock == null;
        }
        return this.gamePlayClock.equals(other.gamePlayClock);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.hashCodeMemoized) {
        // A null clock contributes 0, so the hash is then exactly 1000003.
        this.cachedHashCode = ((1000003 ^ (this.gamePlayClock == null ? 0 : this.gamePlayClock.hashCode())));
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class GamePlayClockDataMapper
      implements ResponseFieldMapper
    {
      final GamePlayClockSubscription.GamePlayClock.GamePlayClockMapper gamePlayClockMapper = new GamePlayClockSubscription.GamePlayClock.GamePlayClockMapper();

      @Override
      public final Object map(ResponseReader reader)
      {
        // readObject passes a nested reader for the gamePlayClock object to this callback, which
        // reuses the mapper kept in the field.
        GamePlayClockSubscription.GamePlayClock gamePlayClock = (GamePlayClockSubscription.GamePlayClock)reader.readObject(GamePlayClockSubscription.GamePlayClockData.responseFields[0], new ResponseReader.ObjectReader()
        {
          @Override
          public final GamePlayClockSubscription.GamePlayClock read(ResponseReader objectReader) {
            return GamePlayClockSubscription.GamePlayClockData.GamePlayClockDataMapper.this.gamePlayClockMapper.readGamePlayClock(objectReader);
          }
        });
        return new GamePlayClockSubscription.GamePlayClockData(gamePlayClock);
      }
    }
  }

  public static final class GamePlayClockVariables extends Operation.Variables
  {
    final String gameId;
    /**
     * Insertion-ordered map from variable name to value; it is transient, and valueMap() exposes
     * it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GamePlayClockVariables(String gameId)
    {
      this.gameId = gameId;
      // This key must match the $gameId name in queryDocument and the variableName in
      // GamePlayClockData.responseFields, or the argument would not resolve.
      this.valueMap.put("gameId", gameId);
    }

    @Override
    public final Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public final InputFieldMarshaller marshaller()
    {
      return new InputFieldMarshaller()
      {
        @Override
        public final void marshal(InputFieldWriter writer) throws IOException {
          // Sends the id as the custom ID scalar under the same key the value map uses.
          writer.writeCustom("gameId", CustomType.ID, GamePlayClockSubscription.GamePlayClockVariables.this.gameId);
        }
      };
    }
  }
}
