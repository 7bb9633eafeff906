/*
 * Models one GraphQL query that fetches a single game by its ID, and turns the response into a
 * tree of immutable value objects that can be written back out. The query object keeps the gameId
 * in Variables and exposes the query text, the operation name and a constant identifier string.
 * Reading starts in DataMapper. NodeMapper picks AsGame or AsNode by typename, and AsGame's Mapper
 * hands each sub-object to its own Mapper; each branch ends in a fragment type imported from
 * com.brilevan.d.game. Each response class writes itself back through a marshaller in FIELDS
 * order, and each caches its toString and hashCode lazily in volatile fields.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GameClock;
import com.brilevan.d.game.GamePlayClock;
import com.brilevan.d.game.GameStatus;
import com.brilevan.d.game.ScoreboardPlay;
import com.brilevan.d.game.TeamFragment;
import com.brilevan.liveteam.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Both response-type arguments are Data and the variables type is Variables. The overrides below
 * supply, in turn, a fresh response mapper, the identity cast of a response to Data, the operation
 * name, a fixed identifier string, the query text and the Variables instance.
 */
public final class GameScoreboardInitialQuery implements com.apollographql.apollo.a.i<GameScoreboardInitialQuery.Data, GameScoreboardInitialQuery.Data, GameScoreboardInitialQuery.Variables>
{

    /**
     * A single instance shared by the whole class. e() returns it, so every query object reports
     * the same name whatever gameId it carries.
     */
    public static final com.apollographql.apollo.a.h OPERATION_NAME = new com.apollographql.apollo.a.h()
    {
        @Override
        public String a()
        {
            return "GameScoreboardInitialQuery";
        }
    };

    /**
     * Built once by the constructor from gameId and never replaced; f() hands out this same
     * instance on every call.
     */
    private final Variables variables;

