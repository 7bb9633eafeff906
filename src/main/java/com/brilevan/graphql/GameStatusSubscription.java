/*
 * Defines a GraphQL subscription that streams the scoreboard state of one game and maps each
 * update into immutable value objects. The game id passes from the constructor or the builder into
 * GameStatusVariables, which both exposes it as a map and writes it as an ID scalar. On each
 * response, GameStatusDataMapper reads the optional gameStatus object, and GameStatusMapper reads
 * its __typename before delegating the fragment fields to the fragment type's Mapper.
 * GameStatusData.marshaller writes the same structure back in that order. Each value class caches
 * its toString and hashCode lazily, using volatile fields.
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

public final class GameStatusSubscription implements Subscription<GameStatusSubscription.GameStatusData, GameStatusSubscription.GameStatusData, Operation.Variables> {
  /**
   * A single shared name object, so every instance reports the same operation name regardless of
   * game id.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public final String name() {
      return "GameStatusSubscription";
    }
  };

  /**
   * Sole input of the operation, assigned once in the constructor.
   */
  private final GameStatusVariables variables;

  public GameStatusSubscription(String gameId) {
    // A null id is refused here, so the variables object never holds a null gameId.
    Utils.checkNotNull(gameId, "gameId == null");
    this.variables = new GameStatusVariables(gameId);
  }

  @Override
  public final OperationName name() {
    return operationName;
  }

  @Override
  public final String queryDocument() {
    // Subscribes to gameStatus for the non-null $gameId and spreads the gameStatus fragment, which
    // lists score, timeouts, down, phase, play direction, review flag, possession, quarter, time,
    // yard line and yards to go; no code in this class reads those fields directly.
    return "subscription GameStatusSubscription($gameId: ID!) {\n  gameStatus(gameId: $gameId) {\n    __typename\n    ...gameStatus\n  }\n}\nfragment gameStatus on GameStatus {\n  __typename\n  awayTeamPoints\n  awayTeamTimeoutsRemaining\n  down\n  homeTeamPoints\n  homeTeamTimeoutsRemaining\n  phase\n  playDirection\n  playIsUnderReview\n  possession\n  quarter\n  time\n  yardLine\n  yardLineTeam\n  yardsToGo\n}";
  }

  @Override
  public final Operation.Variables variables() {
    return this.variables;
  }

  @Override
  public final ResponseFieldMapper<GameStatusData> responseFieldMapper() {
    return new GameStatusData.GameStatusDataMapper();
  }

  @Override
  public final GameStatusData wrapData(GameStatusData data) {
    // Data and wrapped data share one type, so the parsed object is returned as is.
    return (GameStatusData)data;
  }

  public static GameStatusBuilder builder() {
    return new GameStatusBuilder();
  }

  @Override
  public final String operationId() {
    // A fixed identifier string returned unchanged; it is not computed from queryDocument here.
    return "1e971ff85845d3168d6ac8ea694abcd7434c19d23cdd60d230507611e99a37e4";
  }

  /**
   * The id can be set repeatedly, with the last call winning; a missing or null id is rejected
   * only in build().
   */
  public static final class GameStatusBuilder {
    private String gameId;

    GameStatusBuilder() {
    }

    public final GameStatusBuilder setGameId(String gameId) {
      this.gameId = gameId;
      return this;
    }

    public final GameStatusSubscription build() {
      // Reports a null or never-set id before the constructor's own check would.
      Utils.checkNotNull(this.gameId, "gameId == null");
      return new GameStatusSubscription(this.gameId);
    }
  }

  public static final class GameStatus {
    final String typename;
    final GameStatusFragments fragments;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * Index 0 is the required __typename string, and index 1 is a fragment condition matching only
     * the type name GameStatus; the mapper and the marshaller depend on this order.
     */
    static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "GameStatus" })) };

    public GameStatus(String typename, GameStatusFragments fragments)
    {
      // Neither part may be null, so a response without __typename or without a matching fragment
      // fails instead of building a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public final String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "GameStatus{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
      }
      return this.cachedToString;
    }

    public final GameStatusFragments getFragments() {
      return this.fragments;
    }

    @Override
    public final boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof GameStatus) {
        GameStatus other = (GameStatus)object;
        // Value equality on both fields, which the constructor guarantees are non-null.
        return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.hashCodeMemoized) {
        // Combines the hashes as (1000003 * (1000003 ^ typenameHash)) ^ fragmentsHash, with int
        // overflow wrapping. The value is stored before the volatile flag, so any thread that
        // reads the flag as true reads the finished hash.
        this.cachedHashCode = ((1000003 * (1000003 ^ this.typename.hashCode())) ^ this.fragments.hashCode());
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class GameStatusMapper
      implements ResponseFieldMapper
    {
      final GameStatusSubscription.GameStatus.GameStatusFragments.GameStatusFragmentsMapper fragmentsMapper = new GameStatusSubscription.GameStatus.GameStatusFragments.GameStatusFragmentsMapper();

      @Override
      public final Object map(ResponseReader reader)
      {
        return readGameStatus(reader);
      }

      public final GameStatusSubscription.GameStatus readGameStatus(ResponseReader reader) {
        // Must come before the conditional read, mirroring responseFields[0] then
        // responseFields[1].
        String typename = reader.readString(GameStatusSubscription.GameStatus.responseFields[0]);
        GameStatusSubscription.GameStatus.GameStatusFragments fragments = (GameStatusSubscription.GameStatus.GameStatusFragments)reader.readConditional(GameStatusSubscription.GameStatus.responseFields[1], new ResponseReader.ConditionalTypeReader()
        {
          @Override
          public final GameStatusSubscription.GameStatus.GameStatusFragments read(String conditionalType, ResponseReader fragmentReader) {
            // The fragment's Mapper parses the object only when the reported type is in
            // POSSIBLE_TYPES; any other type leaves the result null.
            com.brilevan.d.game.GameStatus gameStatusFragment = com.brilevan.d.game.GameStatus.POSSIBLE_TYPES.contains(conditionalType) ? (com.brilevan.d.game.GameStatus) new com.brilevan.d.game.GameStatus.Mapper().map(fragmentReader) : null;
            // A non-matching type therefore ends in a null-check error here rather than in a
            // GameStatusFragments without status.
            return new GameStatusSubscription.GameStatus.GameStatusFragments((com.brilevan.d.game.GameStatus)Utils.checkNotNull(gameStatusFragment, "gameStatus == null"));
          }
        });
        return new GameStatusSubscription.GameStatus(typename, fragments);
      }
    }

    public static final class GameStatusFragments
    {
      final com.brilevan.d.game.GameStatus gameStatusFragment;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeMemoized;

      public GameStatusFragments(com.brilevan.d.game.GameStatus gameStatusFragment)
      {
        // The error message names the fragment, not the field, which matches the message used in
        // readGameStatus.
        this.gameStatusFragment = Utils.checkNotNull(gameStatusFragment, "gameStatus == null");
      }

      @Override
      public final String toString() {
        if (this.cachedToString == null) {
          this.cachedToString = "Fragments{gameStatus=" + this.gameStatusFragment + "}";
        }
        return this.cachedToString;
      }

      public final com.brilevan.d.game.GameStatus getGameStatusFragment() {
        return this.gameStatusFragment;
      }

      @Override
      public final boolean equals(Object object) {
        if (object == this) {
          return true;
        }
        if (object instanceof GameStatusFragments) {
          GameStatusFragments other = (GameStatusFragments)object;
          return this.gameStatusFragment.equals(other.gameStatusFragment);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.hashCodeMemoized) {
          // With one field, the hash is 1000003 XOR the status fragment's hash.
          this.cachedHashCode = (1000003 ^ this.gameStatusFragment.hashCode());
          this.hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class GameStatusFragmentsMapper
      {
        final com.brilevan.d.game.GameStatus.Mapper gameStatusFragmentMapper = new com.brilevan.d.game.GameStatus.Mapper();
      }
    }
  }

  public static final class GameStatusData
    implements Operation.Data
  {
    /**
     * Null when the response carries no gameStatus; the field is optional, and equals, hashCode
     * and the marshaller each allow for that.
     */
    final GameStatus gameStatus;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * The gameStatus field takes gameId as a variable reference looked up by name in the variables
     * at run time; true marks it optional.
     */
    static final ResponseField[] responseFields = { ResponseField.forObject("gameStatus", "gameStatus", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(1).put("gameId", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "gameId").build())).build()), true, Collections.emptyList()) };

    public GameStatusData(GameStatus gameStatus)
    {
      this.gameStatus = gameStatus;
    }

    @Override
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller()
      {
        @Override
        public final void marshal(ResponseWriter writer) {
          ResponseField field = GameStatusSubscription.GameStatusData.responseFields[0];
          ResponseFieldMarshaller statusMarshaller;
          // No status means writeObject receives a null marshaller, which writes a null object.
          if (GameStatusSubscription.GameStatusData.this.gameStatus != null)
          {
            final GameStatusSubscription.GameStatus status = GameStatusSubscription.GameStatusData.this.gameStatus;
            statusMarshaller = new ResponseFieldMarshaller()
            {
              @Override
              public final void marshal(ResponseWriter statusWriter) {
                statusWriter.writeString(GameStatusSubscription.GameStatus.responseFields[0], status.typename);
                final GameStatusSubscription.GameStatus.GameStatusFragments fragments = status.fragments;
                // Invoked immediately on the status writer instead of through writeObject, so the
                // fragment's fields are written inline after __typename, in the same object.
                new ResponseFieldMarshaller()
                {
                  @Override
                  public final void marshal(ResponseWriter fragmentsWriter) {
                    if (fragments.gameStatusFragment != null)
                      fragments.gameStatusFragment.marshaller().marshal(fragmentsWriter);
                  }
                }
                .marshal(statusWriter);
              }
            };
          }
          else
          {
            statusMarshaller = null;
          }
          writer.writeObject(field, statusMarshaller);
        }
      };
    }

    @Override
    public final String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{gameStatus=" + this.gameStatus + "}";
      }
      return this.cachedToString;
    }

    public final GameStatusSubscription.GameStatus getGameStatus() {
      return this.gameStatus;
    }

    @Override
    public final boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof GameStatusData) {
        GameStatusData other = (GameStatusData)object;
        // Equal when both statuses are null; a null on only one side yields false here or from
        // GameStatus.equals.
        if (this.gameStatus == null) {
          return other.gameStatus == null;
        }
        return this.gameStatus.equals(other.gameStatus);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.hashCodeMemoized) {
        // A null status hashes to 1000003 ^ 0, which is 1000003.
        this.cachedHashCode = ((1000003 ^ (this.gameStatus == null ? 0 : this.gameStatus.hashCode())));
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class GameStatusDataMapper
      implements ResponseFieldMapper
    {
      final GameStatusSubscription.GameStatus.GameStatusMapper gameStatusMapper = new GameStatusSubscription.GameStatus.GameStatusMapper();

      @Override
      public final Object map(ResponseReader reader)
      {
        // The callback receives a reader scoped to the gameStatus object and parses it with the
        // mapper held in the field.
        GameStatusSubscription.GameStatus gameStatus = (GameStatusSubscription.GameStatus)reader.readObject(GameStatusSubscription.GameStatusData.responseFields[0], new ResponseReader.ObjectReader()
        {
          @Override
          public final GameStatusSubscription.GameStatus read(ResponseReader objectReader) {
            return GameStatusSubscription.GameStatusData.GameStatusDataMapper.this.gameStatusMapper.readGameStatus(objectReader);
          }
        });
        return new GameStatusSubscription.GameStatusData(gameStatus);
      }
    }
  }

  public static final class GameStatusVariables extends Operation.Variables
  {
    final String gameId;
    /**
     * Ordered map from variable name to value, kept out of serialization by transient and handed
     * out only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GameStatusVariables(String gameId)
    {
      this.gameId = gameId;
      // The key has to equal the $gameId variable in queryDocument and the variableName in
      // GameStatusData.responseFields.
      this.valueMap.put("gameId", gameId);
    }

    @Override
    public final Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public final InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller()
      {
        @Override
        public final void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id as the custom ID scalar under the same key as the value map.
          writer.writeCustom("gameId", CustomType.ID, GameStatusSubscription.GameStatusVariables.this.gameId);
        }
      };
    }
  }
}
