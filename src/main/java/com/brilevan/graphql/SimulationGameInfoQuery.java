/*
 * Describes a GraphQL query that fetches one game by its id, with both teams, the game status and
 * a telemetry direction, and turns the response into value objects with final fields. A caller
 * creates it from a game id, either directly or through Builder, and the id is stored in
 * Variables, which offers it both as a name-to-value map and through a marshaller that writes it
 * as an ID. The response passes down a chain of mappers. DataMapper reads "node" through
 * NodeMapper, which tries the Game branch via AsGameMapper and otherwise builds a bare AsNode, and
 * AsGameMapper hands each team and the status to mappers that wrap a fragment type. Each value
 * class can write itself back out through its marshaller, and each caches its toString and
 * hashCode after the first call.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GameStatus;
import com.brilevan.d.game.LiveGameTeam;
import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.Direction;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance holds one Variables object, fixed at construction. The overridden methods below
 * hand out the constant operation id, the document text, those variables, a fresh DataMapper and
 * the shared operation name.
 */
public final class SimulationGameInfoQuery implements com.apollographql.apollo.a.i<SimulationGameInfoQuery.Data, SimulationGameInfoQuery.Data, SimulationGameInfoQuery.Variables> {
    /**
     * Constant id returned by a(). Nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the document text leaves this value unchanged.
     */
    private static final String OPERATION_ID = "17fe4ee97bc1d134c9f7ca7aafa83769070c7ec3290775780c6b84df540ed27e";

    /**
     * Text returned by b(). Every selected object asks for __typename, because each mapper below
     * reads __typename as its first field. The Game fields sit in an inline fragment so that
     * NodeMapper can tell a Game apart from any other node. The field names here are repeated by
     * name in the FIELDS arrays of the nested classes, so a rename has to be made in both places.
     */
    private static final String QUERY_DOCUMENT = "query SimulationGameInfoQuery($gameId: ID!) {\n"
            + "  node(id: $gameId) {\n"
            + "    __typename\n"
            + "    ... on Game {\n"
            + "      id\n"
            + "      awayTeam {\n"
            + "        __typename\n"
            + "        ...LiveGameTeam\n"
            + "      }\n"
            + "      homeTeam {\n"
            + "        __typename\n"
            + "        ...LiveGameTeam\n"
            + "      }\n"
            + "      status {\n"
            + "        __typename\n"
            + "        ...gameStatus\n"
            + "      }\n"
            + "      telemetryXDirection\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment LiveGameTeam on Team {\n"
            + "  __typename\n"
            + "  id\n"
            + "  nickname\n"
            + "  playersConnection(first: 100) {\n"
            + "    __typename\n"
            + "    nodes {\n"
            + "      __typename\n"
            + "      id\n"
            + "      jerseyNumber\n"
            + "      position\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment gameStatus on GameStatus {\n"
            + "  __typename\n"
            + "  awayTeamPoints\n"
            + "  awayTeamTimeoutsRemaining\n"
            + "  down\n"
            + "  homeTeamPoints\n"
            + "  homeTeamTimeoutsRemaining\n"
            + "  phase\n"
            + "  playDirection\n"
            + "  playIsUnderReview\n"
            + "  possession\n"
            + "  quarter\n"
            + "  time\n"
            + "  yardLine\n"
            + "  yardLineTeam\n"
            + "  yardsToGo\n"
            + "}";

    /**
     * One shared instance returned by e(). Its single method yields the same name that follows
     * "query" in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.a.h OPERATION_NAME = new com.apollographql.apollo.a.h() {
        @Override
        public String a() {
            return "SimulationGameInfoQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a query's variables cannot change after
     * it is created.
     */
    private final Variables variables;

