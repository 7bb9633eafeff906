/*
 * Describes one GraphQL operation that asks for the weeks of the last season returned by
 * seasonsConnection(last: 1), plus up to the first 100 games at or after a start date and before
 * an end date, and turns the reply into a tree of value objects with final fields. WeekGamesQuery
 * holds the query text, an opaque identifier, a name and a Variables object built from the two
 * Date arguments. Parsing starts at Data.Mapper, which hands nested readers to each child type's
 * mapper in turn: SeasonsConnection, Year, NamedTimeRangesConnection and Week on one branch, and
 * Games, GamesItem and GameFragment on the other. Each marshaller() walks the same tree back out
 * in the same field order. Every value class keeps a static FIELDS array that its mapper and
 * marshaller address only by index, and it caches its toString and hashCode lazily.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GameFragment;
import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the first and the second type argument, and a(...) below returns its input cast to
 * Data, so no conversion step sits between the two. The only per-instance state is the Variables
 * made in the constructor; the query text, identifier and name are static.
 */
public final class WeekGamesQuery implements com.apollographql.apollo.a.i<WeekGamesQuery.Data, WeekGamesQuery.Data, WeekGamesQuery.Variables> {
    /**
     * Opaque constant handed out unchanged by a(). Nothing in this class computes it or checks it
     * against OPERATION_DEFINITION, so editing the query text leaves it as it is.
     */
    private static final String OPERATION_ID = "11adaa33123bf38934d5b3172deab559cb10ecba31ff77f02b7e83de2ad9834b";
    /**
     * Full query text returned by b(). The aliases here (games, gamesItems, year, weeks) reappear
     * as the first strings in the FIELDS arrays below. The names $weekStartTime and $weekEndTime
     * must match the keys Variables puts in its map, the names it writes in b(), and the
     * variableName entries in Data.FIELDS; renaming one side alone breaks the link. All four
     * fragments travel inside this text, and the games branch asks for at most the first 100
     * nodes.
     */
    private static final String OPERATION_DEFINITION = "query WeekGamesQuery($weekStartTime: DateTime!, $weekEndTime: DateTime!) {\n" +
            "  seasonsConnection(last: 1) {\n" +
            "    __typename\n" +
            "    year: nodes {\n" +
            "      __typename\n" +
            "      id\n" +
            "      namedTimeRangesConnection {\n" +
            "        __typename\n" +
            "        weeks: nodes {\n" +
            "          __typename\n" +
            "          id\n" +
            "          durationMilliseconds\n" +
            "          name\n" +
            "          time\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  games: gamesConnection(first: 100, atOrAfterTime: $weekStartTime, beforeTime: $weekEndTime) {\n" +
            "    __typename\n" +
            "    gamesItems: nodes {\n" +
            "      __typename\n" +
            "      ...GameFragment\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment GameFragment on Game {\n" +
            "  __typename\n" +
            "  id\n" +
            "  awayTeam {\n" +
            "    __typename\n" +
            "    ...TeamFragment\n" +
            "  }\n" +
            "  homeTeam {\n" +
            "    __typename\n" +
            "    ...TeamFragment\n" +
            "  }\n" +
            "  hlsMasterPlaylistURL\n" +
            "  status {\n" +
            "    __typename\n" +
            "    ...gameStatus\n" +
            "  }\n" +
            "  clock {\n" +
            "    __typename\n" +
            "    seconds\n" +
            "  }\n" +
            "  availability {\n" +
            "    __typename\n" +
            "    shortName\n" +
            "    logo {\n" +
            "      __typename\n" +
            "      ...file\n" +
            "    }\n" +
            "  }\n" +
            "  stadium {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "  }\n" +
            "  time\n" +
            "  timeToBeDetermined\n" +
            "}\n" +
            "fragment TeamFragment on Team {\n" +
            "  __typename\n" +
            "  id\n" +
            "  abbreviation\n" +
            "  logo(style: LIGHT_BACKGROUND) {\n" +
            "    __typename\n" +
            "    ...file\n" +
            "  }\n" +
            "  logoDark: logo(style: DARK_BACKGROUND) {\n" +
            "    __typename\n" +
            "    ...file\n" +
            "  }\n" +
            "  colors\n" +
            "  name\n" +
            "  ticketingWebsiteURL\n" +
            "  regionName\n" +
            "  nickname\n" +
            "  seasonsConnection {\n" +
            "    __typename\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      stats {\n" +
            "        __typename\n" +
            "        gamesWon\n" +
            "        gamesLost\n" +
            "        gamesPlayed\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment file on File {\n" +
            "  __typename\n" +
            "  id\n" +
            "  contentType\n" +
            "  url\n" +
            "}\n" +
            "fragment gameStatus on GameStatus {\n" +
            "  __typename\n" +
            "  awayTeamPoints\n" +
            "  awayTeamTimeoutsRemaining\n" +
            "  down\n" +
            "  homeTeamPoints\n" +
            "  homeTeamTimeoutsRemaining\n" +
            "  phase\n" +
            "  playDirection\n" +
            "  playIsUnderReview\n" +
            "  possession\n" +
            "  quarter\n" +
            "  time\n" +
            "  yardLine\n" +
            "  yardLineTeam\n" +
            "  yardsToGo\n" +
            "}";
    /**
     * One shared name object; e() returns this same instance for every query, and its a() always
     * yields the literal operation name.
     */
    public static final com.apollographql.apollo.a.h OPERATION_NAME = new com.apollographql.apollo.a.h() {
        @Override
        public String a() {
            return "WeekGamesQuery";
        }
    };
    /**
     * Set once in the constructor; f() returns this exact object each time.
     */
    private final WeekGamesQuery.Variables variables;

    /**
     * Both dates are required. Nothing checks that weekStartTime comes before weekEndTime, so an
     * inverted range goes into the variables as given.
     */
    public WeekGamesQuery(Date weekStartTime, Date weekEndTime) {
        // Each date goes to g.a with a message naming it before Variables is built, and the
        // Variables constructor itself has no such step.
        com.apollographql.apollo.a.b.g.a(weekStartTime, "weekStartTime == null");
        com.apollographql.apollo.a.b.g.a(weekEndTime, "weekEndTime == null");
        variables = new WeekGamesQuery.Variables(weekStartTime, weekEndTime);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String b() {
        return OPERATION_DEFINITION;
    }

    @Override
    public Object a(com.apollographql.apollo.a.g.a_2 data) {
        return (WeekGamesQuery.Data) data;
    }

    @Override
    public l<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public com.apollographql.apollo.a.h e() {
        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.a.g.b_2 f() {
        return variables;
    }

    /**
     * Root of the parsed reply. Both children may be null: FIELDS marks each with true, the
     * constructor stores them without any check, and equals, hashCode and the marshaller all test
     * for null before touching them.
     */
    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        /**
         * Index 0 is seasonsConnection with last set to 1. Index 1 is the games alias of
         * gamesConnection, with first = 100 and two maps of kind Variable whose variableName
         * values point at weekStartTime and weekEndTime. The mapper and marshaller reach these
         * entries only by index, so reordering the array means updating both.
         */
        static final k[] FIELDS = new k[] {
                k.b("seasonsConnection", "seasonsConnection", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(1).a("last", Integer.valueOf(1)).a), true, Collections.emptyList()),
                k.b("games", "gamesConnection", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(3).a("first", Integer.valueOf(100)).a("atOrAfterTime", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "weekStartTime").a)).a("beforeTime", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2).a("kind", "Variable").a("variableName", "weekEndTime").a)).a), true, Collections.emptyList())
        };
        final WeekGamesQuery.SeasonsConnection seasonsConnection;
        final WeekGamesQuery.Games games;
        /**
         * Lazily filled caches for toString and hashCode. They are volatile, so a value one thread
         * stores is seen by others; threads that race on first use all compute the same result
         * from the final fields.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(WeekGamesQuery.SeasonsConnection seasonsConnection, WeekGamesQuery.Games games) {
            this.seasonsConnection = seasonsConnection;
            this.games = games;
        }

        public WeekGamesQuery.SeasonsConnection getSeasonsConnection() {
            return seasonsConnection;
        }

        public WeekGamesQuery.Games getGames() {
            return games;
        }

        @Override
        public m b() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], seasonsConnection != null ? seasonsConnection.marshaller() : null);
                    writer.a(FIELDS[1], games != null ? games.marshaller() : null);
                }
            };
        }

        /**
         * Built once, on the first call, from the current children and then reused. Later changes
         * inside a child list do not show up in the cached string.
         */
        public String toString() {
            if($toString == null) {
                $toString = "Data{seasonsConnection=" + seasonsConnection + ", " + "games=" + games + "}";
            }

            return $toString;
        }

        /**
         * Compares both children with null-safe equality, so two Data objects with their missing
         * children in the same places are equal.
         */
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Data) {
                WeekGamesQuery.Data that = (WeekGamesQuery.Data) o;
                return (seasonsConnection == null ? that.seasonsConnection == null : seasonsConnection.equals(that.seasonsConnection)) && (games == null ? that.games == null : games.equals(that.games));
            } else {
                return false;
            }
        }

        /**
         * Multiply-then-xor combine with 1000003, letting int overflow wrap. With both children
         * null: h = 1 * 1000003 = 1000003, xor 0 keeps it, times 1000003 wraps 1000006000009 to
         * -721379959, and xor 0 keeps that, so the cached hash is -721379959. The flag is set
         * after the value, so any thread that sees the flag also sees the stored hash.
         */
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= seasonsConnection == null ? 0 : seasonsConnection.hashCode();
                h *= 1000003;
                h ^= games == null ? 0 : games.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        /**
         * Entry point for parsing; c() hands out instances of this class. It keeps one mapper per
         * child and reaches them through Mapper.this inside the anonymous callbacks.
         */
        public static final class Mapper implements l {
            final WeekGamesQuery.SeasonsConnection.Mapper seasonsConnectionFieldMapper = new WeekGamesQuery.SeasonsConnection.Mapper();
            final WeekGamesQuery.Games.Mapper gamesFieldMapper = new WeekGamesQuery.Games.Mapper();

            public Mapper() {
            }

            @Override
            public WeekGamesQuery.Data a(n responseReader) {
                WeekGamesQuery.SeasonsConnection seasonsConnection = responseReader.a(FIELDS[0], new n.d<WeekGamesQuery.SeasonsConnection>() {
                    @Override
                    public WeekGamesQuery.SeasonsConnection a(n reader) {
                        return Mapper.this.seasonsConnectionFieldMapper.map(reader);
                    }
                });
                WeekGamesQuery.Games games = responseReader.a(FIELDS[1], new n.d<WeekGamesQuery.Games>() {
                    @Override
                    public WeekGamesQuery.Games a(n reader) {
                        return Mapper.this.gamesFieldMapper.map(reader);
                    }
                });
                return new WeekGamesQuery.Data(seasonsConnection, games);
            }
        }
    }

    /**
     * Wrapper around the list of game nodes returned under the games alias. Both fields are
     * required here, unlike in Data, so equals and hashCode use them directly without null tests.
     */
    public static final class Games {
        /**
         * A typename entry and a list entry whose first string, gamesItems, is the alias given to
         * nodes in the query text.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.d("gamesItems", "nodes", false, Collections.emptyList())};
        final String __typename;
        final List<WeekGamesQuery.GamesItem> gamesItems;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each argument goes through g.a with a message naming it before being cast and stored.
         */
        public Games(String __typename, List<WeekGamesQuery.GamesItem> gamesItems) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.gamesItems = (List) com.apollographql.apollo.a.b.g.a((Object) gamesItems, "gamesItems == null");
        }

        public List<WeekGamesQuery.GamesItem> getGamesItems() {
            return gamesItems;
        }

        /**
         * Writes the typename, then the list entry with a callback that gives each GamesItem its
         * own marshaller, in list order.
         */
        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], __typename);
                    writer.a(FIELDS[1], gamesItems, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            // The raw List is cast to List<GamesItem>; a null element would fail
                            // at item.marshaller() with NullPointerException.
                            for (WeekGamesQuery.GamesItem item : (List<WeekGamesQuery.GamesItem>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Games{__typename=" + this.__typename + ", " + "gamesItems=" + this.gamesItems + "}";
            }

            return this.$toString;
        }

        /**
         * List.equals is element-wise and order-sensitive, so the same games in another order make
         * two Games objects unequal.
         */
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof Games)) {
                return false;
            } else {
                Games that = (Games) o;
                return this.__typename.equals(that.__typename) && this.gamesItems.equals(that.gamesItems);
            }
        }

        /**
         * Same combine as Data.hashCode but with no null guards, since both fields are required.
         * List.hashCode folds in every GamesItem, and each of those memoizes its own hash.
         */
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.gamesItems.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Alongside the untyped a(n) the interface needs, it offers a typed map(n) that
         * Data.Mapper calls directly through its field.
         */
        public static final class Mapper implements l {
            final WeekGamesQuery.GamesItem.Mapper gamesItemFieldMapper = new WeekGamesQuery.GamesItem.Mapper();

            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads the typename first, then the list. The list callback runs once per element and
             * wraps it in a second callback whose reader is handed to gamesItemFieldMapper.
             */
            public WeekGamesQuery.Games map(n responseReader) {
                final String _name = responseReader.a(WeekGamesQuery.Games.FIELDS[0]);
                List<WeekGamesQuery.GamesItem> gamesItems = responseReader.a(WeekGamesQuery.Games.FIELDS[1], new n.c<WeekGamesQuery.GamesItem>() {
                    @Override
                    public WeekGamesQuery.GamesItem a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<WeekGamesQuery.GamesItem>() {
                            @Override
                            public WeekGamesQuery.GamesItem a(n reader) {
                                return WeekGamesQuery.Games.Mapper.this.gamesItemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new WeekGamesQuery.Games(_name, gamesItems);
            }
        }
    }

    /**
     * One game node. Everything about the game sits in the fragments wrapper; the only direct
     * field is the typename.
     */
    public static final class GamesItem {
        /**
         * Index 1 repeats the typename key but carries a type list holding only Game. The mapper
         * uses this entry to get the conditional type string it tests against
         * GameFragment.POSSIBLE_TYPES.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("__typename", "__typename", Arrays.asList("Game"))};
        final String __typename;
        final WeekGamesQuery.GamesItem.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GamesItem(String __typename, WeekGamesQuery.GamesItem.Fragments fragments) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.fragments = (WeekGamesQuery.GamesItem.Fragments) com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        /**
         * Despite its name, this returns the Fragments wrapper; the GameFragment itself comes from
         * Fragments.getGameFragment().
         */
        public WeekGamesQuery.GamesItem.Fragments getGameFragment() {
            return this.fragments;
        }

        /**
         * Writes the typename, then lets the fragment write its own fields into the same writer.
         * This matches the ...GameFragment spread, which places the game fields directly inside
         * each gamesItems node.
         */
        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(WeekGamesQuery.GamesItem.FIELDS[0], __typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "GamesItem{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof GamesItem)) {
                return false;
            } else {
                WeekGamesQuery.GamesItem that = (WeekGamesQuery.GamesItem) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Fragments.Mapper, used only for the GameFragment.Mapper inside it.
         */
        public static final class Mapper implements l {
            final WeekGamesQuery.GamesItem.Fragments.Mapper fragmentsFieldMapper = new WeekGamesQuery.GamesItem.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads the typename from FIELDS[0], then uses FIELDS[1] to obtain the conditional
             * type string together with a reader for the fragment.
             */
            public WeekGamesQuery.GamesItem map(n responseReader) {
                final String _name = responseReader.a(WeekGamesQuery.GamesItem.FIELDS[0]);
                // The callback receives the node's type string and decides from it alone whether
                // the fragment is read.
                WeekGamesQuery.GamesItem.Fragments fragments = responseReader.a(WeekGamesQuery.GamesItem.FIELDS[1], new n.a_2<WeekGamesQuery.GamesItem.Fragments>() {
                    @Override
                    public WeekGamesQuery.GamesItem.Fragments a(String conditionalType, n reader) {
                        WeekGamesQuery.GamesItem.Fragments.Mapper fragmentsMapper = WeekGamesQuery.GamesItem.Mapper.this.fragmentsFieldMapper;
                        // The game fragment is only read when the response type matches one of its possible types
                        GameFragment gameFragment = GameFragment.POSSIBLE_TYPES.contains(conditionalType) ? fragmentsMapper.gameFragmentFieldMapper.map(reader) : null;
                        // When the type is not among the fragment's possible types, gameFragment
                        // is null at this point, and that null goes to g.a along with the message
                        // gameFragment == null.
                        return new WeekGamesQuery.GamesItem.Fragments(com.apollographql.apollo.a.b.g.a(gameFragment, "gameFragment == null"));
                    }
                });
                return new WeekGamesQuery.GamesItem(_name, fragments);
            }
        }

        /**
         * Holds the one fragment this query spreads into each game node, so it has a single field.
         */
        public static final class Fragments {
            final GameFragment gameFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(GameFragment gameFragment) {
                this.gameFragment = (GameFragment) com.apollographql.apollo.a.b.g.a(gameFragment, "gameFragment == null");
            }

            public GameFragment getGameFragment() {
                return gameFragment;
            }

            /**
             * Creates a new GameFragmentMarshaller around the stored fragment on every write and
             * runs it against the caller's writer.
             */
            m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        GameFragment gameFragment = WeekGamesQuery.GamesItem.Fragments.this.gameFragment;
                        if (gameFragment != null) {
                            new com.brilevan.d.game.GameFragmentMarshaller(gameFragment).a(writer);
                        }
                    }
                };
            }

            public String toString() {
                if(this.$toString == null) {
                    this.$toString = "Fragments{gameFragment=" + this.gameFragment + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if(o == this) {
                    return true;
                } else if(!(o instanceof Fragments)) {
                    return false;
                } else {
                    WeekGamesQuery.GamesItem.Fragments that = (WeekGamesQuery.GamesItem.Fragments) o;
                    // Equality rests entirely on GameFragment.equals.
                    return this.gameFragment.equals(that.gameFragment);
                }
            }

            public int hashCode() {
                if(!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the combine is a single step, h = 1000003 xor the fragment's
                    // hash.
                    h ^= this.gameFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * This is not an interface mapper. It only carries the GameFragment.Mapper that
             * GamesItem.Mapper reaches through fragmentsFieldMapper.gameFragmentFieldMapper.
             */
            public static final class Mapper {
                final GameFragment.Mapper gameFragmentFieldMapper = new GameFragment.Mapper();

                public Mapper() {
                }
            }
        }
    }

    /**
     * Season list from seasonsConnection(last: 1), named year after the query alias. The code
     * accepts a list of any length, empty included; nothing checks its size.
     */
    public static final class SeasonsConnection {
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.d("year", "nodes", false, Collections.emptyList())};
        final String __typename;
        final List<WeekGamesQuery.Year> year;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public SeasonsConnection(String __typename, List<WeekGamesQuery.Year> year) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.year = (List) com.apollographql.apollo.a.b.g.a((Object) year, "year == null");
        }

        public List<WeekGamesQuery.Year> getYear() {
            return this.year;
        }

        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], __typename);
                    writer.a(FIELDS[1], year, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            for (WeekGamesQuery.Year item : (List<WeekGamesQuery.Year>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "SeasonsConnection{__typename=" + this.__typename + ", " + "year=" + this.year + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof SeasonsConnection)) {
                return false;
            } else {
                SeasonsConnection that = (SeasonsConnection) o;
                return this.__typename.equals(that.__typename) && this.year.equals(that.year);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.year.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements l {
            final WeekGamesQuery.Year.Mapper yearFieldMapper = new WeekGamesQuery.Year.Mapper();

            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            /**
             * Same two-step read as Games.Mapper.map: typename first, then one Year per list
             * element through yearFieldMapper.
             */
            public WeekGamesQuery.SeasonsConnection map(n responseReader) {
                final String _name = responseReader.a(WeekGamesQuery.SeasonsConnection.FIELDS[0]);
                List<WeekGamesQuery.Year> year = responseReader.a(WeekGamesQuery.SeasonsConnection.FIELDS[1], new n.c<WeekGamesQuery.Year>() {
                    @Override
                    public WeekGamesQuery.Year a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<WeekGamesQuery.Year>() {
                            @Override
                            public WeekGamesQuery.Year a(n reader) {
                                return WeekGamesQuery.SeasonsConnection.Mapper.this.yearFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new WeekGamesQuery.SeasonsConnection(_name, year);
            }
        }
    }

    /**
     * One season node. The typename and id are required; namedTimeRangesConnection may be null.
     */
    public static final class Year {
        /**
         * The id entry uses the custom scalar ID and is read and written through a k.c cast. The
         * third entry passes a null argument map because the query gives namedTimeRangesConnection
         * no arguments, and its true flag matches the constructor storing it without a g.a step.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.b("namedTimeRangesConnection", "namedTimeRangesConnection", (Map)null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final WeekGamesQuery.NamedTimeRangesConnection namedTimeRangesConnection;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Year(String __typename, String id, WeekGamesQuery.NamedTimeRangesConnection namedTimeRangesConnection) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.id = (String) com.apollographql.apollo.a.b.g.a((Object) id, "id == null");
            this.namedTimeRangesConnection = namedTimeRangesConnection;
        }

        public WeekGamesQuery.NamedTimeRangesConnection getNamedTimeRangesConnection() {
            return namedTimeRangesConnection;
        }

        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], __typename);
                    // The cast to k.c makes Java pick the writer.a overload that takes k.c, not
                    // the one used for __typename.
                    writer.a((k.c)FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], namedTimeRangesConnection != null?namedTimeRangesConnection.marshaller():null);
                }
            };
        }

        public String toString() {
            if($toString == null) {
                $toString = "Year{__typename=" + __typename + ", " + "id=" + id + ", " + "namedTimeRangesConnection=" + namedTimeRangesConnection + "}";
            }

            return $toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Year) {
                WeekGamesQuery.Year that = (WeekGamesQuery.Year) o;
                // The typename and id are compared directly; only namedTimeRangesConnection needs
                // a null-safe comparison.
                return __typename.equals(that.__typename) && id.equals(that.id) && (namedTimeRangesConnection == null ? that.namedTimeRangesConnection == null : namedTimeRangesConnection.equals(that.namedTimeRangesConnection));
            } else {
                return false;
            }
        }

        /**
         * Three combine steps; a null connection adds 0 at the last xor, so Year hashes stay
         * defined when the connection is missing.
         */
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= namedTimeRangesConnection == null ? 0 : namedTimeRangesConnection.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public static final class Mapper implements l {
            final WeekGamesQuery.NamedTimeRangesConnection.Mapper namedTimeRangesConnectionFieldMapper = new WeekGamesQuery.NamedTimeRangesConnection.Mapper();

            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads the typename, then the id through the k.c overload, then the optional
             * connection through a callback to namedTimeRangesConnectionFieldMapper. The three
             * values feed the constructor in FIELDS order.
             */
            public WeekGamesQuery.Year map(n responseReader) {
                String _name = responseReader.a(WeekGamesQuery.Year.FIELDS[0]);
                String id = responseReader.a((k.c)WeekGamesQuery.Year.FIELDS[1]);
                final WeekGamesQuery.NamedTimeRangesConnection namedTimeRangesConnection = responseReader.a(WeekGamesQuery.Year.FIELDS[2], new n.d<WeekGamesQuery.NamedTimeRangesConnection>() {
                    @Override
                    public WeekGamesQuery.NamedTimeRangesConnection a(n reader) {
                        return WeekGamesQuery.Year.Mapper.this.namedTimeRangesConnectionFieldMapper.map(reader);
                    }
                });
                return new WeekGamesQuery.Year(_name, id, namedTimeRangesConnection);
            }
        }
    }

    /**
     * Weeks of one season, aliased from nodes. The list keeps the order in which the reader
     * returns it; nothing here sorts weeks by time.
     */
    public static final class NamedTimeRangesConnection {
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.d("weeks", "nodes", false, Collections.emptyList())};
        final String __typename;
        final List<WeekGamesQuery.Week> weeks;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public NamedTimeRangesConnection(String __typename, List<WeekGamesQuery.Week> weeks) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.weeks = (List) com.apollographql.apollo.a.b.g.a((Object) weeks, "weeks == null");
        }

        public List<WeekGamesQuery.Week> getWeeks() {
            return this.weeks;
        }

        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], __typename);
                    writer.a(FIELDS[1], weeks, new o.b_2() {
                        @Override
                        public void a(List items, o.a_2 listItemWriter) {
                            for (WeekGamesQuery.Week item : (List<WeekGamesQuery.Week>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "NamedTimeRangesConnection{__typename=" + this.__typename + ", " + "weeks=" + this.weeks + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof NamedTimeRangesConnection)) {
                return false;
            } else {
                NamedTimeRangesConnection that = (NamedTimeRangesConnection) o;
                return this.__typename.equals(that.__typename) && this.weeks.equals(that.weeks);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.weeks.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements l {
            final WeekGamesQuery.Week.Mapper weekFieldMapper = new WeekGamesQuery.Week.Mapper();

            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            public WeekGamesQuery.NamedTimeRangesConnection map(n responseReader) {
                final String _name = responseReader.a(WeekGamesQuery.NamedTimeRangesConnection.FIELDS[0]);
                List<WeekGamesQuery.Week> weeks = responseReader.a(WeekGamesQuery.NamedTimeRangesConnection.FIELDS[1], new n.c<WeekGamesQuery.Week>() {
                    @Override
                    public WeekGamesQuery.Week a(n.b_2 listItemReader) {
                        return listItemReader.a(new n.d<WeekGamesQuery.Week>() {
                            @Override
                            public WeekGamesQuery.Week a(n reader) {
                                // Week.Mapper.map is static, so unlike the other list callbacks
                                // this one needs no field-mapper instance.
                                return WeekGamesQuery.Week.Mapper.map(reader);
                            }
                        });
                    }
                });
                return new WeekGamesQuery.NamedTimeRangesConnection(_name, weeks);
            }
        }
    }

    /**
     * One named time range. All five fields are required; durationMilliseconds is a primitive int,
     * so it cannot be null and needs no g.a step.
     */
    public static final class Week {
        /**
         * Index 2 is read with responseReader.b and written as a boxed Integer. Index 4 carries
         * the custom scalar DATETIME and comes back as a Date. A duration above Integer.MAX_VALUE,
         * 2147483647 ms or about 24.8 days, cannot be held in the int field.
         */
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.b("durationMilliseconds", "durationMilliseconds", false, Collections.emptyList()), k.a("name", "name", false, Collections.emptyList()), k.a("time", "time", false, CustomType.DATETIME, Collections.emptyList())};
        final String __typename;
        final String id;
        final int durationMilliseconds;
        final String name;
        final Date time;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Week(String __typename, String id, int durationMilliseconds, String name, Date time) {
            this.__typename = (String) com.apollographql.apollo.a.b.g.a((Object) __typename, "__typename == null");
            this.id = (String) com.apollographql.apollo.a.b.g.a((Object) id, "id == null");
            this.durationMilliseconds = durationMilliseconds;
            this.name = (String) com.apollographql.apollo.a.b.g.a((Object) name, "name == null");
            this.time = (Date) com.apollographql.apollo.a.b.g.a((Object) time, "time == null");
        }

        public int getDurationMilliseconds() {
            return this.durationMilliseconds;
        }

        public String getName() {
            return this.name;
        }

        public Date getTime() {
            return this.time;
        }

        m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(FIELDS[0], __typename);
                    writer.a((k.c)FIELDS[1], (Object) id);
                    writer.a(FIELDS[2], Integer.valueOf(durationMilliseconds));
                    writer.a(FIELDS[3], name);
                    writer.a((k.c)FIELDS[4], time);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Week{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "durationMilliseconds=" + this.durationMilliseconds + ", " + "name=" + this.name + ", " + "time=" + this.time + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof Week)) {
                return false;
            } else {
                WeekGamesQuery.Week that = (WeekGamesQuery.Week) o;
                // The duration is compared with ==, the other fields with equals. Date.equals
                // compares the millisecond instants, so two Dates for the same moment are equal.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.durationMilliseconds == that.durationMilliseconds && this.name.equals(that.name) && this.time.equals(that.time);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // The int is xored in as is, which is the same value Integer.hashCode would give.
                h ^= this.durationMilliseconds;
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.time.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements l {
            public Mapper() {
            }

            @Override
            public Object a(n responseReader) {
                return map(responseReader);
            }

            /**
             * Static and stateless. It reads the five fields strictly in FIELDS order and builds
             * the Week from them.
             */
            public static WeekGamesQuery.Week map(n responseReader) {
                String _name = responseReader.a(WeekGamesQuery.Week.FIELDS[0]);
                String id = responseReader.a((k.c)WeekGamesQuery.Week.FIELDS[1]);
                int durationMilliseconds = responseReader.b(WeekGamesQuery.Week.FIELDS[2]);
                String name = responseReader.a(WeekGamesQuery.Week.FIELDS[3]);
                // The DATETIME value comes back as an Object and is cast to Date; any other
                // runtime type throws ClassCastException here.
                Date time = (Date)responseReader.a((k.c)WeekGamesQuery.Week.FIELDS[4]);
                return new WeekGamesQuery.Week(_name, id, durationMilliseconds, name, time);
            }
        }
    }

    /**
     * Query variables. Both dates are kept twice: as fields for the writer in b(), and as entries
     * in valueMap for a().
     */
    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so the map returned by a() lists weekStartTime
         * before weekEndTime.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        final Date weekStartTime;
        final Date weekEndTime;

        /**
         * Package-private, so code outside com.brilevan.graphql gets one only through the
         * WeekGamesQuery constructor, which sends both dates through g.a first.
         */
        Variables(Date weekStartTime, Date weekEndTime) {
            this.weekStartTime = weekStartTime;
            this.weekEndTime = weekEndTime;
            this.valueMap.put("weekStartTime", weekStartTime);
            this.valueMap.put("weekEndTime", weekEndTime);
        }

        @Override
        public Map<String, Object> a() {
            // Returns a read-only view of valueMap. Callers cannot change the variables through
            // it, and since the map is filled only in the constructor, the view's contents never
            // change.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.a.c b() {
            return new com.apollographql.apollo.a.c() {
                @Override
                public void a(com.apollographql.apollo.a.d writer) {
                    writer.a("weekStartTime", CustomType.DATETIME, weekStartTime);
                    writer.a("weekEndTime", CustomType.DATETIME, weekEndTime);
                }
            };
        }
    }
}
