/*
 * Defines a GraphQL read that looks up a game node by id, returns its status phase and its latest
 * play-caller play, and maps the response into nested objects and back. A gameId given to
 * builder() or the constructor is held in Variables, which exposes it both as a map and through a
 * writer tagged as an ID. On a response, DataMapper reads node, NodeInterfaceMapper tries AsGame
 * before falling back to AsNode, and AsGameMapper fans out to Status and
 * PlayCallerPlaysConnection, whose Node entries map the play fragment through Play's mapper. Each
 * response class indexes a static FIELDS array by position in both mapper and marshaller, and
 * caches toString and hashCode.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.Play;
import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.PlayState;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.i;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operation implements i with Data in both of its first two type slots, which is why a(data)
 * further down can hand the parsed data back unchanged; the only per-instance state is the
 * Variables built in the constructor.
 */
public final class NextPlayOptionsQuery implements i<NextPlayOptionsQuery.Data, NextPlayOptionsQuery.Data, NextPlayOptionsQuery.Variables> {
  /**
   * Created once in the constructor and never replaced; f() returns this same instance on every
   * call.
   */
  private final Variables variables;

  /**
   * Shared constant returned by e(); its a() yields the same name that the query text in b()
   * declares after the query keyword, so renaming one means renaming the other.
   */
  public static final h OPERATION_NAME = new h() {
    @Override
    public String a() {
      return "NextPlayOptionsInitialQuery";
    }
  };

  /**
   * Builder for {@link NextPlayOptionsQuery}.
   */
  public static final class Builder {
    /**
     * Stays null until gameId(String) is called; build() passes it through the same g.a call and
     * message that the constructor uses.
     */
    private String gameId;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained; a later call overwrites the id set by an
     * earlier one.
     */
    public NextPlayOptionsQuery.Builder gameId(String gameId) {
      this.gameId = gameId;
      return this;
    }

    /**
     * Each call creates a new query with its own Variables, so one builder can produce several
     * queries.
     */
    public NextPlayOptionsQuery build() {
      g.a(gameId, "gameId == null");
      return new NextPlayOptionsQuery(gameId);
    }
  }

  /**
   * Holds the single gameId argument in two forms: the field read by the writer in b() and a
   * name-keyed map returned by a().
   */
  public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
    final String gameId;