    /**
     * Both this constructor and Builder.build pass gameId to the same check labelled "gameId ==
     * null" before anything is stored, so a query created either way goes through it.
     */
    public SimulationGameInfoQuery(final String gameId) {
        com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
        variables = new Variables(gameId);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the parsed data unchanged, cast to Data. Any other implementation of the parameter
     * type makes the cast throw ClassCastException.
     */
    @Override
    public Object a(com.apollographql.apollo.a.g.a_2 data) {
        return (Data) data;
    }

    @Override
    public com.apollographql.apollo.a.g.b_2 f() {
        // Returns the Variables object built in the constructor rather than a new one, so every
        // caller sees the same instance.
        return variables;
    }

    /**
     * Creates a new DataMapper on each call. Each one builds its own NodeMapper and, below that,
     * its own team and status mappers, so mappers from separate calls share no fields.
     */
    @Override
    public com.apollographql.apollo.a.l<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.a.h e() {
        // Every query of this class returns the same static OPERATION_NAME object.
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps gameId mutable until build(). setGameId returns this so calls can be chained, and a
     * later call simply overwrites the earlier value.
     */
    public static final class Builder {
        private String gameId;

        Builder() {
        }

        public Builder setGameId(final String gameId) {
            this.gameId = gameId;
            return this;
        }

        public SimulationGameInfoQuery build() {
            // Runs the same labelled check as the constructor on whatever value was set last.
            // Calling build() without setGameId passes null to that check.
            com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
            return new SimulationGameInfoQuery(gameId);
        }
    }

    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        /**
         * Holds the single field spec, for the top-level "node" selection. Its argument map binds
         * the node's "id" argument to the variable named gameId, mirroring node(id: $gameId) in
         * QUERY_DOCUMENT. Renaming the variable therefore means changing this map, the document
         * and Variables together.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.b(
                        "node",
                        "node",
                        Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(1)
                        .a(
                                "id",
                                Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "gameId").a)
                        ).a),
                        true,
                        Collections.emptyList()
                )
        };

        /**
         * May be null. equals, hashCode and the marshaller each test for null before using it.
         */
        final Node node;

        /**
         * Built on the first toString call and reused after that. Every field it reads is final,
         * so the cached text stays current. If two threads race, they only build the same string
         * twice.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * hashCode stores cachedHashCode before it sets this flag. Because both fields are
         * volatile, a thread that sees the flag as true also sees the stored hash.
         */
        private transient volatile boolean hashCodeMemoized;

        public Data(final Node node) {
            this.node = node;
        }

        public Node getNode() {
            return node;
        }

        @Override
        public com.apollographql.apollo.a.m b() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    // Writes the node entry with the node's own marshaller, or with null when
                    // there is no node. Each nested level writes its own fields.
                    writer.a(FIELDS[0], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "node=" + node
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data that = (Data) o;
                return (this.node == null ? that.node == null : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with node null, h = 1 * 1000003 = 1000003, and 1000003 ^ 0 leaves 1000003,
            // which is then cached. The flag is set only after the value has been stored.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.a.l<Data> {
            /**
             * Created together with its DataMapper and reused for every response that mapper
             * parses.
             */
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Data a(final com.apollographql.apollo.a.n reader) {
                // Reads FIELDS[0] with a callback that passes its reader to nodeMapper.parse.
                // Whatever comes back, null included, goes straight into Data, whose node is
                // allowed to be null.
                final Node node = reader.a(FIELDS[0], new com.apollographql.apollo.a.n.d<Node>() {
                    @Override
                    public Node a(final com.apollographql.apollo.a.n reader) {
                        return nodeMapper.parse(reader);
                    }
                });
                return new Data(node);
            }
        }
    }

    /**
     * Holds the query's single variable in two forms: the gameId field, which the marshaller
     * writes, and valueMap, which maps names to values for callers.
     */
    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        final String gameId;

        /**
         * Filled once in the constructor, under the same "gameId" key that the marshaller writes.
         * LinkedHashMap keeps entries in insertion order.
         */
        private final transient Map<String, Object> valueMap = new java.util.LinkedHashMap<>();

        Variables(final String gameId) {
            this.gameId = gameId;
            valueMap.put("gameId", gameId);
        }

        @Override
        public Map<String, Object> a() {
            // Callers get a read-only view. Collections.unmodifiableMap wraps the map instead of
            // copying it, so calling put or remove on the result throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.a.c b() {
            return new com.apollographql.apollo.a.c() {
                @Override
                public void a(final com.apollographql.apollo.a.d writer) {
                    // Writes gameId under the name used in QUERY_DOCUMENT, tagged CustomType.ID to
                    // match the declared $gameId: ID! type.
                    writer.a("gameId", CustomType.ID, gameId);
                }
            };
        }
    }

    /**
     * Common type for whatever the node field holds: AsGame when the Game branch is filled, AsNode
     * otherwise. Callers tell the two apart with instanceof.
     */
    public interface Node {
        com.apollographql.apollo.a.m marshaller();

        final class NodeMapper implements com.apollographql.apollo.a.l<Node> {
            final AsGame.AsGameMapper asGameMapper = new AsGame.AsGameMapper();

            final AsNode.AsNodeMapper asNodeMapper = new AsNode.AsNodeMapper();

            @Override
            public Node a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            /**
             * First reads a conditional __typename limited to "Game", using a callback that parses
             * the reader through asGameMapper. A non-null result is returned at once. Otherwise
             * the same reader is read again as an AsNode, which keeps only __typename, so a
             * response that the Game branch does not fill ends up as an AsNode carrying just its
             * type name.
             */
            public Node parse(final com.apollographql.apollo.a.n reader) {
                final AsGame asGame = reader.a(
                        com.apollographql.apollo.a.k.b(
                                "__typename",
                                "__typename",
                                Arrays.asList("Game")
                        ),
                        new com.apollographql.apollo.a.n.a_2<AsGame>() {
                            @Override
                            public AsGame a(String conditionalType, final com.apollographql.apollo.a.n reader) {
                                return asGameMapper.parse(reader);
                            }
                        }
                );
                if (asGame != null) {
                    return asGame;
                }

                return AsNode.AsNodeMapper.parse(reader);
            }
        }
    }

    /**
     * Fallback node shape that carries only the type name, so its equality and hash depend on that
     * value alone.
     */
    public static final class AsNode implements Node {
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList())
        };

