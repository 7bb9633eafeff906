package com.brilevan.graphql;

import com.brilevan.d.game.GameClock;
import com.brilevan.d.game.GamePlayClock;
import com.brilevan.d.game.GameStatus;
import com.brilevan.d.game.ScoreboardPlay;
import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.i;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Root operation type; its type arguments name Data twice and Variables once, and its members
 * supply the query text, a fixed operation name, the variables and the root response mapper. The
 * only instance state is the Variables object built in the constructor, so one query object stands
 * for one combination of gameId, time and timePrefetchEnd, and a different game or time needs a
 * new query object.
 */
public final class GameTimeSynchronizedScoreboardQuery implements i<GameTimeSynchronizedScoreboardQuery.Data, GameTimeSynchronizedScoreboardQuery.Data, GameTimeSynchronizedScoreboardQuery.Variables> {
    /**
     * One shared anonymous instance whose a() returns the operation name; e() hands out this same
     * object on every call instead of creating a new one.
     */
    public static final h OPERATION_NAME = new h() {
        @Override
        public final String a() {
            // Matches the name written after the query keyword in b(), so renaming the operation
            // means editing both strings.
            return "GameTimeSynchronizedScoreboardQuery";
        }
    };

    /**
     * Set once in the constructor and returned as-is by f(); because it is final, the arguments of
     * a query object cannot change after construction.
     */
    private final Variables variables;

    /**
     * Takes both times already wrapped in b_2 values, unlike the Builder setters, which accept
     * plain Date. Each argument is handed to g.a with a message naming it, in the order gameId,
     * time, timePrefetchEnd, before the Variables object is built.
     */
    public GameTimeSynchronizedScoreboardQuery(String gameId, com.apollographql.apollo.a.b_2<Date> time, com.apollographql.apollo.a.b_2<Date> timePrefetchEnd) {
        g.a(gameId, "gameId == null");
        g.a(time, "time == null");
        g.a(timePrefetchEnd, "timePrefetchEnd == null");
        // The Variables constructor fills its map right away from these three values, so the map's
        // keys are fixed from this point on.
        this.variables = new Variables(gameId, time, timePrefetchEnd);
    }

    @Override
    public final l<Data> c() {
        // A fresh Data.Mapper per call; its field initialiser creates a GameNode.Mapper, which
        // creates Game.Mapper and, through it, the connection, node and fragment-holder mappers,
        // so each call allocates that whole tree of mapper objects.
        return new Data.Mapper();
    }

    @Override
    public final Object a(com.apollographql.apollo.a.g.a_2 data) {
        // Plain cast of the parsed data back to Data; passing an object of any other type makes
        // this line throw ClassCastException at run time.
        return (Data) data;
    }

    public static Builder builder() {
        // The new Builder starts with a null gameId and the b_2.a() value for both times; build()
        // should be called only after gameId(...) has been set.
        return new Builder();
    }

    @Override
    public final h e() {
        // Returns the shared OPERATION_NAME rather than creating a new object on each call.
        return OPERATION_NAME;
    }

    @Override
    public final com.apollographql.apollo.a.g.b_2 f() {
        // Returns the Variables built in the constructor; its a() map and its b() writer both
        // reflect the arguments given at that time and nothing later.
        return variables;
    }

    @Override
    public final String a() {
        // The same constant string on every call, independent of the variables and of which query
        // object is asked.
        return "e2e44005a15e18ca689027ba9fa4743bd779b5512a05810b3016a50ee807e755";
    }