    /**
     * Filled once in the constructor with the single key "gameId" and never written again, since
     * a() hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String gameId) {
      this.gameId = gameId;
      this.valueMap.put("gameId", gameId);
    }

    /**
     * Callers get an unmodifiable view, so the map can only change through this class.
     */
    @Override
    public Map<String, Object> a() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c b() {
      // The returned c writes the argument under the same name the query text declares as $gameId:
      // ID!, tagged with CustomType.ID to match that declared type.
      return new c() {
        @Override
        public void a(d writer) {
          writer.a("gameId", CustomType.ID, gameId);
        }
      };
    }
  }

  /**
   * Usable directly as well as via builder(); both paths apply g.a to gameId before Variables is
   * built.
   */
  public NextPlayOptionsQuery(String gameId) {
    g.a(gameId, "gameId == null");
    this.variables = new Variables(gameId);
  }

  @Override
  public h e() {
    return OPERATION_NAME;
  }

  /**
   * The query text sent for this operation. It selects node(id: $gameId) with an inline Game
   * fragment, the game's id and status phase, and only the last play through
   * playCallerPlaysConnection(last: 1). The play, outcomes and playOption fragments are spelled
   * out after the query; the field names here must stay in step with the FIELDS arrays below,
   * since the mappers and marshallers look up response keys by those names.
   */
  @Override
  public String b() {
    return "query NextPlayOptionsInitialQuery($gameId: ID!) {\n"
        + "  node(id: $gameId) {\n"
        + "    __typename\n"
        + "    ... on Game {\n"
        + "      id\n"
        + "      status {\n"
        + "        __typename\n"
        + "        phase\n"
        + "      }\n"
        + "      playCallerPlaysConnection(last: 1) {\n"
        + "        __typename\n"
        + "        nodes {\n"
        + "          __typename\n"
        + "          ...play\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment play on PlayCallerPlay {\n"
        + "  __typename\n"
        + "  id\n"
        + "  creationTime\n"
        + "  isClosed\n"
        + "  outcome {\n"
        + "    __typename\n"
        + "    firstDown\n"
        + "    offensiveTouchdown\n"
        + "    pass\n"
        + "    passLeft\n"
        + "    passMiddle\n"
        + "    passRight\n"
        + "    rush\n"
        + "    rushLeft\n"
        + "    rushMiddle\n"
        + "    rushRight\n"
        + "  }\n"
        + "  potentialOutcomes {\n"
        + "    __typename\n"
        + "    ...outcomes\n"
        + "  }\n"
        + "}\n"
        + "fragment outcomes on PlayOutcomes {\n"
        + "  __typename\n"
        + "  firstDown {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  offensiveTouchdown {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  pass {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  passLeft {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  passMiddle {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  passRight {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  rush {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  rushLeft {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  rushMiddle {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "  rushRight {\n"
        + "    __typename\n"
        + "    ...playOption\n"
        + "  }\n"
        + "}\n"
        + "fragment playOption on PlayOutcome {\n"
        + "  __typename\n"
        + "  odds\n"
        + "  payout\n"
        + "}";
  }

  /**
   * Returns a fixed string constant that does not depend on the variables, so every instance
   * yields the same value.
   */
  @Override
  public String a() {
    return "90f979bf3278ca1499f12d6480c9b1ecbd6b79efd45f9b2e49f2231eae8a4f6a";
  }

  @Override
  public Variables f() {
    return variables;
  }

  /**
   * A new DataMapper, and with it a new tree of nested mappers, is created on every call.
   */
  @Override
  public l<Data> c() {
    return new Data.DataMapper();
  }

  /**
   * Identity wrap: the parsed data is returned as is, consistent with Data filling both result
   * type slots of i.
   */
  @Override
  public Object a(com.apollographql.apollo.a.g.a_2 data) {
    return data;
  }

  public static NextPlayOptionsQuery.Builder builder() {
    return new Builder();
  }

  /**
   * Root of the response tree; node is its only field and may be null, which every method here
   * checks before dereferencing it.
   */
  public static final class Data implements com.apollographql.apollo.a.g.a_2 {
    /**
     * The single descriptor for node carries an argument map in which id points at the variable
     * named gameId, mirroring node(id: $gameId) in the query text; it is passed true, matching
     * that node is the one field here the code lets be null.
     */
    static final k[] FIELDS = new k[] {
      k.b("node", "node", Collections.unmodifiableMap(new f<String, Object>(1)
        .a("id", Collections.unmodifiableMap(new f<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "gameId")
        .a))
      .a), true, Collections.emptyList())
    };

    final NodeInterface node;

    /**
     * Cached result of toString(); all fields are final, so a string computed once stays correct
     * for this instance.
     */
    private transient volatile String $toString;

    /**
     * Memoized hash, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written; since both are volatile, a thread that sees true also sees
     * the stored hash, and threads racing here just compute the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(NodeInterface node) {
      this.node = node;
    }

    public NodeInterface node() {
      return node;
    }

    @Override
    public m b() {
      return new m() {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void a(o writer) {
          // A null node is written as a null value instead of calling marshaller() on it.
          writer.a(FIELDS[0], node != null ? node.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("Duplicates")
    @Override public String toString() {
      // Built at most once per instance unless threads race, in which case each builds an equal
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @SuppressWarnings("Duplicates")
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose nodes are both null are equal; otherwise the comparison is left
        // to the node's own equals.
        return ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @SuppressWarnings("Duplicates")
    @Override public int hashCode() {
      // Worked example: with node null, h starts at 1, becomes 1 * 1000003 = 1000003, then 1000003
      // ^ 0 = 1000003, and that value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its NodeInterfaceMapper once per DataMapper and reuses it for the node field.
     */
    public static final class DataMapper implements l {
      final NodeInterface.NodeInterfaceMapper nodeMapper = new NodeInterface.NodeInterfaceMapper();

      @SuppressWarnings({"unchecked", "rawtypes"})
      public Data a(n reader) {
        // The callback hands the nested reader to nodeMapper, which decides between AsGame and
        // AsNode.
        NodeInterface node = reader.a(FIELDS[0], new n.d<NodeInterface>() {
          public NodeInterface a(n reader) {
            return nodeMapper.a(reader);
          }
        });
        return new Data(node);
      }
    }
  }

  /**
   * Common type for whatever the node field resolves to; marshaller() is the one operation every
   * variant must provide.
   */
  public interface NodeInterface {
    final class NodeInterfaceMapper implements l {
      final AsGame.AsGameMapper asGameMapper = new AsGame.AsGameMapper();

      final AsNode.AsNodeMapper asNodeMapper = new AsNode.AsNodeMapper();

      /**
       * Order matters: the Game-conditional read is tried first, and only when it yields null does
       * the fallback AsNode mapper read from the same reader, picking up just __typename.
       */
      public NodeInterface a(n reader) {
        // The type-condition list names only Game, so the callback, and with it the full AsGame
        // mapping, applies to that type alone.
        AsGame asGame = reader.a(k.b("__typename", "__typename", Arrays.asList("Game")), new n.a_2<AsGame>() {
          public AsGame a(String conditionalType, n reader) {
            return asGameMapper.a(reader);
          }
        });
        if (asGame != null) {
          return asGame;
        }
        return asNodeMapper.a(reader);
      }
    }

    /**
     * Each variant returns a fresh m that writes its own fields into the given writer.
     */
    m marshaller();
  }

  /**
   * Variant for a node whose __typename is Game; __typename and id are required, while status and
   * playCallerPlaysConnection may be null.
   */
  public static final class AsGame implements NodeInterface {
      /**
       * Indices are positional: the mapper reads and the marshaller writes FIELDS[0] to FIELDS[3]
       * in this order, so adding or reordering entries means updating both. The argument last=1
       * mirrors playCallerPlaysConnection(last: 1) in the query text.
       */
      static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", false, Collections.emptyList()),
        k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
        k.b("status", "status", null, true, Collections.emptyList()),
        k.b("playCallerPlaysConnection", "playCallerPlaysConnection", Collections.unmodifiableMap(new f<String, Object>(1)
        .a("last", 1)
        .a), true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final Status status;

    final PlayCallerPlaysConnection playCallerPlaysConnection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and id go through g.a with messages naming them, while the two object fields are
     * stored as given, null included.
     */
    public AsGame(String typename, String id, Status status, PlayCallerPlaysConnection playCallerPlaysConnection) {
      this.typename = g.a(typename, "__typename == null");
      this.id = g.a(id, "id == null");
      this.status = status;
      this.playCallerPlaysConnection = playCallerPlaysConnection;
    }

    public PlayCallerPlaysConnection playCallerPlaysConnection() {
      return this.playCallerPlaysConnection;
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // id is written through the k.c cast because its descriptor was built with
          // CustomType.ID, the same custom type used for the gameId variable.
          writer.a((k.c) FIELDS[1], (Object) id);
          writer.a(FIELDS[2], status != null ? status.marshaller() : null);
          writer.a(FIELDS[3], playCallerPlaysConnection != null ? playCallerPlaysConnection.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsGame{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "playCallerPlaysConnection=" + playCallerPlaysConnection
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGame) {
        AsGame that = (AsGame) o;
        // Required fields are compared directly; the optional status and connection count as equal
        // when both sides are null.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.playCallerPlaysConnection == null) ? (that.playCallerPlaysConnection == null) : this.playCallerPlaysConnection.equals(that.playCallerPlaysConnection));
      }
      return false;
    }

    /**
     * Each field folds in as multiply by 1000003 then XOR, so with status and connection both null
     * the last two rounds only multiply; int arithmetic wraps on overflow without error.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (playCallerPlaysConnection == null) ? 0 : playCallerPlaysConnection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one StatusMapper and one PlayCallerPlaysConnectionMapper that every call to a reuses.
     */
    public static final class AsGameMapper implements l<AsGame> {
      final Status.StatusMapper statusMapper = new Status.StatusMapper();

      final PlayCallerPlaysConnection.PlayCallerPlaysConnectionMapper playCallerPlaysConnectionMapper = new PlayCallerPlaysConnection.PlayCallerPlaysConnectionMapper();

      /**
       * Reads fields in FIELDS order and passes them straight to the constructor, so the same g.a
       * calls on __typename and id apply to parsed responses.
       */
      public AsGame a(n reader) {
        String typename = reader.a(FIELDS[0]);
        String id = (String) reader.a((k.c) FIELDS[1]);
        Status status = reader.a(FIELDS[2], new n.d<Status>() {
          public Status a(n reader) {
            return statusMapper.a(reader);
          }
        });
        PlayCallerPlaysConnection playCallerPlaysConnection = reader.a(FIELDS[3], new n.d<PlayCallerPlaysConnection>() {
          public PlayCallerPlaysConnection a(n reader) {
            return playCallerPlaysConnectionMapper.a(reader);
          }
        });
        return new AsGame(typename, id, status, playCallerPlaysConnection);
      }
    }
  }

  /**
   * Fallback variant used whenever the Game-conditional read returns null; it keeps only
   * __typename, so such a node still maps to an AsNode object rather than being dropped.
   */
  public static final class AsNode implements NodeInterface {
      static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsNode(String typename) {
      this.typename = g.a(typename, "__typename == null");
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * Example: with a typename whose hash is t, the result is 1000003 ^ t.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class AsNodeMapper implements l<AsNode> {
      public AsNode a(n reader) {
        String typename = reader.a(FIELDS[0]);
        return new AsNode(typename);
      }
    }
  }

  /**
   * Game status holding __typename and an optional phase, kept as a PlayState rather than as raw
   * text.
   */
  public static final class Status {
      static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", false, Collections.emptyList()),
        k.a("phase", "phase", true, Collections.emptyList())
    };

    final String typename;

    /**
     * Null when the response carried no phase; otherwise whatever PlayState.fromValue returned for
     * the text.
     */
    final PlayState phase;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Status(String typename, PlayState phase) {
      this.typename = g.a(typename, "__typename == null");
      this.phase = phase;
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // Writes phase back through its value field, the counterpart of the fromValue conversion
          // in StatusMapper.
          writer.a(FIELDS[1], phase != null ? phase.value : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Status{"
          + "__typename=" + typename + ", "
          + "phase=" + phase
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        return this.typename.equals(that.typename)
         && ((this.phase == null) ? (that.phase == null) : this.phase.equals(that.phase));
      }
      return false;
    }

    /**
     * Example: with typename hash t and null phase, h = ((1000003 ^ t) * 1000003) ^ 0, wrapping
     * within int.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (phase == null) ? 0 : phase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StatusMapper implements l<Status> {
      public Status a(n reader) {
        String typename = reader.a(FIELDS[0]);
        // phase arrives as a String and is converted only when non-null, so fromValue never
        // receives null here.
        String phase = reader.a(FIELDS[1]);
        return new Status(typename, phase != null ? PlayState.fromValue(phase) : null);
      }
    }
  }

  /**
   * Wraps the list of play nodes returned for playCallerPlaysConnection; nodes is passed through
   * g.a in the constructor, and the list itself may be empty.
   */
  public static final class PlayCallerPlaysConnection {
      static final k[] FIELDS = new k[] {
      k.a("__typename", "__typename", false, Collections.emptyList()),
        k.d("nodes", "nodes", false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PlayCallerPlaysConnection(String typename, List<Node> nodes) {
      this.typename = g.a(typename, "__typename == null");
      this.nodes = g.a(nodes, "nodes == null");
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public m marshaller() {
      return new m() {
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // Each list item writes itself through its own marshaller, so items are emitted in their
          // stored order.
          writer.a(FIELDS[1], nodes, new o.b_2() {
            public void a(List items, o.a_2 listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "PlayCallerPlaysConnection{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlayCallerPlaysConnection) {
        PlayCallerPlaysConnection that = (PlayCallerPlaysConnection) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    /**
     * nodes.hashCode() follows the List contract, so it depends on each Node's hash in order; for
     * an empty list it is 1, giving ((1000003 ^ t) * 1000003) ^ 1 for a typename hash t.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PlayCallerPlaysConnectionMapper implements l<PlayCallerPlaysConnection> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      public PlayCallerPlaysConnection a(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // Each list element is read into a fresh nested reader and mapped by the shared
        // NodeMapper, keeping response order.
        final List<Node> nodes = reader.a(FIELDS[1], new n.c<Node>() {
          public Node a(n.b_2 listItemReader) {
            return listItemReader.a(new n.d<Node>() {
              public Node a(n reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        return new PlayCallerPlaysConnection(typename, nodes);
      }
    }

    /**
     * One play entry in the connection: its __typename plus the fragments read for it.
     */
    public static final class Node {
      /**
       * Both descriptors use the response key __typename: the first reads the plain string, the
       * second is the conditional entry NodeMapper uses to read the play fragment only for
       * PlayCallerPlay.
       */
      static final k[] FIELDS = new k[] {
        k.a("__typename", "__typename", false, Collections.emptyList()),
        k.a("__typename", "__typename", Arrays.asList("PlayCallerPlay"))
      };

      final String typename;

      final Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Node(String typename, Fragments fragments) {
        this.typename = g.a(typename, "__typename == null");
        this.fragments = g.a(fragments, "fragments == null");
      }

      public Fragments fragments() {
        return this.fragments;
      }

      /**
       * The fragment data is written into the same writer right after __typename instead of under
       * a separate key, matching how the fragment fields sit inline in the query text.
       */
      public m marshaller() {
        return new m() {
          public void a(o writer) {
            writer.a(FIELDS[0], typename);
            fragments.marshaller().a(writer);
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Node1{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Node) {
          Node that = (Node) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= fragments.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class NodeMapper implements l<Node> {
        final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

        public Node a(n reader) {
          final String typename = reader.a(FIELDS[0]);
          // The callback receives the concrete type name as conditionalType, which the check below
          // compares against Play.possibleTypes.
          Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
            public Fragments a(String conditionalType, n reader) {
              // The play fragment is only read for types it applies to
              Play play = Play.possibleTypes.contains(conditionalType) ? fragmentsFieldMapper.playFieldMapper.map(reader) : null;
              // Whatever comes back, null included, is passed through g.a before Fragments is
              // built, and the Fragments constructor applies g.a to it again.
              return new Fragments(g.a(play, "play == null"));
            }
          });
          return new Node(typename, fragments);
        }
      }

      /**
       * Groups the named fragments spread on a play node; play is the only one.
       */
      public static final class Fragments {
        final Play play;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Fragments(Play play) {
          this.play = g.a(play, "play == null");
        }

        public Play play() {
          return this.play;
        }

        /**
         * Delegates to Play's own marshaller with the same writer, so the fragment fields end up
         * beside __typename.
         */
        public m marshaller() {
          return new m() {
            public void a(o writer) {
              if (play != null) {
                play.marshaller().a(writer);
              }
            }
          };
        }

        @Override public String toString() {
          if ($toString == null) {
            $toString = "Fragments{"
              + "play=" + play
              + "}";
          }
          return $toString;
        }

        @Override public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof Fragments) {
            Fragments that = (Fragments) o;
            return this.play.equals(that.play);
          }
          return false;
        }

        @Override public int hashCode() {
          if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= play.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
          }
          return $hashCode;
        }

        /**
         * Keeps one Play.PlayMapper that NodeMapper reaches through
         * fragmentsFieldMapper.playFieldMapper for every list item.
         */
        public static final class Mapper {
          final Play.PlayMapper playFieldMapper = new Play.PlayMapper();
        }
      }
    }
  }
}