    @Override
    public com.apollographql.apollo.a.l<Data> c()
    {
        // Each call makes a new DataMapper, and with it a new NodeMapper and a mapper for every
        // nested object below it, so no mapper state is shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public Object a(com.apollographql.apollo.a.g.a_2 data)
    {
        // Returns the response unchanged, typed as Data; a value of any other a_2 type fails the
        // cast with a ClassCastException.
        return (Data)data;
    }

    public static Builder builder()
    {
        // The returned Builder starts with a null gameId, which build() passes through the same
        // gameId check that the constructor uses.
        return new Builder();
    }

    public GameScoreboardInitialQuery(String gameId)
    {
        // gameId goes through the check carrying the message gameId == null before it is wrapped,
        // so a query made by build() meets that check twice, once in build and once here.
        com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
        variables = new Variables(gameId);
    }

    @Override
    public com.apollographql.apollo.a.h e()
    {
        return OPERATION_NAME;
    }

    @Override
    public String a()
    {
        // A fixed string constant that depends on no field, so it is the same for every instance
        // and every gameId.
        return "9f91ed80d290aa622202579f54033facbd3eaa684b5217b2f8e30528828d160a";
    }

    @Override
    public String b()
    {
        // The query text has one variable, $gameId of type ID!, which feeds node(id:), followed by
        // the Game fields and six fragments. Field names, aliases and arguments here must stay in
        // step with the FIELDS arrays of the nested classes. For example, playsConnection(last: 1)
        // pairs with the last-to-1 argument in AsGame.FIELDS[2], and the team logo is requested
        // twice, the second time under the alias logoDark.
        return "query GameScoreboardInitialQuery($gameId: ID!) {\n  node(id: $gameId) {\n    __typename\n    ... on Game {\n      id\n      playsConnection(last: 1) {\n        __typename\n        nodes {\n          __typename\n          ...ScoreboardPlayFragment\n        }\n      }\n      awayTeamEdge {\n        __typename\n        node {\n          __typename\n          ...TeamFragment\n        }\n      }\n      clock {\n        __typename\n        ...GameClockFragment\n      }\n      playClock {\n        __typename\n        ...GamePlayClockFragment\n      }\n      homeTeamEdge {\n        __typename\n        node {\n          __typename\n          ...TeamFragment\n        }\n      }\n      status {\n        __typename\n        ...gameStatus\n      }\n    }\n  }\n}\nfragment ScoreboardPlayFragment on Play {\n  __typename\n  id\n  description\n  hasInjury\n  hasPenalty\n  sequence\n  time\n}\nfragment TeamFragment on Team {\n  __typename\n  id\n  abbreviation\n  logo(style: LIGHT_BACKGROUND) {\n    __typename\n    ...file\n  }\n  logoDark: logo(style: DARK_BACKGROUND) {\n    __typename\n    ...file\n  }\n  colors\n  name\n  ticketingWebsiteURL\n  regionName\n  nickname\n  seasonsConnection {\n    __typename\n    edges {\n      __typename\n      stats {\n        __typename\n        gamesWon\n        gamesLost\n        gamesPlayed\n      }\n    }\n  }\n}\nfragment file on File {\n  __typename\n  id\n  contentType\n  url\n}\nfragment GameClockFragment on GameClock {\n  __typename\n  seconds\n  time\n}\nfragment GamePlayClockFragment on GamePlayClock {\n  __typename\n  seconds\n  time\n}\nfragment gameStatus on GameStatus {\n  __typename\n  awayTeamPoints\n  awayTeamTimeoutsRemaining\n  down\n  homeTeamPoints\n  homeTeamTimeoutsRemaining\n  phase\n  playDirection\n  playIsUnderReview\n  possession\n  quarter\n  time\n  yardLine\n  yardLineTeam\n  yardsToGo\n}";
    }

    @Override
    public com.apollographql.apollo.a.g.b_2 f()
    {
        return variables;
    }

    /**
     * Collects gameId before the query is created. Its constructor is package-private, so code
     * outside this package gets a Builder only through builder().
     */
    public static final class Builder
    {

        private String gameId;

        Builder()
        {

        }

        public Builder setGameId(String s)
        {
            // Stores the value as given, null included; a second call overwrites the first, and
            // returning this allows chained calls.
            gameId = s;
            return this;
        }

        public GameScoreboardInitialQuery build()
        {
            // A missing gameId meets the gameId == null check here, before any query object
            // exists; each build() call yields a new query with its own Variables.
            com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
            return new GameScoreboardInitialQuery(gameId);
        }
    }


    /**
     * Holds the single query variable in two forms: the gameId field, which the writer returned by
     * b() uses, and valueMap, which a() exposes.
     */
    public static final class Variables extends com.apollographql.apollo.a.g.b_2
    {

        /**
         * Insertion-ordered and transient, so Java serialization skips it. It is filled only in
         * the constructor, under the key gameId, which matches $gameId in the query text and
         * variableName in Data.FIELDS.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final String gameId;

        Variables(String gameId)
        {
            this.gameId = gameId;
            valueMap.put("gameId", gameId);
        }

        @Override
        public Map<String, Object> a()
        {
            // The wrapper stops callers from changing the map but remains a live view of valueMap;
            // since valueMap is written only in the constructor, the view always holds that one
            // entry.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.a.c b()
        {
            // A new writer object on each call. It emits exactly one variable, gameId, typed
            // CustomType.ID and read from the final field, so its output is the same every time.
            return new com.apollographql.apollo.a.c()
            {
                @Override
                public void a(com.apollographql.apollo.a.d writer)
                {
                    writer.a("gameId", CustomType.ID, gameId);
                }
            };
        }
    }


    /**
     * Root of the response: a single node that may be null, a case the marshaller, equals and
     * hashCode each handle before touching it.
     */
    public static final class Data implements com.apollographql.apollo.a.g.a_2
    {

        public static final class DataMapper implements com.apollographql.apollo.a.l
        {

            /**
             * Created with the DataMapper and reused for every response it reads; because c()
             * builds a new DataMapper per call, each call also gets a new NodeMapper.
             */
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                // Reads the node field described by FIELDS[0]. The callback delegates to
                // nodeMapper, and whatever comes back, null included, goes straight into the new
                // Data.
                Node node = (Node)responseReader.a(FIELDS[0], new com.apollographql.apollo.a.n.d()
                {
                    @Override
                    public Node a(com.apollographql.apollo.a.n responseReader)
                    {
                        return nodeMapper.map(responseReader);
                    }
                });
                return new Data(node);
            }
        }


        /**
         * The single root field, node, with the argument id bound to the query variable gameId,
         * mirroring node(id: $gameId) in the query text; both DataMapper and the marshaller
         * address it as FIELDS[0].
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.b("node", "node",
                        Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<>(1)
                                .a("id", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<>(2)
                                        .a("kind", "Variable")
                                        .a("variableName", "gameId")
                                        .a))
                                .a), true, Collections.emptyList())
        };

        /**
         * May be null; every use below tests for that first.
         */
        private final Node node;

        /**
         * Filled on the first toString call and reused afterwards. It is volatile so other threads
         * see the finished string, and transient so serialization skips it; a thread that races
         * the first one recomputes it from the same final node.
         */
        private transient volatile String cachedToString;

        /**
         * Meaningful only once hashCodeComputed reads true.
         */
        private transient volatile int cachedHashCode;

        /**
         * hashCode sets this flag only after storing cachedHashCode. With both fields volatile, a
         * thread that reads true also sees the stored hash, so the two writes must keep that
         * order.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(Node node)
        {
            this.node = node;
        }

        public Node getNode()
        {
            return node;
        }

        @Override
        public com.apollographql.apollo.a.m b()
        {
            // A new writer on each call; a null node is written as null instead of calling
            // marshaller() on it.
            return new com.apollographql.apollo.a.m()
            {
                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString()
        {
            // For a null node the text is Data{node=null}, because StringBuilder appends a null
            // reference as the word null.
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder())
                        .append("Data{").append("node=").append(node).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof Data)
            {
                Data data = (Data)o;
                // Two Data objects that both hold null nodes are equal; a null node never equals a
                // non-null one.
                if (node == null)
                {
                    return data.node == null;
                } else
                {
                    return node.equals(data.node);
                }
            } else
            {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                // Worked case: with a null node, j stays 0 and the stored hash is 0xf4243 ^ 0,
                // which is 0xf4243 itself. AsNode and the fragment wrappers start from the same
                // constant.
                int j = 0;
                if (node != null)
                {
                    j = node.hashCode();
                }
                cachedHashCode = 0xf4243 ^ j;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
    }


    /**
     * Common type of the two shapes a node can take, AsGame and AsNode. It requires only a
     * marshaller, so reading Game data means checking for AsGame first.
     */
    public interface Node
    {

        com.apollographql.apollo.a.m marshaller();

        final class NodeMapper implements com.apollographql.apollo.a.l
        {

            /**
             * Created once with the NodeMapper and reused for every Game node it reads.
             */
            final AsGame.Mapper gameMapper = new AsGame.Mapper();

            final AsNode.Mapper asNodeMapper = new AsNode.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                // Untyped entry point for callers that see only the mapper interface; it returns
                // exactly what map returns.
                return map(responseReader);
            }

            // A node of type Game is read as AsGame, any other node as AsNode.
            public Node map(com.apollographql.apollo.a.n responseReader)
            {
                // The typename field is built inline on each call and limited to the single type
                // Game. The callback ignores the typename it receives and delegates to gameMapper,
                // and a null result from this read sends control to the AsNode fallback below.
                AsGame asGame = (AsGame)responseReader.a(com.apollographql.apollo.a.k.b("__typename", "__typename",
                        Arrays.asList(new String[] {"Game"})), new com.apollographql.apollo.a.n.a_2()
                {
                    @Override
                    public AsGame a(String typename, com.apollographql.apollo.a.n responseReader)
                    {
                        return gameMapper.map(responseReader);
                    }
                });
                if (asGame != null)
                {
                    return asGame;
                } else
                {
                    // The fallback reads only __typename from the same reader, through the static
                    // map method, and keeps nothing else from the node.
                    return AsNode.Mapper.map(responseReader);
                }
            }
        }
    }


    /**
     * Stands for a node whose type is not Game; it keeps the typename and nothing else.
     */
    public static final class AsNode implements Node
    {

        public static final class Mapper implements com.apollographql.apollo.a.l
        {

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            /**
             * Static, so NodeMapper can call it without an instance; it reads FIELDS[0] and wraps
             * the string.
             */
            public static AsNode map(com.apollographql.apollo.a.n responseReader)
            {
                String __typename = responseReader.a(AsNode.FIELDS[0]);
                return new AsNode(__typename);
            }
        }


        /**
         * The only field an AsNode reads and writes; map and the marshaller both refer to it as
         * FIELDS[0].
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList())
        };

        final String __typename;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AsNode(String s)
        {
            // The typename goes through the check carrying the message __typename == null before
            // it is kept; equals and hashCode then dereference it without another test.
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
        }

        @Override
        public com.apollographql.apollo.a.m marshaller()
        {
            // Writes only __typename, so marshalling an AsNode emits exactly the one field it
            // read.
            return new com.apollographql.apollo.a.m()
            {
                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                }
            };
        }

        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder())
                        .append("AsNode{").append("__typename=").append(__typename).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof AsNode)
            {
                AsNode asNode = (AsNode)o;
                // Only the typename is compared, and no id is kept, so two AsNode values read from
                // different nodes of the same type compare equal.
                return __typename.equals(asNode.__typename);
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                // Worked case: the result is 0xf4243 XORed with the typename's hash; it is
                // computed once and reused afterwards.
                cachedHashCode = 0xf4243 ^ __typename.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
    }


    /**
     * The Game branch of Node. __typename and id pass through constructor checks, while the six
     * nested objects are stored as given and may be null, a case the marshaller, equals and
     * hashCode each allow for.
     */
    public static final class AsGame implements Node
    {

        public static final class Mapper implements com.apollographql.apollo.a.l
        {

            /**
             * One mapper per nested object, each created with this Mapper and reused for every
             * Game node it reads.
             */
            final PlaysConnection.Mapper playsConnectionMapper = new PlaysConnection.Mapper();

            final AwayTeamEdge.Mapper awayTeamEdgeMapper = new AwayTeamEdge.Mapper();

            final Clock.Mapper clockMapper = new Clock.Mapper();

            final PlayClock.Mapper playClockMapper = new PlayClock.Mapper();

            final HomeTeamEdge.Mapper homeTeamEdgeMapper = new HomeTeamEdge.Mapper();

            final Status.Mapper statusMapper = new Status.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                // Untyped entry point; it returns exactly what map returns.
                return map(responseReader);
            }

            public AsGame map(com.apollographql.apollo.a.n responseReader)
            {
                // The reads run through FIELDS[0] to FIELDS[7] in index order, the same order in
                // which the marshaller writes the fields and the query text lists them.
                final String __typename = responseReader.a(AsGame.FIELDS[0]);
                // FIELDS[1] is the only entry in this array declared with CustomType.ID. It is
                // read through the k.c cast, just as the marshaller casts it when writing.
                final String id = (String)responseReader.a((com.apollographql.apollo.a.k.c)AsGame.FIELDS[1]);
                // Each object field below follows the same pattern: an anonymous callback receives
                // the nested reader and delegates to the shared mapper for that field, and its
                // result, null included, is passed on to the constructor.
                final PlaysConnection playsConnection = (PlaysConnection)responseReader.a(AsGame.FIELDS[2], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public PlaysConnection a(com.apollographql.apollo.a.n responseReader)
                    {
                        return playsConnectionMapper.map(responseReader);
                    }

                });
                AwayTeamEdge awayTeamEdge = (AwayTeamEdge)responseReader.a(AsGame.FIELDS[3], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public AwayTeamEdge a(com.apollographql.apollo.a.n responseReader)
                    {
                        return awayTeamEdgeMapper.map(responseReader);
                    }

                });
                Clock clock = (Clock)responseReader.a(AsGame.FIELDS[4], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public Clock a(com.apollographql.apollo.a.n responseReader)
                    {
                        return clockMapper.map(responseReader);
                    }

                });
                PlayClock playClock = (PlayClock)responseReader.a(AsGame.FIELDS[5], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public PlayClock a(com.apollographql.apollo.a.n responseReader)
                    {
                        return playClockMapper.map(responseReader);
                    }

                });
                HomeTeamEdge homeTeamEdge = (HomeTeamEdge)responseReader.a(AsGame.FIELDS[6], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public HomeTeamEdge a(com.apollographql.apollo.a.n responseReader)
                    {
                        return homeTeamEdgeMapper.map(responseReader);
                    }

                });
                Status status = (Status)responseReader.a(AsGame.FIELDS[7], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public Status a(com.apollographql.apollo.a.n responseReader)
                    {
                        return statusMapper.map(responseReader);
                    }

                });
                // The argument order must match the constructor: typename, id, then the six nested
                // objects in FIELDS order.
                return new AsGame(__typename, id, playsConnection, awayTeamEdge, clock, playClock, homeTeamEdge, status);
            }

        }


        /**
         * Index order is a contract. map, the marshaller and both k.c casts address entries by
         * position, so inserting or reordering an entry means updating every index in each of
         * them. Only playsConnection carries an argument, last set to 1, matching the query text;
         * the other object fields pass null arguments.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("playsConnection", "playsConnection", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<>(1)
                        .a("last", Integer.valueOf(1))
                        .a), true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("awayTeamEdge", "awayTeamEdge", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("clock", "clock", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("playClock", "playClock", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("homeTeamEdge", "homeTeamEdge", null, true, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("status", "status", null, true, Collections.emptyList())
        };
        /**
         * Required, together with id below: both are checked in the constructor and dereferenced
         * directly by equals and hashCode.
         */
        final String __typename;

        final String id;

        /**
         * Nullable, like the five fields after it. Each is read from its own field in the response
         * and built by its own Mapper.
         */
        final PlaysConnection playsConnection;

        final AwayTeamEdge awayTeamEdge;

        final Clock clock;

        final PlayClock playClock;

        final HomeTeamEdge homeTeamEdge;

        final Status status;

        /**
         * Per-instance caches that work as in Data: volatile, transient, and, for the hash,
         * written value-first and flag-last.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PlaysConnection getPlaysConnection()
        {
            return playsConnection;
        }

        public AwayTeamEdge getAwayTeamEdge()
        {
            return awayTeamEdge;
        }

        public Clock getClock()
        {
            return clock;
        }

        public PlayClock getPlayClock()
        {
            return playClock;
        }

        public HomeTeamEdge getHomeTeamEdge()
        {
            return homeTeamEdge;
        }

        public Status getStatus()
        {
            return status;
        }

        @Override
        public com.apollographql.apollo.a.m marshaller()
        {
            // Writes the eight fields in FIELDS order. A null nested object is written as null
            // rather than dereferenced, while __typename and id are written directly.
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    writer.a((com.apollographql.apollo.a.k.c)FIELDS[1], (Object)id);
                    writer.a(FIELDS[2], playsConnection != null ? playsConnection.marshaller() : null);
                    writer.a(FIELDS[3], awayTeamEdge != null ? awayTeamEdge.marshaller() : null);
                    writer.a(FIELDS[4], clock != null ? clock.marshaller() : null);
                    writer.a(FIELDS[5], playClock != null ? playClock.marshaller() : null);
                    writer.a(FIELDS[6], homeTeamEdge != null ? homeTeamEdge.marshaller() : null);
                    writer.a(FIELDS[7], status != null ? status.marshaller() : null);
                }
            };
        }

        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                // Nested values are appended through their own toString, and each of those caches
                // its text too, so the first call on an AsGame builds strings for the whole
                // subtree and later calls reuse them.
                cachedToString = (new StringBuilder())
                        .append("AsGame{").append("__typename=").append(__typename)
                        .append(", id=").append(id).append(", playsConnection=").append(playsConnection).append(", awayTeamEdge=").append(awayTeamEdge)
                        .append(", clock=").append(clock).append(", playClock=").append(playClock).append(", homeTeamEdge=").append(homeTeamEdge)
                        .append(", status=").append(status).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof AsGame)
            {
                AsGame obj = (AsGame)o;
                // __typename and id are compared directly. Each nested object is then compared
                // with a null-safe test, and the first mismatch at any level falls through to
                // return false.
                if (__typename.equals(obj.__typename) && id.equals(obj.id))
                {
                    if (playsConnection == null ? obj.playsConnection == null : playsConnection.equals(obj.playsConnection))
                    {
                        if (awayTeamEdge == null ? obj.awayTeamEdge == null : awayTeamEdge.equals(obj.awayTeamEdge))
                        {
                            if (clock == null ? obj.clock == null : clock.equals(obj.clock))
                            {
                                if (playClock == null ? obj.playClock == null : playClock.equals(obj.playClock))
                                {
                                    if (homeTeamEdge == null ? obj.homeTeamEdge == null : homeTeamEdge.equals(obj.homeTeamEdge))
                                    {
                                        if (status == null ? obj.status == null : status.equals(obj.status))
                                        {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                // Each step XORs in one part and multiplies by 1000003, with int overflow wrapping
                // silently. Worked case: when all six nested objects are null, the next five lines
                // each only multiply by 1000003 again and j below stays 0, so the result is
                // ((typename hash ^ 0xf4243) * 1000003 ^ id hash) * 1000003 multiplied five more
                // times.
                int i = ((__typename.hashCode() ^ 0xf4243) * 1000003 ^ id.hashCode()) * 1000003;
                i = (i ^ (playsConnection == null ? 0 : playsConnection.hashCode())) * 1000003;
                i = (i ^ (awayTeamEdge == null ? 0 : awayTeamEdge.hashCode())) * 1000003;
                i = (i ^ (clock == null ? 0 : clock.hashCode())) * 1000003;
                i = (i ^ (playClock == null ? 0 : playClock.hashCode())) * 1000003;
                i = (i ^ (homeTeamEdge == null ? 0 : homeTeamEdge.hashCode())) * 1000003;
                int j;
                if (status != null)
                {
                    j = status.hashCode();
                } else
                {
                    j = 0;
                }
                cachedHashCode = i ^ j;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public AsGame(String s, String s1, PlaysConnection playsConnection1, AwayTeamEdge awayTeamEdge1,
                      Clock clock1, PlayClock playClock1, HomeTeamEdge homeTeamEdge1, Status status1)
        {
            // s is the typename and s1 the id; each goes through its own check message, while the
            // six nested objects are stored as given, with no check.
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            id = com.apollographql.apollo.a.b.g.a(s1, "id == null");
            playsConnection = playsConnection1;
            awayTeamEdge = awayTeamEdge1;
            clock = clock1;
            playClock = playClock1;
            homeTeamEdge = homeTeamEdge1;
            status = status1;
        }
    }


    /**
     * Wraps the node of homeTeamEdge. Unlike the nullable objects in AsGame, its node is required:
     * the constructor checks it, and the marshaller, equals and hashCode use it without a null
     * test.
     */
    public static final class HomeTeamEdge
    {

        public static final class Mapper implements com.apollographql.apollo.a.l
        {

            /**
             * Created once and reused for every home team edge this Mapper reads.
             */
            final HomeTeamNodeHolder.Mapper nodeMapper = new HomeTeamNodeHolder.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                // Untyped entry point; it returns exactly what map returns.
                return map(responseReader);
            }

            public HomeTeamEdge map(com.apollographql.apollo.a.n responseReader)
            {
                // Reads __typename, then the node object through a callback that delegates to
                // nodeMapper; both values go to the constructor, which checks them.
                final String __typename = responseReader.a(HomeTeamEdge.FIELDS[0]);
                final HomeTeamNodeHolder node = (HomeTeamNodeHolder)responseReader.a(HomeTeamEdge.FIELDS[1], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public HomeTeamNodeHolder a(com.apollographql.apollo.a.n responseReader)
                    {
                        return nodeMapper.map(responseReader);
                    }

                });
                return new HomeTeamEdge(__typename, node);
            }

        }


        /**
         * __typename first, then node with no arguments; map and the marshaller share these
         * indices.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("node", "node", null, false, Collections.emptyList())
        };
        final String __typename;

        final HomeTeamNodeHolder node;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public HomeTeamNodeHolder getNode()
        {
            return node;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    // node is dereferenced without a null test, relying on the constructor check.
                    writer.a(FIELDS[1], node.marshaller());
                }
            };
        }


        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder())
                        .append("HomeTeamEdge{").append("__typename=").append(__typename).append(", node=")
                        .append(node).append("}").toString();
            }
            return cachedToString;
        }


        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof HomeTeamEdge)
            {
                HomeTeamEdge obj = (HomeTeamEdge)o;
                // Both fields are compared directly, relying on the constructor checks rather than
                // on null tests here.
                if (__typename.equals(obj.__typename) && node.equals(obj.node))
                {
                    return true;
                }
            }
            return false;
        }


        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                // Formula: (typename hash ^ 0xf4243) * 1000003, XORed with the node's hash. Every
                // two-field edge and holder class below uses the same formula.
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ node.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }



        public HomeTeamEdge(String s, HomeTeamNodeHolder homeTeamNodeHolder)
        {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            node = com.apollographql.apollo.a.b.g.a(homeTeamNodeHolder, "node == null");
        }

    }


    /**
     * Holds a Team node as its typename plus a fragments wrapper; the team's own fields live in
     * the TeamFragment inside that wrapper.
     */
    public static final class HomeTeamNodeHolder
    {

        public static final class Mapper implements com.apollographql.apollo.a.l {

            /**
             * Its only job is to hold a TeamFragment.Mapper; map below reaches into that field
             * directly.
             */
            final HomeTeamNodeFragments.Mapper fragmentsFactory = new HomeTeamNodeFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n reader) {
                return map(reader);
            }

            public HomeTeamNodeHolder map(com.apollographql.apollo.a.n reader) {
                // Reads __typename into the holder, then reads FIELDS[1], a second __typename
                // entry limited to Team, through a callback that receives the typename as s.
                final String typename = reader.a(HomeTeamNodeHolder.FIELDS[0]);
                final HomeTeamNodeFragments fragments = (HomeTeamNodeFragments) reader.a(HomeTeamNodeHolder.FIELDS[1],
                        new com.apollographql.apollo.a.n.a_2() {

                            @Override
                            public HomeTeamNodeFragments a(String s, com.apollographql.apollo.a.n responseReader) {
                                // If TeamFragment.POSSIBLE_TYPES contains s, the shared
                                // TeamFragment mapper reads the team's fields; otherwise
                                // teamFragment stays null and meets the teamFragment == null check
                                // before the wrapper is built.
                                TeamFragment teamFragment = TeamFragment.POSSIBLE_TYPES.contains(s)
                                        ? fragmentsFactory.teamFragmentMapper.map(responseReader) : null;
                                return new HomeTeamNodeFragments(
                                        com.apollographql.apollo.a.b.g.a(teamFragment, "teamFragment == null"));
                            }
                        }
                );
                return new HomeTeamNodeHolder(typename, fragments);
            }
        }

        /**
         * Both entries read __typename. The second carries the type list Team and serves only to
         * read the fragment, so the two entries share one response key.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {"Team"}))
        };
        final String typename;

        final HomeTeamNodeFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public HomeTeamNodeFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment wrapper writes into this same writer rather than a nested one,
                    // so the team's fields sit beside __typename at this level, where the query's
                    // ...TeamFragment spread places them.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with Node3{ rather than the class name, and that label is what
                // appears wherever this holder is printed.
                cachedToString = (
                        (new StringBuilder())
                                .append("Node3{")
                                .append("__typename=")
                                .append(typename)
                                .append(", ")
                                .append("fragments=")
                                .append(fragments)
                                .append("}")
                                .toString());
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HomeTeamNodeHolder) {
                HomeTeamNodeHolder obj = (HomeTeamNodeHolder) o;
                // Typename and fragments must both match; the fragment comparison is delegated to
                // the wrapper's equals.
                return (typename.equals(obj.typename)) && fragments.equals(obj.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        public HomeTeamNodeHolder(String typename, HomeTeamNodeFragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        /**
         * Wraps the one fragment a Team node carries; the constructor checks it, so equals and
         * hashCode dereference it directly.
         */
        public static final class HomeTeamNodeFragments {

            public static final class Mapper {
                final TeamFragment.Mapper teamFragmentMapper = new TeamFragment.Mapper();
            }

            final TeamFragment teamFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public TeamFragment getTeamFragment() {
                return teamFragment;
            }

            /**
             * The TeamFragment writes its fields into the writer it is given, which is the
             * holder's writer, so no nesting level is added.
             */
            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer) {
                        if (teamFragment != null) {
                            teamFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString()
            {
                if (cachedToString == null)
                {
                    cachedToString = (
                            (new StringBuilder())
                                    .append("Fragments{")
                                    .append("teamFragment=")
                                    .append(teamFragment)
                                    .append("}")
                                    .toString());
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (obj instanceof HomeTeamNodeFragments)
                {
                    HomeTeamNodeFragments fragments = (HomeTeamNodeFragments)obj;
                    return teamFragment.equals(fragments.teamFragment);
                }
                return false;
            }

            @Override
            public int hashCode()
            {
                if (!hashCodeComputed)
                {
                    // Formula: 0xf4243 XORed with the TeamFragment's hash, the same seed the other
                    // fragment wrappers use.
                    cachedHashCode = 0xf4243 ^ teamFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public HomeTeamNodeFragments(TeamFragment teamFragment) {
                this.teamFragment = com.apollographql.apollo.a.b.g.a(teamFragment, "teamFragment == null");
            }

        }

    }


    /**
     * Holds the game's status as a typename and a wrapper around the GameStatus fragment, in the
     * same shape as the team holders.
     */
    public static final class Status
    {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {

            final StatusFragments.Mapper fragmentsFactory = new StatusFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public Status map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(Status.FIELDS[0]);
                // FIELDS[1], a second __typename entry limited to GameStatus, is read through a
                // callback that receives the typename. The static GameStatus.Mapper.map reads the
                // fragment only when GameStatus.POSSIBLE_TYPES contains that typename.
                final StatusFragments fragments = (StatusFragments)responseReader.a(Status.FIELDS[1], new com.apollographql.apollo.a.n.a_2() {
                    @Override
                    public StatusFragments a(String typename, com.apollographql.apollo.a.n responseReader)
                    {
                        GameStatus gameStatus = GameStatus.POSSIBLE_TYPES.contains(typename) ? GameStatus.Mapper.map(responseReader) : null;
                        // A non-matching typename leaves gameStatus null, which then meets the
                        // gameStatus == null check.
                        return new StatusFragments(com.apollographql.apollo.a.b.g.a(gameStatus, "gameStatus == null"));
                    }

                });
                return new Status(__typename, fragments);
            }

        }


        /**
         * The same pair of __typename entries as in the team holders, with GameStatus as the only
         * listed type.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {
                        "GameStatus"
                }))
        };
        final String __typename;

        final StatusFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public StatusFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], __typename);
                    // The GameStatus fields are written beside __typename at this level, matching
                    // the ...gameStatus spread in the query text.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = (
                        (new StringBuilder())
                                .append("Status{")
                                .append("__typename=")
                                .append(__typename)
                                .append(", ")
                                .append("fragments=")
                                .append(fragments)
                                .append("}")
                                .toString());
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Status) {
                Status obj = (Status) o;
                return (__typename.equals(obj.__typename)) && fragments.equals(obj.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        /**
         * Both parts go through their checks; the marshaller, equals and hashCode then use the
         * fragment wrapper without a null test.
         */
        public Status(String s, StatusFragments fragments1) {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            fragments = com.apollographql.apollo.a.b.g.a(fragments1, "fragments == null");
        }

        /**
         * Wraps the single GameStatus; getGameStatus is how a caller gets from a Status to the
         * game's status fields.
         */
        public static final class StatusFragments {

            public static final class Mapper {
                final GameStatus.Mapper gameStatusMapper = new GameStatus.Mapper();
            }

            final GameStatus gameStatus;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public GameStatus getGameStatus()
            {
                return gameStatus;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer) {
                        if (gameStatus != null) {
                            gameStatus.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = (
                            (new StringBuilder())
                                    .append("Fragments{")
                                    .append("gameStatus=")
                                    .append(gameStatus)
                                    .append("}")
                                    .toString());
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof StatusFragments) {
                    StatusFragments fragments = (StatusFragments) o;
                    // Compares only the wrapped GameStatus, directly, relying on the constructor
                    // check.
                    return gameStatus.equals(fragments.gameStatus);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // Formula: 0xf4243 XORed with the GameStatus hash, computed once.
                    cachedHashCode = 0xf4243 ^ gameStatus.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public StatusFragments(GameStatus gameStatus) {
                this.gameStatus = com.apollographql.apollo.a.b.g.a(gameStatus, "gameStatus == null");
            }
        }
    }

    /**
     * Holds the plays connection: a typename and the list of play nodes. The query text asks for
     * playsConnection(last: 1), and AsGame.FIELDS[2] carries the same argument.
     */
    public static final class PlaysConnection
    {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {

            /**
             * Shared by every item of the list and by every connection this Mapper reads.
             */
            final PlayNode.Mapper playNodeMapper = new PlayNode.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public PlaysConnection map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(PlaysConnection.FIELDS[0]);
                // The outer callback runs once per list item, and the inner one reads that item's
                // object through playNodeMapper; the raw List result is then stored as
                // List<PlayNode>.
                final List nodes = responseReader.a(PlaysConnection.FIELDS[1], new com.apollographql.apollo.a.n.c() {

                    @Override
                    public PlayNode a(com.apollographql.apollo.a.n.b_2 listItemReader)
                    {
                        return (PlayNode)listItemReader.a(new com.apollographql.apollo.a.n.d() {

                            @Override
                            public PlayNode a(com.apollographql.apollo.a.n responseReader)
                            {
                                return playNodeMapper.map(responseReader);
                            }

                        });
                    }

                });
                return new PlaysConnection(__typename, nodes);
            }

        }


        /**
         * nodes is the only entry in this file declared through k.d, and it is read through the
         * per-item list callback in map.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.d("nodes", "nodes", false, Collections.emptyList())
        };
        final String __typename;

        /**
         * Stored and returned as the same reference, not copied. toString and hashCode cache their
         * first result, so treat the list as read-only once the connection exists.
         */
        final List<PlayNode> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public List<PlayNode> getNodes()
        {
            return nodes;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    // Items are written in list order, each through its own marshaller; every
                    // element is dereferenced, so the list must hold no null entries.
                    writer.a(FIELDS[1], nodes, new com.apollographql.apollo.a.o.b_2() {

                        @Override
                        public void a(List list, com.apollographql.apollo.a.o.a_2 listItemWriter)
                        {
                            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                                PlayNode playNode = (PlayNode) iterator.next();
                                listItemWriter.a(playNode.marshaller());
                            }
                        }
                    });
                }
            };
        }


        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder())
                        .append("PlaysConnection{").append("__typename=").append(__typename).append(", nodes=")
                        .append(nodes).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof PlaysConnection)
            {
                PlaysConnection obj = (PlaysConnection)o;
                // List equality is order-sensitive, so the same plays in a different order compare
                // unequal.
                return __typename.equals(obj.__typename) && nodes.equals(obj.nodes);
            } else
            {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                // List hashCode also depends on element order, which keeps this hash consistent
                // with equals above.
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ nodes.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }



        /**
         * An empty list is stored like any other, giving a connection whose getNodes() returns no
         * plays.
         */
        public PlaysConnection(String s, List<PlayNode> list)
        {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            nodes = com.apollographql.apollo.a.b.g.a(list, "nodes == null");
        }
    }

    /**
     * Holds the play clock as a typename and a wrapper around the GamePlayClock fragment, in the
     * same shape as Clock.
     */
    public static final class PlayClock
    {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {

            final PlayClockFragments.Mapper fragmentsFactory = new PlayClockFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public PlayClock map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(PlayClock.FIELDS[0]);
                final PlayClockFragments fragments = (PlayClockFragments)responseReader.a(PlayClock.FIELDS[1], new com.apollographql.apollo.a.n.a_2() {

                    @Override
                    public PlayClockFragments a(String s, com.apollographql.apollo.a.n n)
                    {
                        // The static GamePlayClock.Mapper.map reads the fragment only when
                        // GamePlayClock.POSSIBLE_TYPES contains s; otherwise the null meets the
                        // check with the message gamePlayClockFragment == null.
                        GamePlayClock gamePlayClock = GamePlayClock.POSSIBLE_TYPES.contains(s) ? GamePlayClock.Mapper.map(n) : null;
                        return new PlayClockFragments(com.apollographql.apollo.a.b.g.a(gamePlayClock, "gamePlayClockFragment == null"));
                    }

                });
                return new PlayClock(__typename, fragments);
            }

        }


        /**
         * The second __typename entry lists only GamePlayClock and is used only to read the
         * fragment.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {
                        "GamePlayClock"
                }))
        };
        final String __typename;

        final PlayClockFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PlayClockFragments getFragments()
        {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    // The fragment writes its fields beside __typename in this writer, matching
                    // the ...GamePlayClockFragment spread in the query text.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = (new StringBuilder())
                        .append("PlayClock{").append("__typename=").append(__typename).append(", fragments=").append(fragments).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof PlayClock)
            {
                PlayClock playClock = (PlayClock)o;
                return __typename.equals(playClock.__typename) && fragments.equals(playClock.fragments);
            } else
            {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        /**
         * Both parts go through their checks before being stored, so the methods above use them
         * without null tests.
         */
        public PlayClock(String s, PlayClockFragments playClockFragments)
        {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            fragments = com.apollographql.apollo.a.b.g.a(playClockFragments, "fragments == null");
        }


        /**
         * Wraps the one GamePlayClock. Its fields are declared in a different order from the
         * sibling wrappers, which has no effect on behavior.
         */
        public static final class PlayClockFragments
        {

            public static final class Mapper {
                final GamePlayClock.Mapper gamePlayClockFragmentMapper;

                public Mapper() {
                    gamePlayClockFragmentMapper = new GamePlayClock.Mapper();
                }
            }

            private transient volatile boolean hashCodeComputed;
            final GamePlayClock gamePlayClockFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;

            public GamePlayClock getGamePlayClockFragment()
            {
                return gamePlayClockFragment;
            }

            public com.apollographql.apollo.a.m marshaller()
            {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer)
                    {
                        if (gamePlayClockFragment != null)
                        {
                            gamePlayClockFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString()
            {
                if (cachedToString == null)
                {
                    cachedToString = (new StringBuilder())
                            .append("Fragments{").append("gamePlayClockFragment=").append(gamePlayClockFragment).append("}").toString();
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                if (obj instanceof PlayClockFragments)
                {
                    PlayClockFragments playClockFragments = (PlayClockFragments)obj;
                    // Compares only the wrapped GamePlayClock, directly, relying on the
                    // constructor check.
                    return gamePlayClockFragment.equals(playClockFragments.gamePlayClockFragment);
                } else
                {
                    return false;
                }
            }

            @Override
            public int hashCode()
            {
                if (!hashCodeComputed)
                {
                    // Formula: 0xf4243 XORed with the GamePlayClock hash.
                    cachedHashCode = 0xf4243 ^ gamePlayClockFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }


            public PlayClockFragments(GamePlayClock gamePlayClock)
            {
                gamePlayClockFragment = com.apollographql.apollo.a.b.g.a(gamePlayClock, "gamePlayClockFragment == null");
            }
        }

    }

    /**
     * One play from the plays connection, held as a typename and a wrapper around the
     * ScoreboardPlay fragment.
     */
    public static final class PlayNode
    {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {

            final PlayNodeFragments.Mapper fragmentsFactory = new PlayNodeFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public PlayNode map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(PlayNode.FIELDS[0]);
                final PlayNodeFragments fragments = (PlayNodeFragments)responseReader.a(PlayNode.FIELDS[1], new com.apollographql.apollo.a.n.a_2() {

                    @Override
                    public PlayNodeFragments a(String typename, com.apollographql.apollo.a.n n)
                    {
                        // The static ScoreboardPlay.ScoreboardPlayMapper.map reads the play only
                        // when ScoreboardPlay.POSSIBLE_TYPES contains the typename; otherwise the
                        // null meets the scoreboardPlayFragment == null check.
                        ScoreboardPlay scoreboardPlay = ScoreboardPlay.POSSIBLE_TYPES.contains(typename) ? ScoreboardPlay.ScoreboardPlayMapper.map(n) : null;
                        return new PlayNodeFragments(com.apollographql.apollo.a.b.g.a(scoreboardPlay, "scoreboardPlayFragment == null"));
                    }

                });
                return new PlayNode(__typename, fragments);
            }

        }


        /**
         * The second __typename entry lists Play, the type on which the query text defines
         * ScoreboardPlayFragment.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {
                        "Play"
                }))
        };
        final String __typename;

        final PlayNodeFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public PlayNodeFragments getFragments()
        {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    // The ScoreboardPlay fields are written beside __typename here, where the
                    // ...ScoreboardPlayFragment spread places them.
                    fragments.marshaller().a(writer);
                }
            };
        }


        @Override
        public String toString()
        {
            if (cachedToString == null)
            {
                // The text starts with Node1{ rather than the class name, and that label appears
                // for each play wherever it is printed.
                cachedToString = (new StringBuilder())
                        .append("Node1{").append("__typename=").append(__typename).append(", fragments=").append(fragments).append("}").toString();
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof PlayNode)
            {
                PlayNode playNode = (PlayNode)o;
                return __typename.equals(playNode.__typename) && fragments.equals(playNode.fragments);
            } else
            {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            if (!hashCodeComputed)
            {
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }


        public PlayNode(String s, PlayNodeFragments playNodeFragments)
        {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            fragments = com.apollographql.apollo.a.b.g.a(playNodeFragments, "fragments == null");
        }


        /**
         * Wraps the one ScoreboardPlay of a play node; getScoreboardPlayFragment is how callers
         * reach the play's fields.
         */
        public static final class PlayNodeFragments {

            public static final class Mapper {
                final ScoreboardPlay.ScoreboardPlayMapper scoreboardPlayFragmentMapper;

                public Mapper() {
                    scoreboardPlayFragmentMapper = new ScoreboardPlay.ScoreboardPlayMapper();
                }
            }

            final ScoreboardPlay scoreboardPlayFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ScoreboardPlay getScoreboardPlayFragment() {
                return scoreboardPlayFragment;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer) {
                        if (scoreboardPlayFragment != null) {
                            scoreboardPlayFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = (
                            (new StringBuilder())
                                    .append("Fragments{")
                                    .append("scoreboardPlayFragment=")
                                    .append(scoreboardPlayFragment)
                                    .append("}")
                                    .toString());
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PlayNodeFragments) {
                    PlayNodeFragments fragments = (PlayNodeFragments) o;
                    return scoreboardPlayFragment.equals(fragments.scoreboardPlayFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // Formula: 0xf4243 XORed with the ScoreboardPlay hash.
                    cachedHashCode = 0xf4243 ^ scoreboardPlayFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public PlayNodeFragments(ScoreboardPlay fragmentScoreboardPlayMapper) {
                scoreboardPlayFragment = com.apollographql.apollo.a.b.g.a(fragmentScoreboardPlayMapper, "scoreboardPlayFragment == null");
            }
        }

    }


    /**
     * Holds the game clock as a typename and a wrapper around the GameClock fragment; PlayClock
     * has the same shape.
     */
    public static final class Clock {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {

            final ClockFragments.Mapper fragmentsFactory = new ClockFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public Clock map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(Clock.FIELDS[0]);
                final ClockFragments fragments = (ClockFragments)responseReader.a(Clock.FIELDS[1], new com.apollographql.apollo.a.n.a_2() {

                    @Override
                    public ClockFragments a(String s, com.apollographql.apollo.a.n n)
                    {
                        // GameClock.POSSIBLE_TYPES decides whether the static GameClock.Mapper.map
                        // reads the fragment; a typename outside it leaves null for the
                        // gameClockFragment == null check.
                        GameClock gameClock = GameClock.POSSIBLE_TYPES.contains(s) ? GameClock.Mapper.map(n) : null;
                        return new ClockFragments(com.apollographql.apollo.a.b.g.a(gameClock, "gameClockFragment == null"));
                    }

                });
                return new Clock(__typename, fragments);
            }

        }


        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {
                        "GameClock"
                }))
        };
        final String __typename;

        final ClockFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ClockFragments getFragments()
        {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    writer.a(FIELDS[0], __typename);
                    // The GameClock fields land beside __typename, matching the
                    // ...GameClockFragment spread in the query text.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = (
                        (new StringBuilder())
                                .append("Clock{")
                                .append("__typename=")
                                .append(__typename)
                                .append(", ")
                                .append("fragments=")
                                .append(fragments)
                                .append("}")
                                .toString());
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Clock) {
                Clock obj = (Clock) o;
                // Typename and wrapper must both match; the wrapper compares its GameClock
                // directly.
                return (__typename.equals(obj.__typename)) && fragments.equals(obj.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Clock(String s, ClockFragments fragments1) {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            fragments = com.apollographql.apollo.a.b.g.a(fragments1, "fragments == null");
        }

        /**
         * Wraps the one GameClock; the constructor checks it, and equals and hashCode use it
         * without a null test.
         */
        public static final class ClockFragments {

            public static final class Mapper {

                final GameClock.Mapper gameClockFragmentMapper;

                public Mapper() {
                    gameClockFragmentMapper = new GameClock.Mapper();
                }
            }


            final GameClock gameClockFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public GameClock getGameClockFragment() {
                return gameClockFragment;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer) {
                        if (gameClockFragment != null) {
                            gameClockFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = (
                            (new StringBuilder())
                                    .append("Fragments{")
                                    .append("gameClockFragment=")
                                    .append(gameClockFragment)
                                    .append("}")
                                    .toString());
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ClockFragments) {
                    ClockFragments fragments = (ClockFragments) o;
                    return gameClockFragment.equals(fragments.gameClockFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // Formula: 0xf4243 XORed with the GameClock hash.
                    cachedHashCode = 0xf4243 ^ gameClockFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public ClockFragments(GameClock gameClock) {
                gameClockFragment = com.apollographql.apollo.a.b.g.a(gameClock, "gameClockFragment == null");
            }

        }
    }

    /**
     * Wraps the node of awayTeamEdge and mirrors HomeTeamEdge field for field; its node is
     * required as well.
     */
    public static final class AwayTeamEdge
    {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {
            final AwayTeamNodeHolder.Mapper nodeMapper = new AwayTeamNodeHolder.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public AwayTeamEdge map(com.apollographql.apollo.a.n responseReader)
            {
                final String __typename = responseReader.a(AwayTeamEdge.FIELDS[0]);
                // Reads the node through a callback that delegates to the shared
                // AwayTeamNodeHolder mapper, then builds the edge from both values.
                final AwayTeamNodeHolder node = (AwayTeamNodeHolder)responseReader.a(AwayTeamEdge.FIELDS[1], new com.apollographql.apollo.a.n.d() {

                    @Override
                    public AwayTeamNodeHolder a(com.apollographql.apollo.a.n responseReader)
                    {
                        return nodeMapper.map(responseReader);
                    }

                });
                return new AwayTeamEdge(__typename, node);
            }

        }


        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("node", "node", null, false, Collections.emptyList())
        };
        final String __typename;

        final AwayTeamNodeHolder node;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AwayTeamNodeHolder getNode()
        {
            return node;
        }

        public com.apollographql.apollo.a.m marshaller()
        {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer)
                {
                    // AwayTeamEdge.FIELDS here and the unqualified FIELDS on the next line name
                    // the same array.
                    writer.a(AwayTeamEdge.FIELDS[0], __typename);
                    // node is dereferenced without a null test, relying on the constructor check.
                    writer.a(FIELDS[1], node.marshaller());
                }

            }
                    ;
        }


        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = (
                        (new StringBuilder())
                                .append("AwayTeamEdge{")
                                .append("__typename=")
                                .append(__typename)
                                .append(", ")
                                .append("node=")
                                .append(node)
                                .append("}")
                                .toString());
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AwayTeamEdge) {
                AwayTeamEdge obj = (AwayTeamEdge) o;
                return (__typename.equals(obj.__typename)) && node.equals(obj.node);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                cachedHashCode = (__typename.hashCode() ^ 0xf4243) * 1000003 ^ node.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public AwayTeamEdge(String s, AwayTeamNodeHolder awayTeamNodeHolder) {
            __typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            node = com.apollographql.apollo.a.b.g.a(awayTeamNodeHolder, "node == null");
        }

    }

    /**
     * Away counterpart of HomeTeamNodeHolder: a typename and a wrapper around the team's
     * TeamFragment.
     */
    public static final class AwayTeamNodeHolder {

        public static final class Mapper
                implements com.apollographql.apollo.a.l
        {
            final AwayTeamNodeFragments.Mapper fragmentsFactory = new AwayTeamNodeFragments.Mapper();

            @Override
            public Object a(com.apollographql.apollo.a.n responseReader)
            {
                return map(responseReader);
            }

            public AwayTeamNodeHolder map(com.apollographql.apollo.a.n responseReader)
            {
                final String typename = responseReader.a(AwayTeamNodeHolder.FIELDS[0]);
                final AwayTeamNodeFragments fragments = (AwayTeamNodeFragments)responseReader.a(AwayTeamNodeHolder.FIELDS[1], new com.apollographql.apollo.a.n.a_2() {
                    @Override
                    public AwayTeamNodeFragments a(String s, com.apollographql.apollo.a.n n)
                    {
                        // Same rule as on the home side: the shared TeamFragment mapper reads the
                        // fields only when TeamFragment.POSSIBLE_TYPES contains s, and otherwise
                        // the null meets the teamFragment == null check.
                        TeamFragment teamFragment = TeamFragment.POSSIBLE_TYPES.contains(s)
                                ? fragmentsFactory.teamFragmentMapper.map(n) : null;
                        return new AwayTeamNodeFragments(com.apollographql.apollo.a.b.g.a(teamFragment, "teamFragment == null"));
                    }

                });
                return new AwayTeamNodeHolder(typename, fragments);
            }

        }

        static final com.apollographql.apollo.a.k[] FIELDS = new com.apollographql.apollo.a.k[] {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[] {
                        "Team"
                }))
        };
        final String typename;
        final AwayTeamNodeFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AwayTeamNodeFragments getFragments() {
            return fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {

                @Override
                public void a(com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // The team fields are written beside __typename, as on the home side.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text starts with Node2{ rather than the class name.
                cachedToString = (
                        (new StringBuilder())
                                .append("Node2{")
                                .append("__typename=")
                                .append(typename)
                                .append(", ")
                                .append("fragments=")
                                .append(fragments)
                                .append("}")
                                .toString());
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AwayTeamNodeHolder) {
                AwayTeamNodeHolder obj = (AwayTeamNodeHolder) o;
                return (typename.equals(obj.typename)) && fragments.equals(obj.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public AwayTeamNodeHolder(String s, AwayTeamNodeFragments awayTeamNodeFragments) {
            typename = com.apollographql.apollo.a.b.g.a(s, "__typename == null");
            fragments = com.apollographql.apollo.a.b.g.a(awayTeamNodeFragments, "fragments == null");
        }

        /**
         * Wraps the away team's TeamFragment; its shape and hash seed match HomeTeamNodeFragments.
         */
        public static final class AwayTeamNodeFragments {

            public static final class Mapper {
                final TeamFragment.Mapper teamFragmentMapper = new TeamFragment.Mapper();
            }

            final TeamFragment teamFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public TeamFragment getTeamFragment() {
                return teamFragment;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {

                    @Override
                    public void a(com.apollographql.apollo.a.o writer) {
                        if (teamFragment != null) {
                            teamFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = (
                            (new StringBuilder())
                                    .append("Fragments{")
                                    .append("teamFragment=")
                                    .append(teamFragment)
                                    .append("}")
                                    .toString());
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AwayTeamNodeFragments) {
                    AwayTeamNodeFragments fragments = (AwayTeamNodeFragments) o;
                    return teamFragment.equals(fragments.teamFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // Formula: 0xf4243 XORed with the TeamFragment hash. Away and home wrappers
                    // around equal fragments get the same hash but never compare equal, because
                    // equals checks the wrapper class.
                    cachedHashCode = 0xf4243 ^ teamFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public AwayTeamNodeFragments(TeamFragment teamFragment) {
                this.teamFragment = com.apollographql.apollo.a.b.g.a(teamFragment, "teamFragment == null");
            }

        }
    }
}