        /**
         * Passed through the "__typename == null" check in the constructor. equals and hashCode
         * below call methods on it with no null test of their own.
         */
        final String typename;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public AsNode(final String typename) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
        }

        @Override
        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsNode{"
                        + "__typename=" + typename
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsNode) {
                final AsNode that = (AsNode) o;
                return (this.typename.equals(that.typename));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Example: for typename "A", whose String hash is 65, h = 1000003 ^ 65 = 999938.
                h ^= typename.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class AsNodeMapper implements com.apollographql.apollo.a.l<AsNode> {
            public AsNode a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            /**
             * Static, and called directly from NodeMapper.parse. It reads only FIELDS[0].
             */
            public static AsNode parse(final com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);

                return new AsNode(typename);
            }
        }
    }

    /**
     * A Game node. The constructor checks typename and id, while the two teams, the status and the
     * telemetry direction may each be null, and the marshaller, equals and hashCode all allow for
     * that.
     */
    public static final class AsGame implements Node {
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("awayTeam", "awayTeam", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("homeTeam", "homeTeam", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("status", "status", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("telemetryXDirection", "telemetryXDirection", true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final AwayTeam awayTeam;

        final HomeTeam homeTeam;

        final Status status;

        /**
         * Held as a Direction constant but read and written as a string. AsGameMapper converts it
         * with Direction.fromValue, and the marshaller writes back its value field.
         */
        final Direction telemetryXDirection;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public AsGame(final String typename, final String id, final AwayTeam awayTeam, final HomeTeam homeTeam, final Status status, final Direction telemetryXDirection) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.id = com.apollographql.apollo.a.b.g.a(id, "id == null");
            this.awayTeam = awayTeam;
            this.homeTeam = homeTeam;
            this.status = status;
            this.telemetryXDirection = telemetryXDirection;
        }

        public String getId() {
            return id;
        }

        public AwayTeam getAwayTeam() {
            return awayTeam;
        }

        public HomeTeam getHomeTeam() {
            return homeTeam;
        }

        public Status getStatus() {
            return status;
        }

        public Direction getTelemetryXDirection() {
            return telemetryXDirection;
        }

        @Override
        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // FIELDS[1] is the only entry built with CustomType.ID. Both this write and
                    // parse cast it to k.c, while the other entries are used without a cast.
                    writer.a((com.apollographql.apollo.a.k.c) FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], awayTeam != null ? awayTeam.marshaller() : null);
                    writer.a(FIELDS[3], homeTeam != null ? homeTeam.marshaller() : null);
                    writer.a(FIELDS[4], status != null ? status.marshaller() : null);
                    // A null direction is written as null. Otherwise the enum's value string is
                    // written, which is the same kind of text that parse passes to
                    // Direction.fromValue.
                    writer.a(FIELDS[5], telemetryXDirection != null ? telemetryXDirection.value : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AsGame{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "awayTeam=" + awayTeam + ", "
                        + "homeTeam=" + homeTeam + ", "
                        + "status=" + status + ", "
                        + "telemetryXDirection=" + telemetryXDirection
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsGame) {
                final AsGame that = (AsGame) o;
                // typename and id are compared directly because the constructor checks them. The
                // four optional fields are compared in a null-aware way, so two games that both
                // lack a status can still be equal.
                return (this.typename.equals(that.typename))
                        && (this.id.equals(that.id))
                        && (this.awayTeam == null ? that.awayTeam == null : this.awayTeam.equals(that.awayTeam))
                        && (this.homeTeam == null ? that.homeTeam == null : this.homeTeam.equals(that.homeTeam))
                        && (this.status == null ? that.status == null : this.status.equals(that.status))
                        && (this.telemetryXDirection == null ? that.telemetryXDirection == null : this.telemetryXDirection.equals(that.telemetryXDirection));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, using 0 for
            // a null optional field. The order typename, id, awayTeam, homeTeam, status,
            // telemetryXDirection therefore shapes the result, and int overflow simply wraps
            // around. Example: the first step gives 1 * 1000003 = 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (awayTeam == null) ? 0 : awayTeam.hashCode();
                h *= 1000003;
                h ^= (homeTeam == null) ? 0 : homeTeam.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (telemetryXDirection == null) ? 0 : telemetryXDirection.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class AsGameMapper implements com.apollographql.apollo.a.l<AsGame> {
            /**
             * Each nested mapper is created with this AsGameMapper and reused for every Game it
             * parses.
             */
            final AwayTeam.AwayTeamMapper awayTeamMapper = new AwayTeam.AwayTeamMapper();

            final HomeTeam.HomeTeamMapper homeTeamMapper = new HomeTeam.HomeTeamMapper();

            final Status.StatusMapper statusMapper = new Status.StatusMapper();

            public AsGame a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            /**
             * Reads the six entries in FIELDS order and builds the AsGame in one step. The teams
             * and the status come from callbacks that pass their reader to the matching mapper's
             * parse.
             */
            public AsGame parse(final com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                final String id = (String) reader.a((com.apollographql.apollo.a.k.c) FIELDS[1]);
                final AwayTeam awayTeam = reader.a(FIELDS[2], new com.apollographql.apollo.a.n.d<AwayTeam>() {
                    @Override
                    public AwayTeam a(final com.apollographql.apollo.a.n reader) {
                        return awayTeamMapper.parse(reader);
                    }
                });
                final HomeTeam homeTeam = reader.a(FIELDS[3], new com.apollographql.apollo.a.n.d<HomeTeam>() {
                    @Override
                    public HomeTeam a(final com.apollographql.apollo.a.n reader) {
                        return homeTeamMapper.parse(reader);
                    }
                });
                final Status status = reader.a(FIELDS[4], new com.apollographql.apollo.a.n.d<Status>() {
                    @Override
                    public Status a(final com.apollographql.apollo.a.n reader) {
                        return statusMapper.parse(reader);
                    }
                });
                // The raw string is converted only when it is present, so a missing direction
                // stays null and never reaches Direction.fromValue.
                final String telemetryXDirectionStr = reader.a(FIELDS[5]);
                return new AsGame(
                        typename,
                        id,
                        awayTeam,
                        homeTeam,
                        status,
                        telemetryXDirectionStr != null ? Direction.fromValue(telemetryXDirectionStr) : null
                );
            }
        }
    }

    /**
     * Away team wrapper holding the type name and one fragment holder. The second FIELDS entry is
     * a conditional __typename limited to "Team", and the mapper's callback receives that type to
     * decide whether the LiveGameTeam fragment is read.
     */
    public static final class AwayTeam {
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList("Team"))
        };

        final String typename;

        final AwayTeamFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * Both arguments pass through labelled checks. equals and hashCode below use both fields
         * without a null test.
         */
        public AwayTeam(final String typename, final AwayTeamFragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public AwayTeamFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // After __typename, the fragment holder writes its fields through the same
                    // writer rather than under a separate field entry of its own.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AwayTeam{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AwayTeam) {
                final AwayTeam that = (AwayTeam) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class AwayTeamMapper implements com.apollographql.apollo.a.l<AwayTeam> {
            /**
             * One LiveGameTeam.Mapper per AwayTeamMapper, reached as
             * fragmentsMapper.liveGameTeamMapper.
             */
            final AwayTeamFragments.AwayLiveGameTeamMapperHolder fragmentsMapper = new AwayTeamFragments.AwayLiveGameTeamMapperHolder();

            public AwayTeam a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            public AwayTeam parse(final com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                final AwayTeamFragments fragments = reader.a(FIELDS[1], new com.apollographql.apollo.a.n.a_2<AwayTeamFragments>() {
                    @Override
                    public AwayTeamFragments a(final String conditionalType, final com.apollographql.apollo.a.n reader) {
                        // The fragment is read only when conditionalType is listed in
                        // LiveGameTeam.POSSIBLE_TYPES. Otherwise liveGameTeam is null, and that
                        // null is what reaches the "liveGameTeam == null" check.
                        final LiveGameTeam liveGameTeam = LiveGameTeam.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsMapper.liveGameTeamMapper.map(reader) : null;
                        return new AwayTeamFragments(com.apollographql.apollo.a.b.g.a(liveGameTeam, "liveGameTeam == null"));
                    }
                });
                return new AwayTeam(typename, fragments);
            }
        }

        /**
         * Holds the LiveGameTeam fragment read from the away team object. The constructor runs it
         * through the labelled check, and equals and hashCode call it without null tests.
         */
        public static final class AwayTeamFragments {
            final LiveGameTeam liveGameTeam;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public AwayTeamFragments(final LiveGameTeam liveGameTeam) {
                this.liveGameTeam = com.apollographql.apollo.a.b.g.a(liveGameTeam, "liveGameTeam == null");
            }

            public LiveGameTeam getLiveGameTeam() {
                return liveGameTeam;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {
                    @Override
                    public void a(final com.apollographql.apollo.a.o writer) {
                        if (liveGameTeam != null) {
                            liveGameTeam.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // AwayTeamFragments, HomeTeamFragments and StatusFragments all use the prefix
                    // "Fragments{", so printed text alone does not show which holder produced it.
                    cachedToString = "Fragments{"
                            + "liveGameTeam=" + liveGameTeam
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AwayTeamFragments) {
                    final AwayTeamFragments that = (AwayTeamFragments) o;
                    return (this.liveGameTeam.equals(that.liveGameTeam));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: h becomes 1000003 ^ liveGameTeam.hashCode(), so this hash follows
                    // the fragment's own hash and nothing else.
                    h ^= liveGameTeam.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            /**
             * Exists only to carry one LiveGameTeam.Mapper for AwayTeamMapper.
             */
            public static final class AwayLiveGameTeamMapperHolder {
                final LiveGameTeam.Mapper liveGameTeamMapper = new LiveGameTeam.Mapper();
            }
        }
    }

    /**
     * Has the same shape and parsing as AwayTeam but is a separate class, so an AwayTeam never
     * equals a HomeTeam even when their fields match, because each equals tests instanceof its own
     * class.
     */
    public static final class HomeTeam {
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList("Team"))
        };

        final String typename;

        final HomeTeamFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public HomeTeam(final String typename, final HomeTeamFragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public HomeTeamFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "HomeTeam{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeTeam) {
                final HomeTeam that = (HomeTeam) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class HomeTeamMapper implements com.apollographql.apollo.a.l<HomeTeam> {
            /**
             * Created with this HomeTeamMapper and shared by every home team it parses.
             */
            final HomeTeamFragments.LiveGameTeamMapperHolder fragmentsMapper = new HomeTeamFragments.LiveGameTeamMapperHolder();

            public HomeTeam a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            public HomeTeam parse(final com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                final HomeTeamFragments fragments = reader.a(FIELDS[1], new com.apollographql.apollo.a.n.a_2<HomeTeamFragments>() {
                    @Override
                    public HomeTeamFragments a(final String conditionalType, final com.apollographql.apollo.a.n reader) {
                        // As on the away side, the fragment is read only for a conditionalType
                        // listed in LiveGameTeam.POSSIBLE_TYPES. Any other type sends null into
                        // the "liveGameTeam == null" check.
                        final LiveGameTeam liveGameTeam = LiveGameTeam.POSSIBLE_TYPES.contains(conditionalType)
                                ? fragmentsMapper.liveGameTeamMapper.map(reader) : null;
                        return new HomeTeamFragments(com.apollographql.apollo.a.b.g.a(liveGameTeam, "liveGameTeam == null"));
                    }
                });
                return new HomeTeam(typename, fragments);
            }
        }

        /**
         * Holds the home team's LiveGameTeam fragment under the same rules as AwayTeamFragments,
         * checked in the constructor and used without null tests in equals and hashCode.
         */
        public static final class HomeTeamFragments {
            final LiveGameTeam liveGameTeam;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public HomeTeamFragments(final LiveGameTeam liveGameTeam) {
                this.liveGameTeam = com.apollographql.apollo.a.b.g.a(liveGameTeam, "liveGameTeam == null");
            }

            public LiveGameTeam getLiveGameTeam() {
                return liveGameTeam;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {
                    @Override
                    public void a(final com.apollographql.apollo.a.o writer) {
                        if (liveGameTeam != null) {
                            liveGameTeam.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "liveGameTeam=" + liveGameTeam
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof HomeTeamFragments) {
                    final HomeTeamFragments that = (HomeTeamFragments) o;
                    return (this.liveGameTeam.equals(that.liveGameTeam));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: h becomes 1000003 ^ liveGameTeam.hashCode(), so two holders with
                    // equal fragments hash the same.
                    h ^= liveGameTeam.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class LiveGameTeamMapperHolder {
                final LiveGameTeam.Mapper liveGameTeamMapper = new LiveGameTeam.Mapper();
            }
        }
    }

    /**
     * Wraps the game status. Its conditional __typename entry is limited to "GameStatus", and the
     * mapper's callback reads the GameStatus fragment from it.
     */
    public static final class Status {
        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList("GameStatus"))
        };

        final String typename;

        final StatusFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Status(final String typename, final StatusFragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public StatusFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override
                public void a(final com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Status{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Status) {
                final Status that = (Status) o;
                return (this.typename.equals(that.typename))
                        && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class StatusMapper implements com.apollographql.apollo.a.l<Status> {
            final StatusFragments.GameStatusMapperHolder fragmentsMapper = new StatusFragments.GameStatusMapperHolder();

            public Status a(final com.apollographql.apollo.a.n reader) {
                return parse(reader);
            }

            public Status parse(final com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                final StatusFragments fragments = reader.a(FIELDS[1], new com.apollographql.apollo.a.n.a_2<StatusFragments>() {
                    @Override
                    public StatusFragments a(final String conditionalType, final com.apollographql.apollo.a.n reader) {
                        // Calls the static GameStatus.Mapper.map only when conditionalType is in
                        // GameStatus.POSSIBLE_TYPES. For any other type, null goes into the
                        // "gameStatus == null" check.
                        final GameStatus gameStatus = GameStatus.POSSIBLE_TYPES.contains(conditionalType)
                                ? GameStatus.Mapper.map(reader) : null;
                        return new StatusFragments(com.apollographql.apollo.a.b.g.a(gameStatus, "gameStatus == null"));
                    }
                });
                return new Status(typename, fragments);
            }
        }

        /**
         * Holds the GameStatus fragment. It is checked in the constructor, then used without null
         * tests in equals and hashCode, and written through the same writer as the enclosing
         * Status.
         */
        public static final class StatusFragments {
            final GameStatus gameStatus;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public StatusFragments(final GameStatus gameStatus) {
                this.gameStatus = com.apollographql.apollo.a.b.g.a(gameStatus, "gameStatus == null");
            }

            public GameStatus getGameStatus() {
                return gameStatus;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {
                    @Override
                    public void a(final com.apollographql.apollo.a.o writer) {
                        if (gameStatus != null) {
                            gameStatus.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "gameStatus=" + gameStatus
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof StatusFragments) {
                    final StatusFragments that = (StatusFragments) o;
                    return (this.gameStatus.equals(that.gameStatus));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: h becomes 1000003 ^ gameStatus.hashCode(), cached after the first
                    // call like the other value classes.
                    h ^= gameStatus.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            public static final class GameStatusMapperHolder {
                final GameStatus.Mapper gameStatusMapper = new GameStatus.Mapper();
            }
        }
    }
}