    @Override
    public final String b() {
        // The selection asks for node(id: $gameId) and, only through the ... on Game inline
        // fragment, for id and eight connections: playsConnection, clockHistoryConnection,
        // playClockHistoryConnection and statusHistoryConnection with last: 1 and beforeTime:
        // $time, then the same four fields under the aliases playsPrefetch, clocksPrefetch,
        // playClocksPrefetch and statusPrefetch with atOrAfterTime: $time and beforeTime:
        // $timePrefetchEnd. Each level requests __typename, which the mappers read before anything
        // else. The four named fragments at the end list the fields mapped by ScoreboardPlay,
        // GameClock, GamePlayClock and GameStatus. $gameId is declared ID! while both times are
        // declared without !.
        return "query GameTimeSynchronizedScoreboardQuery($gameId: ID!, $time: DateTime, $timePrefetchEnd: DateTime) {\n"
            + "  node(id: $gameId) {\n"
            + "    __typename\n"
            + "    ... on Game {\n"
            + "      id\n"
            + "      playsConnection(last: 1, beforeTime: $time) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...ScoreboardPlayFragment\n"
            + "        }\n"
            + "      }\n"
            + "      clockHistoryConnection(last: 1, beforeTime: $time) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...GameClockFragment\n"
            + "        }\n"
            + "      }\n"
            + "      playClockHistoryConnection(last: 1, beforeTime: $time) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...GamePlayClockFragment\n"
            + "        }\n"
            + "      }\n"
            + "      statusHistoryConnection(last: 1, beforeTime: $time) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...gameStatus\n"
            + "        }\n"
            + "      }\n"
            + "      playsPrefetch: playsConnection(atOrAfterTime: $time, beforeTime: $timePrefetchEnd) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...ScoreboardPlayFragment\n"
            + "        }\n"
            + "      }\n"
            + "      clocksPrefetch: clockHistoryConnection(atOrAfterTime: $time, beforeTime: $timePrefetchEnd) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...GameClockFragment\n"
            + "        }\n"
            + "      }\n"
            + "      playClocksPrefetch: playClockHistoryConnection(atOrAfterTime: $time, beforeTime: $timePrefetchEnd) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...GamePlayClockFragment\n"
            + "        }\n"
            + "      }\n"
            + "      statusPrefetch: statusHistoryConnection(atOrAfterTime: $time, beforeTime: $timePrefetchEnd) {\n"
            + "        __typename\n"
            + "        nodes {\n"
            + "          __typename\n"
            + "          ...gameStatus\n"
            + "        }\n"
            + "      }\n"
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
            + "}\n"
            + "fragment GameClockFragment on GameClock {\n"
            + "  __typename\n"
            + "  seconds\n"
            + "  time\n"
            + "}\n"
            + "fragment GamePlayClockFragment on GamePlayClock {\n"
            + "  __typename\n"
            + "  seconds\n"
            + "  time\n"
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
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls can be chained in
     * any order, and only gameId is passed to g.a in build() before the constructor runs.
     */
    public static final class Builder {
        /**
         * Starts null; build() passes it to g.a with the message "gameId == null" before
         * constructing the query, so a builder whose gameId(...) was never called reaches that
         * call with null.
         */
        private String gameId;

        /**
         * Defaults to the value b_2.a() returns; if time(...) is never called, that value reaches
         * Variables unchanged and the time.b test there decides whether the "time" key is added.
         */
        private com.apollographql.apollo.a.b_2<Date> time = com.apollographql.apollo.a.b_2.a();

        /**
         * Same default as time; left untouched, it reaches Variables as is and the
         * timePrefetchEnd.b test there decides whether the key appears in the map and the writer.
         */
        private com.apollographql.apollo.a.b_2<Date> timePrefetchEnd = com.apollographql.apollo.a.b_2.a();

        Builder() {
        }

        public final Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public final Builder time(Date time) {
            // Wraps the Date through b_2.b before storing it; calling the setter a second time
            // replaces the earlier wrapped value rather than adding to it.
            this.time = com.apollographql.apollo.a.b_2.b(time);
            return this;
        }

        public final Builder timePrefetchEnd(Date timePrefetchEnd) {
            // Same wrapping as time(...), kept in its own field so the two times can be set or
            // left at their defaults independently.
            this.timePrefetchEnd = com.apollographql.apollo.a.b_2.b(timePrefetchEnd);
            return this;
        }

        public final GameTimeSynchronizedScoreboardQuery build() {
            // Only gameId is checked at this point; the two time fields are passed on as whatever
            // b_2 values they hold, and the constructor then runs g.a over all three arguments
            // again.
            g.a(gameId, "gameId == null");
            return new GameTimeSynchronizedScoreboardQuery(gameId, time, timePrefetchEnd);
        }
    }

    /**
     * Holds the three query arguments in two forms: as the raw fields that the writer in b()
     * reads, and as a name-to-value map returned by a(). Both forms skip time and timePrefetchEnd
     * whenever their b flag is false, so the map and the writer always agree on which keys exist.
     */
    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        /**
         * Written under the key "gameId" with CustomType.ID, and put into the map with no
         * condition.
         */
        final String gameId;

        final com.apollographql.apollo.a.b_2<Date> time;

        final com.apollographql.apollo.a.b_2<Date> timePrefetchEnd;

        /**
         * LinkedHashMap keeps insertion order, so iteration yields gameId first, then time, then
         * timePrefetchEnd, for whichever of the last two were added. It is transient, so default
         * Java serialization leaves it out of the serialized form.
         */
        private final transient Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Example: gameId "g1", a time whose b is true and a timePrefetchEnd whose b is false give
         * a map of two entries, gameId then time, and the writer in b() emits the same two keys in
         * the same order.
         */
        Variables(String gameId, com.apollographql.apollo.a.b_2<Date> time, com.apollographql.apollo.a.b_2<Date> timePrefetchEnd) {
            this.gameId = gameId;
            this.time = time;
            this.timePrefetchEnd = timePrefetchEnd;
            // gameId is added unconditionally, so the map is never empty, even when neither time
            // is present.
            this.values.put("gameId", gameId);
            // time.a is stored only when time.b is true; otherwise the key is left out entirely
            // rather than being mapped to null.
            if (time.b) {
                this.values.put("time", time.a);
            }
            // Same rule for timePrefetchEnd, tested independently of time, so either, both or
            // neither of the two time keys may end up in the map.
            if (timePrefetchEnd.b) {
                this.values.put("timePrefetchEnd", timePrefetchEnd.a);
            }
        }

        @Override
        public final Map<String, Object> a() {
            // Wraps the backing map in Collections.unmodifiableMap on each call, so callers cannot
            // change it through the returned view, and every call creates a new wrapper object
            // over the same map.
            return Collections.unmodifiableMap(values);
        }

        @Override
        public final c b() {
            // Returns a new anonymous callback per call; its a(d) method emits the arguments in
            // the order gameId, time, timePrefetchEnd, matching the order of the map.
            return new c() {
                @Override
                public final void a(d writer) {
                    // Tagged CustomType.ID, matching the ID! type declared for $gameId in the
                    // query text; written with no condition, like the map entry.
                    writer.a("gameId", CustomType.ID, gameId);
                    // The same b flags as in the constructor guard both time writes, so a key
                    // absent from a() is also never written here.
                    if (time.b) {
                        // Tagged CustomType.DATETIME, matching the DateTime type of $time in the
                        // query text; both branches of the conditional yield time.a.
                        writer.a("time", CustomType.DATETIME, time.a != null ? time.a : null);
                    }
                    if (timePrefetchEnd.b) {
                        // Same guard and tag for timePrefetchEnd, matching the declared type of
                        // $timePrefetchEnd.
                        writer.a("timePrefetchEnd", CustomType.DATETIME, timePrefetchEnd.a != null ? timePrefetchEnd.a : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response: a single nullable node field. Instances come from Data.Mapper
     * and can be written back out through b(); equality and hashing depend on the node alone.
     */
    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        /**
         * One entry for the response key "node", whose argument map binds id to a value of kind
         * Variable named gameId, mirroring node(id: $gameId) in the query text; the marshaller and
         * the mapper both reach it as index 0.
         */
        static final k[] FIELDS = new k[] {
            k.b("node", "node", Collections.unmodifiableMap(new f<String, Object>(1)
                .a("id", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "gameId")
                .a))
            .a), true, Collections.emptyList())
        };

        /**
         * May be null: the marshaller, equals and hashCode all guard for it, and Mapper stores
         * whatever the reader returns for FIELDS[0] without checking.
         */
        final GameNode node;

        /**
         * Filled by the first toString call; volatile so other threads see the finished string,
         * transient so serialization leaves it out.
         */
        private transient volatile String cachedToString;

        private transient volatile int hashCodeValue;

        /**
         * hashCodeValue is valid only after this flag becomes true; hashCode() writes the value
         * first and the flag second.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(GameNode node) {
            this.node = node;
        }

        public final GameNode getNode() {
            return this.node;
        }

        @Override
        public final m b() {
            // A new anonymous marshaller per call that writes only FIELDS[0], handing the nested
            // work to the node's own marshaller.
            return new m() {
                @Override
                public final void a(o writer) {
                    // Writes null when node is null; otherwise passes node.marshaller(), which is
                    // Game's or AsNode's depending on what Mapper produced.
                    writer.a(FIELDS[0], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public final String toString() {
            // Built once and reused; two threads may both build it, but they produce equal
            // strings, so the race costs only extra work. The node's toString is embedded, so for
            // a Game the string includes every nested connection and item.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "node=" + node
                    + "}";
            }
            return cachedToString;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Data) {
                Data that = (Data) other;
                // Null-aware comparison: two Data objects with null nodes are equal; otherwise
                // GameNode equality decides, which for Game and AsNode also requires the same
                // concrete class.
                return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: with node null, h becomes 1 * 1000003 = 1000003, XOR 0 leaves 1000003, and
            // that number is cached and returned on every later call.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                // The value is stored before the flag; since both are volatile, a thread that
                // reads hashCodeComputed as true also sees the stored value, and two threads
                // computing at once store the same number.
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Root mapper returned by c(); it reads the single node field and wraps the result in a
         * new Data.
         */
        public static final class Mapper implements l<Data> {
            /**
             * Created once per Data.Mapper and reused for every response that this mapper reads.
             */
            final GameNode.Mapper nodeMapper = new GameNode.Mapper();

            @Override
            public final Data a(n reader) {
                // Reads FIELDS[0] with a callback that hands the nested reader to nodeMapper; the
                // result can be null and is passed to Data unchanged.
                final GameNode node = reader.a(FIELDS[0], new n.d<GameNode>() {
                    @Override
                    public GameNode a(n reader) {
                        return nodeMapper.a(reader);
                    }
                });
                return new Data(node);
            }
        }
    }

    /**
     * The node looked up by id: a Game, or any other type as AsNode.
     */
    public interface GameNode {
        /**
         * Each implementation returns a new m that writes its own fields, so Data's marshaller can
         * call this without knowing whether it holds a Game or an AsNode.
         */
        m marshaller();

        /**
         * Chooses the concrete GameNode for a response object: a Game when the Game branch below
         * yields an object, otherwise an AsNode carrying only the typename.
         */
        final class Mapper implements l<GameNode> {
            final Game.Mapper gameMapper = new Game.Mapper();

            /**
             * Both sub-mappers are built once together with this mapper; gameMapper in turn holds
             * the eight connection mappers used by Game.
             */
            final GameTimeSynchronizedScoreboardQuery.AsNode.Mapper asNodeMapper = new GameTimeSynchronizedScoreboardQuery.AsNode.Mapper();

            @Override
            public final GameTimeSynchronizedScoreboardQuery.GameNode a(n reader) {
                GameTimeSynchronizedScoreboardQuery.GameNode result = null;
                // The typename entry is built with the type list ["Game"], and the callback
                // ignores the type string it receives and always maps through gameMapper.
                Game asGame = reader.a(k.b("__typename", "__typename", Arrays.<String>asList("Game")), new n.a_2<Game>() {
                    @Override
                    public Game a(String type, n reader) {
                        return gameMapper.a(reader);
                    }
                });
                // asGame is the only candidate, so result ends up non-null exactly when the Game
                // branch produced an object.
                if (asGame != null) {
                    result = asGame;
                }
                if (result != null) {
                    return result;
                }
                // Fallback for any other outcome: AsNode.Mapper.map is called directly as a static
                // method, not through asNodeMapper, and reads only __typename from the same
                // reader.
                GameTimeSynchronizedScoreboardQuery.AsNode asNode = AsNode.Mapper.map(reader);
                return asNode;
            }
        }
    }

    /**
     * Holds a node of a type other than Game, keeping only its __typename; the query text requests
     * no other fields outside the Game inline fragment.
     */
    public static final class AsNode implements GameNode {
        /**
         * A single __typename entry; the marshaller and map() both reach it as index 0.
         */
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList())
        };

        final String typename;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public AsNode(String typename) {
            // Passed to g.a with the message "__typename == null" before being stored; equals and
            // hashCode then call methods on it with no null guard of their own.
            this.typename = g.a(typename, "__typename == null");
        }

        @Override
        public final m marshaller() {
            // Writes only the typename, so re-serialising an AsNode produces an object with
            // __typename and nothing else.
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached after the first call in the form AsNode{__typename=...}, for example
                // AsNode{__typename=X}.
                this.toStringCache = "AsNode{"
                    + "__typename=" + typename
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof AsNode) {
                AsNode that = (AsNode) other;
                // Equality rests on the typename alone, so two AsNodes for different objects of
                // the same type compare equal.
                return (this.typename.equals(that.typename));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: typename "X" has String hash 88 (0x58); 1 * 1000003 is 0xF4243, and 0xF4243
            // XOR 0x58 is 0xF421B, so hashCode returns 999963 and caches it.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Instance form for places that need an l<AsNode>; a(n) just forwards to the static map.
         */
        public static final class Mapper implements l<AsNode> {
            @Override
            public final AsNode a(n reader) {
                return map(reader);
            }

            /**
             * Reads FIELDS[0] as the typename and builds the AsNode; GameNode.Mapper calls this
             * directly with the same reader it already used for the Game check.
             */
            public static AsNode map(n reader) {
                final String typename = reader.a(FIELDS[0]);
                return new AsNode(typename);
            }
        }
    }

    /**
     * Game branch of the node: its typename, its id and eight connection objects, four requested
     * with beforeTime $time and four requested for the window from $time to $timePrefetchEnd. Each
     * connection may be null, while typename and id pass through g.a in the constructor.
     */
    public static final class Game implements GameNode {
        /**
         * Index layout shared by the marshaller and Mapper: 0 __typename, 1 id with CustomType.ID,
         * 2 to 5 the four connections with last 1 and beforeTime bound to the variable time, 6 to
         * 9 the prefetch aliases. For 6 to 9 the first name is the alias and the second the schema
         * field, e.g. "playsPrefetch" over "playsConnection", and each argument map binds
         * atOrAfterTime to time and beforeTime to timePrefetchEnd.
         */
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
            k.b("playsConnection", "playsConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("last", 1)
                .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a), true, Collections.emptyList()),
            k.b("clockHistoryConnection", "clockHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("last", 1)
                .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a), true, Collections.emptyList()),
            k.b("playClockHistoryConnection", "playClockHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("last", 1)
                .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a), true, Collections.emptyList()),
            k.b("statusHistoryConnection", "statusHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("last", 1)
                .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a), true, Collections.emptyList()),
            k.b("playsPrefetch", "playsConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("atOrAfterTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "timePrefetchEnd")
                .a))
            .a), true, Collections.emptyList()),
            k.b("clocksPrefetch", "clockHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("atOrAfterTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "timePrefetchEnd")
                .a))
            .a), true, Collections.emptyList()),
            k.b("playClocksPrefetch", "playClockHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("atOrAfterTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "timePrefetchEnd")
                .a))
            .a), true, Collections.emptyList()),
            k.b("statusPrefetch", "statusHistoryConnection", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("atOrAfterTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "time")
                .a))
            .a("beforeTime", Collections.unmodifiableMap(new f<String, Object>(2)
                .a("kind", "Variable")
                .a("variableName", "timePrefetchEnd")
                .a))
            .a), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        /**
         * This and the seven connection fields that follow may hold null; the marshaller,
         * toString, equals and hashCode in this class each handle that case.
         */
        final PlaysConnection playsConnection;

        final ClockHistoryConnection clockHistoryConnection;

        final PlayClockHistoryConnection playClockHistoryConnection;

        final StatusHistoryConnection statusHistoryConnection;

        /**
         * The prefetch fields hold the connections read under the aliases at FIELDS 6 to 9; each
         * has its own class even though its shape matches the corresponding history connection.
         */
        final PlaysPrefetchConnection playsPrefetch;

        final ClocksPrefetchConnection clocksPrefetch;

        final PlayClocksPrefetchConnection playClocksPrefetch;

        final StatusPrefetchConnection statusPrefetch;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Argument order matches FIELDS indexes 0 to 9, which is also the order Mapper reads them
         * in; only typename and id are passed to g.a, and the connections are stored as given.
         */
        public Game(String typename, String id, PlaysConnection playsConnection, ClockHistoryConnection clockHistoryConnection, PlayClockHistoryConnection playClockHistoryConnection, StatusHistoryConnection statusHistoryConnection, PlaysPrefetchConnection playsPrefetch, ClocksPrefetchConnection clocksPrefetch, PlayClocksPrefetchConnection playClocksPrefetch, StatusPrefetchConnection statusPrefetch) {
            this.typename = g.a(typename, "__typename == null");
            this.id = g.a(id, "id == null");
            this.playsConnection = playsConnection;
            this.clockHistoryConnection = clockHistoryConnection;
            this.playClockHistoryConnection = playClockHistoryConnection;
            this.statusHistoryConnection = statusHistoryConnection;
            this.playsPrefetch = playsPrefetch;
            this.clocksPrefetch = clocksPrefetch;
            this.playClocksPrefetch = playClocksPrefetch;
            this.statusPrefetch = statusPrefetch;
        }

        /**
         * The plays for this game
         */
        public final PlaysConnection getPlaysConnection() {
            // Can return null, as can the seven other connection getters below.
            return this.playsConnection;
        }

        /**
         * The game clock history for this game
         */
        public final ClockHistoryConnection getClockHistoryConnection() {
            return this.clockHistoryConnection;
        }

        /**
         * The play clock history for this game
         */
        public final PlayClockHistoryConnection getPlayClockHistoryConnection() {
            return this.playClockHistoryConnection;
        }

        /**
         * The game status history for this game
         */
        public final StatusHistoryConnection getStatusHistoryConnection() {
            return this.statusHistoryConnection;
        }

        /**
         * The plays for this game
         */
        public final PlaysPrefetchConnection getPlaysPrefetch() {
            // The four prefetch getters share the javadoc of their plain counterparts, but they
            // return the aliased connections read from FIELDS 6 to 9.
            return this.playsPrefetch;
        }

        /**
         * The game clock history for this game
         */
        public final ClocksPrefetchConnection getClocksPrefetch() {
            return this.clocksPrefetch;
        }

        /**
         * The play clock history for this game
         */
        public final PlayClocksPrefetchConnection getPlayClocksPrefetch() {
            return this.playClocksPrefetch;
        }

        /**
         * The game status history for this game
         */
        public final StatusPrefetchConnection getStatusPrefetch() {
            return this.statusPrefetch;
        }

        @Override
        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    // Writes the ten fields in FIELDS order; each connection either hands over its
                    // own marshaller or writes null for its key.
                    writer.a(FIELDS[0], typename);
                    // id is written through the FIELDS[1] entry cast to k.c, the same cast Mapper
                    // uses when reading it, because that entry was created with CustomType.ID.
                    writer.a((k.c) FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], playsConnection != null ? playsConnection.marshaller() : null);
                    writer.a(FIELDS[3], clockHistoryConnection != null ? clockHistoryConnection.marshaller() : null);
                    writer.a(FIELDS[4], playClockHistoryConnection != null ? playClockHistoryConnection.marshaller() : null);
                    writer.a(FIELDS[5], statusHistoryConnection != null ? statusHistoryConnection.marshaller() : null);
                    // From here the prefetch connections are written under their alias names from
                    // FIELDS 6 to 9, not under the schema field names.
                    writer.a(FIELDS[6], playsPrefetch != null ? playsPrefetch.marshaller() : null);
                    writer.a(FIELDS[7], clocksPrefetch != null ? clocksPrefetch.marshaller() : null);
                    writer.a(FIELDS[8], playClocksPrefetch != null ? playClocksPrefetch.marshaller() : null);
                    writer.a(FIELDS[9], statusPrefetch != null ? statusPrefetch.marshaller() : null);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // The cached string uses the prefix "AsGame{" and lists all ten fields in
                // constructor order, each nested connection rendered through its own toString, so
                // it can grow large for long prefetch lists.
                this.toStringCache = "AsGame{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "playsConnection=" + playsConnection + ", "
                    + "clockHistoryConnection=" + clockHistoryConnection + ", "
                    + "playClockHistoryConnection=" + playClockHistoryConnection + ", "
                    + "statusHistoryConnection=" + statusHistoryConnection + ", "
                    + "playsPrefetch=" + playsPrefetch + ", "
                    + "clocksPrefetch=" + clocksPrefetch + ", "
                    + "playClocksPrefetch=" + playClocksPrefetch + ", "
                    + "statusPrefetch=" + statusPrefetch
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof Game) {
                Game that = (Game) other;
                // typename and id are compared directly, then each connection null-aware in
                // constructor order; the && chain stops at the first difference.
                return (this.typename.equals(that.typename))
                    && (this.id.equals(that.id))
                    && ((this.playsConnection == null) ? (that.playsConnection == null) : this.playsConnection.equals(that.playsConnection))
                    && ((this.clockHistoryConnection == null) ? (that.clockHistoryConnection == null) : this.clockHistoryConnection.equals(that.clockHistoryConnection))
                    && ((this.playClockHistoryConnection == null) ? (that.playClockHistoryConnection == null) : this.playClockHistoryConnection.equals(that.playClockHistoryConnection))
                    && ((this.statusHistoryConnection == null) ? (that.statusHistoryConnection == null) : this.statusHistoryConnection.equals(that.statusHistoryConnection))
                    && ((this.playsPrefetch == null) ? (that.playsPrefetch == null) : this.playsPrefetch.equals(that.playsPrefetch))
                    && ((this.clocksPrefetch == null) ? (that.clocksPrefetch == null) : this.clocksPrefetch.equals(that.clocksPrefetch))
                    && ((this.playClocksPrefetch == null) ? (that.playClocksPrefetch == null) : this.playClocksPrefetch.equals(that.playClocksPrefetch))
                    && ((this.statusPrefetch == null) ? (that.statusPrefetch == null) : this.statusPrefetch.equals(that.statusPrefetch));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                // Fields are mixed in constructor order, multiplying by 1000003 before each XOR,
                // so swapping the values of two connections changes the result. The int arithmetic
                // wraps on overflow, which Java does without error. A null connection contributes
                // 0 but still costs one multiply step.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (playsConnection == null) ? 0 : playsConnection.hashCode();
                h *= 1000003;
                h ^= (clockHistoryConnection == null) ? 0 : clockHistoryConnection.hashCode();
                h *= 1000003;
                h ^= (playClockHistoryConnection == null) ? 0 : playClockHistoryConnection.hashCode();
                h *= 1000003;
                h ^= (statusHistoryConnection == null) ? 0 : statusHistoryConnection.hashCode();
                h *= 1000003;
                h ^= (playsPrefetch == null) ? 0 : playsPrefetch.hashCode();
                h *= 1000003;
                h ^= (clocksPrefetch == null) ? 0 : clocksPrefetch.hashCode();
                h *= 1000003;
                h ^= (playClocksPrefetch == null) ? 0 : playClocksPrefetch.hashCode();
                h *= 1000003;
                h ^= (statusPrefetch == null) ? 0 : statusPrefetch.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Builds a Game from a reader; holds one mapper per connection field, created once with
         * this mapper and reused for every Game it reads.
         */
        public static final class Mapper implements l<Game> {
            /**
             * Each connection mapper creates its own item mapper, which creates a fragment-holder
             * mapper, so constructing this class builds eight such chains.
             */
            final GameTimeSynchronizedScoreboardQuery.PlaysConnection.Mapper playsConnectionMapper = new PlaysConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.ClockHistoryConnection.Mapper clockHistoryConnectionMapper = new ClockHistoryConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.PlayClockHistoryConnection.Mapper playClockHistoryConnectionMapper = new PlayClockHistoryConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.StatusHistoryConnection.Mapper statusHistoryConnectionMapper = new StatusHistoryConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.PlaysPrefetchConnection.Mapper playsPrefetchMapper = new PlaysPrefetchConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.ClocksPrefetchConnection.Mapper clocksPrefetchMapper = new ClocksPrefetchConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.PlayClocksPrefetchConnection.Mapper playClocksPrefetchMapper = new PlayClocksPrefetchConnection.Mapper();

            final GameTimeSynchronizedScoreboardQuery.StatusPrefetchConnection.Mapper statusPrefetchMapper = new StatusPrefetchConnection.Mapper();

            @Override
            public final Game a(n reader) {
                // Reads proceed in FIELDS order 0 to 9; each connection read passes an n.d
                // callback that forwards the nested reader to the matching mapper.
                final String typename = reader.a(FIELDS[0]);
                // The id comes back as Object through the k.c entry and is cast to String before
                // reaching the constructor.
                final String id = (String) reader.a((k.c) FIELDS[1]);
                final PlaysConnection playsConnection = reader.a(FIELDS[2], new n.d<PlaysConnection>() {
                    @Override
                    public PlaysConnection a(n reader) {
                        return playsConnectionMapper.a(reader);
                    }
                });
                final ClockHistoryConnection clockHistoryConnection = reader.a(FIELDS[3], new n.d<ClockHistoryConnection>() {
                    @Override
                    public ClockHistoryConnection a(n reader) {
                        return clockHistoryConnectionMapper.a(reader);
                    }
                });
                final PlayClockHistoryConnection playClockHistoryConnection = reader.a(FIELDS[4], new n.d<PlayClockHistoryConnection>() {
                    @Override
                    public PlayClockHistoryConnection a(n reader) {
                        return playClockHistoryConnectionMapper.a(reader);
                    }
                });
                final StatusHistoryConnection statusHistoryConnection = reader.a(FIELDS[5], new n.d<StatusHistoryConnection>() {
                    @Override
                    public StatusHistoryConnection a(n reader) {
                        return statusHistoryConnectionMapper.a(reader);
                    }
                });
                // The prefetch reads use separate mapper instances and result classes even though
                // their shapes match the history reads above.
                final PlaysPrefetchConnection playsPrefetch = reader.a(FIELDS[6], new n.d<PlaysPrefetchConnection>() {
                    @Override
                    public PlaysPrefetchConnection a(n reader) {
                        return playsPrefetchMapper.a(reader);
                    }
                });
                final ClocksPrefetchConnection clocksPrefetch = reader.a(FIELDS[7], new n.d<ClocksPrefetchConnection>() {
                    @Override
                    public ClocksPrefetchConnection a(n reader) {
                        return clocksPrefetchMapper.a(reader);
                    }
                });
                final PlayClocksPrefetchConnection playClocksPrefetch = reader.a(FIELDS[8], new n.d<PlayClocksPrefetchConnection>() {
                    @Override
                    public PlayClocksPrefetchConnection a(n reader) {
                        return playClocksPrefetchMapper.a(reader);
                    }
                });
                final StatusPrefetchConnection statusPrefetch = reader.a(FIELDS[9], new n.d<StatusPrefetchConnection>() {
                    @Override
                    public StatusPrefetchConnection a(n reader) {
                        return statusPrefetchMapper.a(reader);
                    }
                });
                // Any connection the reader returned as null is kept as null in the Game; only
                // typename and id are checked in the constructor.
                return new Game(typename, id, playsConnection, clockHistoryConnection, playClockHistoryConnection, statusHistoryConnection, playsPrefetch, clocksPrefetch, playClocksPrefetch, statusPrefetch);
            }
        }
    }

    /**
     * Result of playsConnection with last 1 and beforeTime $time: a typename and a list of
     * PlayNode items. The list is stored as given and exposed directly by getNodes.
     */
    public static final class PlaysConnection {
        /**
         * Entry 1 is created with k.d for the list-valued "nodes" key; the marshaller writes it
         * with a list callback and Mapper reads it with one.
         */
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<PlayNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlaysConnection(String typename, List<PlayNode> nodes) {
            // Both values pass through g.a with their field names in the message; equals and
            // hashCode then use them with no null guards.
            this.typename = g.a(typename, "__typename == null");
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The plays contained in this connection
         */
        public final List<PlayNode> getNodes() {
            // Returns the stored list itself, not a copy; the cached hashCode and toString assume
            // its contents do not change after they are first computed.
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            // The list callback receives a raw List, so each element is cast to
                            // PlayNode before its marshaller is handed to the item writer; list
                            // order is kept.
                            for (Object value : values) {
                            listItemWriter.a(((PlayNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached form PlaysConnection{__typename=..., nodes=[...]}, using the List's own
                // toString; with typename X and an empty standard list it reads
                // PlaysConnection{__typename=X, nodes=[]}.
                this.toStringCache = "PlaysConnection{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlaysConnection) {
                PlaysConnection that = (PlaysConnection) other;
                // List.equals compares element by element in order, so the same plays in a
                // different order are not equal.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // nodes.hashCode follows the List contract and depends on element order; an empty
                // list contributes 1 to the XOR.
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Maps a PlaysConnection: typename first, then the nodes list, matching FIELDS order.
         */
        public static final class Mapper implements l<PlaysConnection> {
            final PlayNode.Mapper nodeMapper = new PlayNode.Mapper();

            @Override
            public final PlaysConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The outer n.c callback runs once per list item and asks the item reader for an
                // object through an inner n.d callback that forwards to nodeMapper.
                final List<PlayNode> nodes = reader.a(FIELDS[1], new n.c<PlayNode>() {
                    @Override
                    public PlayNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<PlayNode>() {
                            @Override
                            public PlayNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                // The list produced by the reader is stored without copying.
                return new PlaysConnection(typename, nodes);
            }
        }
    }

    /**
     * One element of the plays list: its __typename plus a Fragments holder carrying the
     * ScoreboardPlay parsed from the same JSON object. PlaysPrefetchConnection has its own
     * PlayPrefetchNode class with the same logic.
     */
    public static final class PlayNode {
        /**
         * Two entries with the same name: index 0 reads the typename as a plain string, index 1 is
         * built with the type list ["Play"] and is the one Mapper uses to obtain the fragments.
         */
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("Play"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            // fragments passes through g.a here; the marshaller, equals and hashCode dereference
            // it with no guard of their own.
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment's marshaller receives this item's writer, so the ScoreboardPlay
                    // fields are written into the same object as __typename rather than under a
                    // nested key.
                    fragments.scoreboardPlay.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node1{" followed by the typename and the Fragments
                // string.
                this.toStringCache = "Node1{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayNode) {
                PlayNode that = (PlayNode) other;
                // Equal only when both the typename and the ScoreboardPlay fragment are equal.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayNode> {
            final GameTimeSynchronizedScoreboardQuery.PlayNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final PlayNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The callback receives the concrete type name as conditionalType together with a
                // reader positioned on the same object.
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        ScoreboardPlay scoreboardPlay = null;
                        // ScoreboardPlay.POSSIBLE_TYPES decides whether the fragment is parsed;
                        // for a type outside that set scoreboardPlay stays null, and that null is
                        // handed to g.a with the message "scoreboardPlayFragment == null".
                        if (ScoreboardPlay.POSSIBLE_TYPES.contains(conditionalType)) {
                            scoreboardPlay = ScoreboardPlay.ScoreboardPlayMapper.map(reader);
                        }
                        return new Fragments(g.a(scoreboardPlay, "scoreboardPlayFragment == null"));
                    }
                });
                // The typename from index 0 and the fragments from index 1 come from the same
                // object and are stored together.
                return new PlayNode(typename, fragments);
            }
        }

        /**
         * Wraps the single fragment for this item; getScoreboardPlay is the path from a parsed
         * response to the play data.
         */
        public static final class Fragments {
            final ScoreboardPlay scoreboardPlay;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ScoreboardPlay scoreboardPlay) {
                // Passed to g.a again here, so a Fragments built outside the mapper goes through
                // the same check.
                this.scoreboardPlay = g.a(scoreboardPlay, "scoreboardPlayFragment == null");
            }

            public final ScoreboardPlay getScoreboardPlay() {
                return this.scoreboardPlay;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "scoreboardPlayFragment=" + scoreboardPlay
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.scoreboardPlay.equals(that.scoreboardPlay));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: if the fragment's hashCode were 3, h would be 0xF4243 XOR 3 =
                    // 0xF4240, which is 1000000.
                    h ^= scoreboardPlay.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            /**
             * Constructing PlayNode.Mapper also constructs this holder and its
             * ScoreboardPlayMapper, while the mapping above calls the static
             * ScoreboardPlay.ScoreboardPlayMapper.map.
             */
            public static final class Mapper {
                final ScoreboardPlay.ScoreboardPlayMapper scoreboardPlay = new ScoreboardPlay.ScoreboardPlayMapper();
            }
        }
    }

    /**
     * Result of clockHistoryConnection with last 1 and beforeTime $time; same structure as
     * PlaysConnection, but its items are ClockHistoryNode objects carrying a GameClock.
     */
    public static final class ClockHistoryConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<ClockHistoryNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ClockHistoryConnection(String typename, List<ClockHistoryNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // Same rules as PlaysConnection: the list is kept as given, and its order matters for
            // equals and hashCode.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The game clocks in this connection
         */
        public final List<ClockHistoryNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to ClockHistoryNode; an element of another
                            // type would throw ClassCastException here.
                            listItemWriter.a(((ClockHistoryNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached after first use with the prefix "ClockHistoryConnection{".
                this.toStringCache = "ClockHistoryConnection{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ClockHistoryConnection) {
                ClockHistoryConnection that = (ClockHistoryConnection) other;
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<ClockHistoryConnection> {
            final ClockHistoryNode.Mapper nodeMapper = new ClockHistoryNode.Mapper();

            @Override
            public final ClockHistoryConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read through the n.c and n.d callbacks, forwarding to the
                // ClockHistoryNode mapper created with this one.
                final List<ClockHistoryNode> nodes = reader.a(FIELDS[1], new n.c<ClockHistoryNode>() {
                    @Override
                    public ClockHistoryNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<ClockHistoryNode>() {
                            @Override
                            public ClockHistoryNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new ClockHistoryConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the clock history list holding its __typename and the GameClock fragment; FIELDS[1]
     * carries the type list ["GameClock"].
     */
    public static final class ClockHistoryNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GameClock"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ClockHistoryNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GameClock fields are written flat into this item's object through the same
                    // writer.
                    fragments.gameClock.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node2{".
                this.toStringCache = "Node2{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ClockHistoryNode) {
                ClockHistoryNode that = (ClockHistoryNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<ClockHistoryNode> {
            final GameTimeSynchronizedScoreboardQuery.ClockHistoryNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final ClockHistoryNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GameClock gameClock = null;
                        // Parses the GameClock fragment only when conditionalType is in
                        // GameClock.POSSIBLE_TYPES; otherwise null reaches g.a with
                        // "gameClockFragment == null".
                        if (GameClock.POSSIBLE_TYPES.contains(conditionalType)) {
                            gameClock = GameClock.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gameClock, "gameClockFragment == null"));
                    }
                });
                return new ClockHistoryNode(typename, fragments);
            }
        }

        /**
         * Holder for the one GameClock fragment; equality and hashing depend on it alone.
         */
        public static final class Fragments {
            final GameClock gameClock;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GameClock gameClock) {
                // Same g.a check as in the mapper, applied to every construction.
                this.gameClock = g.a(gameClock, "gameClockFragment == null");
            }

            public final GameClock getGameClock() {
                return this.gameClock;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gameClockFragment=" + gameClock
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gameClock.equals(that.gameClock));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gameClock.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                /**
                 * Holds a GameClock.Mapper instance created with the item mapper; the mapping
                 * above calls the static GameClock.Mapper.map.
                 */
                final GameClock.Mapper gameClock = new GameClock.Mapper();
            }
        }
    }

    /**
     * Result of playClockHistoryConnection with last 1 and beforeTime $time; its items are
     * PlayClockHistoryNode objects with a GamePlayClock fragment.
     */
    public static final class PlayClockHistoryConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<PlayClockHistoryNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayClockHistoryConnection(String typename, List<PlayClockHistoryNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is stored without copying and exposed as is by getNodes.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The play clock in this connection
         */
        public final List<PlayClockHistoryNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to PlayClockHistoryNode and writes it in list
                            // order.
                            listItemWriter.a(((PlayClockHistoryNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "PlayClockHistoryConnection{".
                this.toStringCache = "PlayClockHistoryConnection{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayClockHistoryConnection) {
                PlayClockHistoryConnection that = (PlayClockHistoryConnection) other;
                // Equal when typenames match and the lists hold equal items in the same order.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayClockHistoryConnection> {
            final PlayClockHistoryNode.Mapper nodeMapper = new PlayClockHistoryNode.Mapper();

            @Override
            public final PlayClockHistoryConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the PlayClockHistoryNode mapper held by this one.
                final List<PlayClockHistoryNode> nodes = reader.a(FIELDS[1], new n.c<PlayClockHistoryNode>() {
                    @Override
                    public PlayClockHistoryNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<PlayClockHistoryNode>() {
                            @Override
                            public PlayClockHistoryNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new PlayClockHistoryConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the play clock history list; FIELDS[1] carries the type list ["GamePlayClock"].
     */
    public static final class PlayClockHistoryNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GamePlayClock"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayClockHistoryNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GamePlayClock fields go into the same object as __typename.
                    fragments.gamePlayClock.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node3{".
                this.toStringCache = "Node3{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayClockHistoryNode) {
                PlayClockHistoryNode that = (PlayClockHistoryNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayClockHistoryNode> {
            final GameTimeSynchronizedScoreboardQuery.PlayClockHistoryNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final PlayClockHistoryNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GamePlayClock gamePlayClock = null;
                        // Only a conditionalType in GamePlayClock.POSSIBLE_TYPES is parsed; any
                        // other leaves null for g.a with "gamePlayClockFragment == null".
                        if (GamePlayClock.POSSIBLE_TYPES.contains(conditionalType)) {
                            gamePlayClock = GamePlayClock.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gamePlayClock, "gamePlayClockFragment == null"));
                    }
                });
                return new PlayClockHistoryNode(typename, fragments);
            }
        }

        /**
         * Holder for the GamePlayClock fragment, compared and hashed on that fragment alone.
         */
        public static final class Fragments {
            final GamePlayClock gamePlayClock;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GamePlayClock gamePlayClock) {
                // The same g.a check as in the mapper.
                this.gamePlayClock = g.a(gamePlayClock, "gamePlayClockFragment == null");
            }

            public final GamePlayClock getGamePlayClock() {
                return this.gamePlayClock;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gamePlayClockFragment=" + gamePlayClock
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gamePlayClock.equals(that.gamePlayClock));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gamePlayClock.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                /**
                 * Created with the item mapper; the mapping above calls the static
                 * GamePlayClock.Mapper.map.
                 */
                final GamePlayClock.Mapper gamePlayClock = new GamePlayClock.Mapper();
            }
        }
    }

    /**
     * Result of statusHistoryConnection with last 1 and beforeTime $time; its items are
     * StatusHistoryNode objects carrying a GameStatus.
     */
    public static final class StatusHistoryConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<StatusHistoryNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public StatusHistoryConnection(String typename, List<StatusHistoryNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is kept as given; its order matters for equals and hashCode.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The game statuses in this connection
         */
        public final List<StatusHistoryNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to StatusHistoryNode and writes it in list
                            // order.
                            listItemWriter.a(((StatusHistoryNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "StatusHistoryConnection{".
                this.toStringCache = "StatusHistoryConnection{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof StatusHistoryConnection) {
                StatusHistoryConnection that = (StatusHistoryConnection) other;
                // Order-sensitive list comparison after the typename check.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<StatusHistoryConnection> {
            final StatusHistoryNode.Mapper nodeMapper = new StatusHistoryNode.Mapper();

            @Override
            public final StatusHistoryConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the StatusHistoryNode mapper held by this one.
                final List<StatusHistoryNode> nodes = reader.a(FIELDS[1], new n.c<StatusHistoryNode>() {
                    @Override
                    public StatusHistoryNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<StatusHistoryNode>() {
                            @Override
                            public StatusHistoryNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new StatusHistoryConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the status history list; FIELDS[1] carries the type list ["GameStatus"].
     */
    public static final class StatusHistoryNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GameStatus"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public StatusHistoryNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GameStatus fields are written flat into this item's object.
                    fragments.gameStatus.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node4{".
                this.toStringCache = "Node4{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof StatusHistoryNode) {
                StatusHistoryNode that = (StatusHistoryNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<StatusHistoryNode> {
            final GameTimeSynchronizedScoreboardQuery.StatusHistoryNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final StatusHistoryNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GameStatus gameStatus = null;
                        // Only a conditionalType in GameStatus.POSSIBLE_TYPES is parsed; any other
                        // leaves null for g.a with "gameStatus == null".
                        if (GameStatus.POSSIBLE_TYPES.contains(conditionalType)) {
                            gameStatus = GameStatus.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gameStatus, "gameStatus == null"));
                    }
                });
                return new StatusHistoryNode(typename, fragments);
            }
        }

        /**
         * Holder for the GameStatus fragment, compared and hashed on it alone.
         */
        public static final class Fragments {
            final GameStatus gameStatus;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GameStatus gameStatus) {
                // The same g.a check as in the mapper.
                this.gameStatus = g.a(gameStatus, "gameStatus == null");
            }

            public final GameStatus getGameStatus() {
                return this.gameStatus;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gameStatus=" + gameStatus
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gameStatus.equals(that.gameStatus));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gameStatus.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                /**
                 * Created with the item mapper; the mapping above calls the static
                 * GameStatus.Mapper.map.
                 */
                final GameStatus.Mapper gameStatus = new GameStatus.Mapper();
            }
        }
    }

    /**
     * Result of the playsPrefetch alias, read from Game's FIELDS[6]; unlike PlaysConnection it is
     * requested with atOrAfterTime $time and beforeTime $timePrefetchEnd and no last argument, so
     * the query text sets no item count for it.
     */
    public static final class PlaysPrefetchConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<PlayPrefetchNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlaysPrefetchConnection(String typename, List<PlayPrefetchNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is stored without copying and its order matters for equals and hashCode.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The plays contained in this connection
         */
        public final List<PlayPrefetchNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to PlayPrefetchNode and writes it in list
                            // order.
                            listItemWriter.a(((PlayPrefetchNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "PlaysPrefetch{".
                this.toStringCache = "PlaysPrefetch{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlaysPrefetchConnection) {
                PlaysPrefetchConnection that = (PlaysPrefetchConnection) other;
                // Equal when typenames match and the lists hold equal items in the same order.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlaysPrefetchConnection> {
            final PlayPrefetchNode.Mapper nodeMapper = new PlayPrefetchNode.Mapper();

            @Override
            public final PlaysPrefetchConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the PlayPrefetchNode mapper.
                final List<PlayPrefetchNode> nodes = reader.a(FIELDS[1], new n.c<PlayPrefetchNode>() {
                    @Override
                    public PlayPrefetchNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<PlayPrefetchNode>() {
                            @Override
                            public PlayPrefetchNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new PlaysPrefetchConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the plays prefetch list, mapped exactly like PlayNode, with the type list ["Play"]
     * in FIELDS[1].
     */
    public static final class PlayPrefetchNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("Play"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayPrefetchNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // ScoreboardPlay fields are written flat into this item's object.
                    fragments.scoreboardPlay.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node5{".
                this.toStringCache = "Node5{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayPrefetchNode) {
                PlayPrefetchNode that = (PlayPrefetchNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayPrefetchNode> {
            final GameTimeSynchronizedScoreboardQuery.PlayPrefetchNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final PlayPrefetchNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        ScoreboardPlay scoreboardPlay = null;
                        // Only a conditionalType in ScoreboardPlay.POSSIBLE_TYPES is parsed; any
                        // other leaves null for g.a with "scoreboardPlayFragment == null".
                        if (ScoreboardPlay.POSSIBLE_TYPES.contains(conditionalType)) {
                            scoreboardPlay = ScoreboardPlay.ScoreboardPlayMapper.map(reader);
                        }
                        return new Fragments(g.a(scoreboardPlay, "scoreboardPlayFragment == null"));
                    }
                });
                return new PlayPrefetchNode(typename, fragments);
            }
        }

        /**
         * Holder for the ScoreboardPlay fragment of a prefetched play.
         */
        public static final class Fragments {
            final ScoreboardPlay scoreboardPlay;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(ScoreboardPlay scoreboardPlay) {
                // The same g.a check as in the mapper.
                this.scoreboardPlay = g.a(scoreboardPlay, "scoreboardPlayFragment == null");
            }

            public final ScoreboardPlay getScoreboardPlay() {
                return this.scoreboardPlay;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "scoreboardPlayFragment=" + scoreboardPlay
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.scoreboardPlay.equals(that.scoreboardPlay));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= scoreboardPlay.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                /**
                 * Created with the item mapper; the mapping above calls the static
                 * ScoreboardPlay.ScoreboardPlayMapper.map.
                 */
                final ScoreboardPlay.ScoreboardPlayMapper scoreboardPlay = new ScoreboardPlay.ScoreboardPlayMapper();
            }
        }
    }

    /**
     * Result of the clocksPrefetch alias from Game's FIELDS[7], bounded by atOrAfterTime $time and
     * beforeTime $timePrefetchEnd; items are ClockPrefetchNode objects.
     */
    public static final class ClocksPrefetchConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<ClockPrefetchNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ClocksPrefetchConnection(String typename, List<ClockPrefetchNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is stored as given.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The game clocks in this connection
         */
        public final List<ClockPrefetchNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to ClockPrefetchNode and writes it in list
                            // order.
                            listItemWriter.a(((ClockPrefetchNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "ClocksPrefetch{".
                this.toStringCache = "ClocksPrefetch{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ClocksPrefetchConnection) {
                ClocksPrefetchConnection that = (ClocksPrefetchConnection) other;
                // Order-sensitive list comparison after the typename check.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<ClocksPrefetchConnection> {
            final ClockPrefetchNode.Mapper nodeMapper = new ClockPrefetchNode.Mapper();

            @Override
            public final ClocksPrefetchConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the ClockPrefetchNode mapper.
                final List<ClockPrefetchNode> nodes = reader.a(FIELDS[1], new n.c<ClockPrefetchNode>() {
                    @Override
                    public ClockPrefetchNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<ClockPrefetchNode>() {
                            @Override
                            public ClockPrefetchNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new ClocksPrefetchConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the clocks prefetch list, mapped like ClockHistoryNode with the type list
     * ["GameClock"].
     */
    public static final class ClockPrefetchNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GameClock"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public ClockPrefetchNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GameClock fields are written flat into this item's object.
                    fragments.gameClock.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node6{".
                this.toStringCache = "Node6{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof ClockPrefetchNode) {
                ClockPrefetchNode that = (ClockPrefetchNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<ClockPrefetchNode> {
            final GameTimeSynchronizedScoreboardQuery.ClockPrefetchNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final ClockPrefetchNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GameClock gameClock = null;
                        // Only a conditionalType in GameClock.POSSIBLE_TYPES is parsed; any other
                        // leaves null for g.a with "gameClockFragment == null".
                        if (GameClock.POSSIBLE_TYPES.contains(conditionalType)) {
                            gameClock = GameClock.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gameClock, "gameClockFragment == null"));
                    }
                });
                return new ClockPrefetchNode(typename, fragments);
            }
        }

        /**
         * Holder for the GameClock fragment of a prefetched clock entry.
         */
        public static final class Fragments {
            final GameClock gameClock;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GameClock gameClock) {
                // The same g.a check as in the mapper.
                this.gameClock = g.a(gameClock, "gameClockFragment == null");
            }

            public final GameClock getGameClock() {
                return this.gameClock;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gameClockFragment=" + gameClock
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gameClock.equals(that.gameClock));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gameClock.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                final GameClock.Mapper gameClock = new GameClock.Mapper();
            }
        }
    }

    /**
     * Result of the playClocksPrefetch alias from Game's FIELDS[8]; items are
     * PlayClocksPrefetchNode objects carrying a GamePlayClock.
     */
    public static final class PlayClocksPrefetchConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<PlayClocksPrefetchNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayClocksPrefetchConnection(String typename, List<PlayClocksPrefetchNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is stored as given.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The play clock in this connection
         */
        public final List<PlayClocksPrefetchNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to PlayClocksPrefetchNode and writes it in
                            // list order.
                            listItemWriter.a(((PlayClocksPrefetchNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "PlayClocksPrefetch{".
                this.toStringCache = "PlayClocksPrefetch{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayClocksPrefetchConnection) {
                PlayClocksPrefetchConnection that = (PlayClocksPrefetchConnection) other;
                // Order-sensitive list comparison after the typename check.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayClocksPrefetchConnection> {
            final PlayClocksPrefetchNode.Mapper nodeMapper = new PlayClocksPrefetchNode.Mapper();

            @Override
            public final PlayClocksPrefetchConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the PlayClocksPrefetchNode mapper.
                final List<PlayClocksPrefetchNode> nodes = reader.a(FIELDS[1], new n.c<PlayClocksPrefetchNode>() {
                    @Override
                    public PlayClocksPrefetchNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<PlayClocksPrefetchNode>() {
                            @Override
                            public PlayClocksPrefetchNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new PlayClocksPrefetchConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the play clocks prefetch list, with the type list ["GamePlayClock"] in FIELDS[1].
     */
    public static final class PlayClocksPrefetchNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GamePlayClock"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayClocksPrefetchNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GamePlayClock fields are written flat into this item's object.
                    fragments.gamePlayClock.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node7{".
                this.toStringCache = "Node7{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof PlayClocksPrefetchNode) {
                PlayClocksPrefetchNode that = (PlayClocksPrefetchNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<PlayClocksPrefetchNode> {
            final GameTimeSynchronizedScoreboardQuery.PlayClocksPrefetchNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final PlayClocksPrefetchNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GamePlayClock gamePlayClock = null;
                        if (GamePlayClock.POSSIBLE_TYPES.contains(conditionalType)) {
                            // Only a conditionalType in GamePlayClock.POSSIBLE_TYPES is parsed;
                            // any other leaves null for g.a.
                            gamePlayClock = GamePlayClock.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gamePlayClock, "gamePlayClockFragment == null"));
                    }
                });
                return new PlayClocksPrefetchNode(typename, fragments);
            }
        }

        /**
         * Holder for the GamePlayClock fragment of a prefetched play clock entry.
         */
        public static final class Fragments {
            final GamePlayClock gamePlayClock;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GamePlayClock gamePlayClock) {
                // The same g.a check as in the mapper.
                this.gamePlayClock = g.a(gamePlayClock, "gamePlayClockFragment == null");
            }

            public final GamePlayClock getGamePlayClock() {
                return this.gamePlayClock;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gamePlayClockFragment=" + gamePlayClock
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gamePlayClock.equals(that.gamePlayClock));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gamePlayClock.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                final GamePlayClock.Mapper gamePlayClock = new GamePlayClock.Mapper();
            }
        }
    }

    /**
     * Result of the statusPrefetch alias from Game's FIELDS[9]; items are StatusPrefetchNode
     * objects carrying a GameStatus.
     */
    public static final class StatusPrefetchConnection {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.d("nodes", "nodes", false, Collections.emptyList())
        };

        final String typename;

        final List<StatusPrefetchNode> nodes;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public StatusPrefetchConnection(String typename, List<StatusPrefetchNode> nodes) {
            this.typename = g.a(typename, "__typename == null");
            // The list is stored as given.
            this.nodes = g.a(nodes, "nodes == null");
        }

        /**
         * The game statuses in this connection
         */
        public final List<StatusPrefetchNode> getNodes() {
            return this.nodes;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], nodes, new o.b_2() {
                        @Override
                        public final void a(List values, o.a_2 listItemWriter) {
                            for (Object value : values) {
                            // Casts each raw element to StatusPrefetchNode and writes it in list
                            // order.
                            listItemWriter.a(((StatusPrefetchNode) value).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "StatusPrefetch{".
                this.toStringCache = "StatusPrefetch{"
                    + "__typename=" + typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof StatusPrefetchConnection) {
                StatusPrefetchConnection that = (StatusPrefetchConnection) other;
                // Order-sensitive list comparison after the typename check.
                return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<StatusPrefetchConnection> {
            final StatusPrefetchNode.Mapper nodeMapper = new StatusPrefetchNode.Mapper();

            @Override
            public final StatusPrefetchConnection a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                // Per-item read forwarding to the StatusPrefetchNode mapper.
                final List<StatusPrefetchNode> nodes = reader.a(FIELDS[1], new n.c<StatusPrefetchNode>() {
                    @Override
                    public StatusPrefetchNode a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<StatusPrefetchNode>() {
                            @Override
                            public StatusPrefetchNode a(n reader) {
                                return nodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new StatusPrefetchConnection(typename, nodes);
            }
        }
    }

    /**
     * Item of the status prefetch list, with the type list ["GameStatus"] in FIELDS[1].
     */
    public static final class StatusPrefetchNode {
        static final k[] FIELDS = new k[] {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("__typename", "__typename", Arrays.<String>asList("GameStatus"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public StatusPrefetchNode(String typename, Fragments fragments) {
            this.typename = g.a(typename, "__typename == null");
            this.fragments = g.a(fragments, "fragments == null");
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final m marshaller() {
            return new m() {
                @Override
                public final void a(o writer) {
                    writer.a(FIELDS[0], typename);
                    // GameStatus fields are written flat into this item's object.
                    fragments.gameStatus.marshaller().a(writer);
                }
            };
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                // Cached with the prefix "Node8{".
                this.toStringCache = "Node8{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof StatusPrefetchNode) {
                StatusPrefetchNode that = (StatusPrefetchNode) other;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements l<StatusPrefetchNode> {
            final GameTimeSynchronizedScoreboardQuery.StatusPrefetchNode.Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final StatusPrefetchNode a(n reader) {
                final String typename = reader.a(FIELDS[0]);
                final Fragments fragments = reader.a(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        GameStatus gameStatus = null;
                        // Only a conditionalType in GameStatus.POSSIBLE_TYPES is parsed; any other
                        // leaves null for g.a with "gameStatus == null".
                        if (GameStatus.POSSIBLE_TYPES.contains(conditionalType)) {
                            gameStatus = GameStatus.Mapper.map(reader);
                        }
                        return new Fragments(g.a(gameStatus, "gameStatus == null"));
                    }
                });
                return new StatusPrefetchNode(typename, fragments);
            }
        }

        /**
         * Holder for the GameStatus fragment of a prefetched status entry.
         */
        public static final class Fragments {
            final GameStatus gameStatus;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(GameStatus gameStatus) {
                // The same g.a check as in the mapper.
                this.gameStatus = g.a(gameStatus, "gameStatus == null");
            }

            public final GameStatus getGameStatus() {
                return this.gameStatus;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{"
                        + "gameStatus=" + gameStatus
                        + "}";
                }
                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (other instanceof Fragments) {
                    Fragments that = (Fragments) other;
                    return (this.gameStatus.equals(that.gameStatus));
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= gameStatus.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper {
                /**
                 * Created with the item mapper; the mapping above calls the static
                 * GameStatus.Mapper.map.
                 */
                final GameStatus.Mapper gameStatus = new GameStatus.Mapper();
            }
        }
    }
}
