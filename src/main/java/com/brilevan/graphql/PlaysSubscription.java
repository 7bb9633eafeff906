/*
 * Defines a GraphQL subscription that streams plays for one game, identified by a required gameId,
 * and decodes each payload into an immutable object tree. A caller creates the operation through
 * Builder or the public constructor, and either one wraps the id in Variables; the client sends
 * queryDocument with those variables and decodes each response with responseFieldMapper. Decoding
 * goes from Data.Mapper to PlaysNode.Mapper for the plays object, then to Play.Mapper for play,
 * which passes the fragment fields to ScoreboardPlay's mapper. Marshallers walk the same tree to
 * write it back out, and each level fills its toString and hashCode caches on first use.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.ScoreboardPlay;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PlaysSubscription implements Subscription<PlaysSubscription.Data, PlaysSubscription.Data, Operation.Variables> {

  /**
   * Collects gameId before construction, and build throws instead of creating an operation when no
   * id was set.
   */
  public static final class Builder {
    private String gameId;

    Builder() {
    }

    public Builder gameId(@Nonnull String gameId) {
      this.gameId = gameId;
      return this;
    }

    public PlaysSubscription build() {
      Utils.checkNotNull(gameId, "gameId == null");
      return new PlaysSubscription(gameId);
    }

}

  /**
   * Keeps the single gameId argument both as a field and in an insertion-ordered map, so valueMap
   * and marshaller report the same value.
   */
  public static final class Variables extends Operation.Variables {
  private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
  final @Nonnull String gameId;

  Variables(@Nonnull String gameId) {
    this.gameId = gameId;
    // The map is filled only here; valueMap exposes it only through a read-only view, so it does
    // not change after construction.
    this.valueMap.put("gameId", gameId);
  }

  @Override public Map<String, Object> valueMap() {
    return Collections.unmodifiableMap(valueMap);
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // Written as the schema's ID scalar rather than a plain string, which matches the $gameId:
        // ID! declaration in queryDocument.
        writer.writeCustom("gameId", CustomType.ID, Variables.this.gameId);
      }
    };
  }
}

  public static final class Play {
  /**
   * Index 0 reads the __typename string. Index 1 reuses the same response key for a conditional
   * read whose branch depends on the object's type, limited here to Play.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Play"))
  };

  final @Nonnull String _typename;

  final @Nonnull Fragments fragments;

  public Play(@Nonnull String _typename, @Nonnull Fragments fragments) {
    this._typename = Utils.checkNotNull(_typename, "__typename == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public @Nonnull Fragments fragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], _typename);
        // The fragment writes its fields into the same writer, so they appear flat beside
        // __typename rather than nested under a key.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Play> {
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    public Play map(ResponseReader reader) {
      final String _typename = reader.readString(Play.FIELDS[0]);
      // readConditional gives the callback the type name it found, and Fragments.Mapper uses that
      // name to decide whether the ScoreboardPlay fragment applies.
      final Fragments fragments = reader.readConditional(Play.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new Play(_typename, fragments);
    }
  }

  /**
   * Caches filled on first use. All fields are final, so a cached value does not go stale, and
   * volatile makes a value written by one thread visible to the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override public String toString() {
    if ($toString == null) {
      $toString = "Play{"
        + "__typename=" + _typename + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof Play) {
      Play that = (Play) o;
      return this._typename.equals(that._typename)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override public int hashCode() {
    // Example with both field hashes 0: h$ becomes 1000003, xor 0 leaves it, then 1000003·1000003
    // wraps in int to -721379959, and xor 0 leaves that as the result.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= _typename.hashCode();
      h$ *= 1000003;
      h$ ^= fragments.hashCode();
      // The hash is stored before the flag is set, so a thread that sees $hashCodeMemoized as true
      // also sees the finished hash and not the default 0.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds the fragments spread into Play; ScoreboardPlay is the only one here, and it is required.
   */
  public static final class Fragments {
    final @Nonnull ScoreboardPlay scoreboardPlayFragment;

    public Fragments(@Nonnull ScoreboardPlay scoreboardPlayFragment) {
      this.scoreboardPlayFragment = Utils.checkNotNull(scoreboardPlayFragment, "scoreboardPlayFragment == null");
    }

    public @Nonnull ScoreboardPlay scoreboardPlayFragment() {
      return this.scoreboardPlayFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          final ScoreboardPlay scoreboardPlayFragment = Fragments.this.scoreboardPlayFragment;
          if (scoreboardPlayFragment != null) {
            scoreboardPlayFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    public static final class Mapper {
      final ScoreboardPlay.ScoreboardPlayMapper scoreboardPlayFragmentFieldMapper = new ScoreboardPlay.ScoreboardPlayMapper();

      // The fragment is only read when the object's type is one it applies to
      public Fragments map(ResponseReader reader, String conditionalType) {
        // When conditionalType is not in POSSIBLE_TYPES, the fragment stays null and the
        // checkNotNull below throws. A play of an unexpected type therefore fails the mapping
        // instead of producing an empty Fragments.
        final ScoreboardPlay scoreboardPlayFragment = ScoreboardPlay.POSSIBLE_TYPES.contains(conditionalType)
            ? (ScoreboardPlay) scoreboardPlayFragmentFieldMapper.map(reader) : null;
        return new Fragments(Utils.checkNotNull(scoreboardPlayFragment, "scoreboardPlayFragment == null"));
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "scoreboardPlayFragment=" + scoreboardPlayFragment
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return this.scoreboardPlayFragment.equals(that.scoreboardPlayFragment);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= scoreboardPlayFragment.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }
}

  public static final class PlaysNode {
  /**
   * play is marked nullable, so a plays object may arrive with no play, while __typename is
   * required.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("play", "play", null, true, Collections.emptyList())
  };

  final @Nonnull String _typename;

  final @Nullable Play play;

  public PlaysNode(@Nonnull String _typename, @Nullable Play play) {
    this._typename = Utils.checkNotNull(_typename, "__typename == null");
    this.play = play;
  }

  public @Nullable Play play() {
    return this.play;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], _typename);
        // Passes null when there is no play, so the writer gets the field with a null value
        // instead of skipping it.
        writer.writeObject(FIELDS[1], play != null ? play.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<PlaysNode> {
    final Play.Mapper playFieldMapper = new Play.Mapper();

    public PlaysNode map(ResponseReader reader) {
      final String _typename = reader.readString(PlaysNode.FIELDS[0]);
      // The callback runs only for a present object; when the response holds null for play,
      // readObject yields null and the node keeps a null play.
      final Play play = reader.readObject(PlaysNode.FIELDS[1], new ResponseReader.ObjectReader<Play>() {
        @Override public Play read(ResponseReader reader) {
          return playFieldMapper.map(reader);
        }
      });
      return new PlaysNode(_typename, play);
    }
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override public String toString() {
    if ($toString == null) {
      $toString = "Plays{"
        + "__typename=" + _typename + ", "
        + "play=" + play
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof PlaysNode) {
      PlaysNode that = (PlaysNode) o;
      return this._typename.equals(that._typename)
       && ((this.play == null) ? (that.play == null) : this.play.equals(that.play));
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= _typename.hashCode();
      h$ *= 1000003;
      // A null play contributes 0, which keeps the hash consistent with equals, since equals
      // treats two null plays as equal.
      h$ ^= (play == null) ? 0 : play.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}

  public static final class Data implements Operation.Data {
  /**
   * plays takes one argument, gameId. Its value here is a reference to the operation variable
   * gameId, not a literal, and it is resolved from Variables when the request is built.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forObject("plays", "plays", new UnmodifiableMapBuilder<String, Object>(1)
      .put("gameId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "gameId")
      .build())
    .build(), true, Collections.emptyList())
  };

  final @Nullable PlaysNode plays;

  public Data(@Nullable PlaysNode plays) {
    this.plays = plays;
  }

  public @Nullable PlaysNode plays() {
    return this.plays;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // A null plays is written as a null object, so the field stays present in the output.
        writer.writeObject(FIELDS[0], plays != null ? plays.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<Data> {
    final PlaysNode.Mapper playsFieldMapper = new PlaysNode.Mapper();

    public Data map(ResponseReader reader) {
      final PlaysNode plays = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<PlaysNode>() {
        @Override public PlaysNode read(ResponseReader reader) {
          return playsFieldMapper.map(reader);
        }
      });
      return new Data(plays);
    }
  }


  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  @Override public String toString() {
    if ($toString == null) {
      $toString = "Data{"
        + "plays=" + plays
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof Data) {
      Data that = (Data) o;
      return ((this.plays == null) ? (that.plays == null) : this.plays.equals(that.plays));
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // Example: with plays null, h$ is 1·1000003 = 1000003, and xor 0 leaves 1000003.
      h$ ^= (plays == null) ? 0 : plays.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}

  /**
   * The name reported to the client, which matches the operation name Plays in queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Plays";
    }
  };

  private final Variables variables;

  /**
   * gameId is checked here as well, because this constructor is public and can be called without
   * Builder.
   */
  public PlaysSubscription(@Nonnull String gameId) {
    Utils.checkNotNull(gameId, "gameId == null");
    variables = new Variables(gameId);
  }

  @Override
  public String operationId() {
    return "b7a427df76e9c52aa4fabacd0cccb774680e9a99d6d04be3fafe3d626d5f32a7";
  }

  @Override
  public String queryDocument() {
    // The play fields are taken from ScoreboardPlayFragment. The plays → play nesting matches the
    // response keys that the Data, PlaysNode and Play mappers read, so changing one side means
    // changing the other.
    return "subscription Plays($gameId: ID!) {\n"
        + "  plays(gameId: $gameId) {\n"
        + "    __typename\n"
        + "    play {\n"
        + "      __typename\n"
        + "      ...ScoreboardPlayFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ScoreboardPlayFragment on Play {\n"
        + "  __typename\n"
        + "  id\n"
        + "  description\n"
        + "  hasInjury\n"
        + "  hasPenalty\n"
        + "  sequence\n"
        + "  time\n"
        + "}";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Data wrapData(Data data) {
    return (Data) data;
  }
}
