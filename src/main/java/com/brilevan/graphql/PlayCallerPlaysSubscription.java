/*
 * Describes a GraphQL subscription for the play-caller plays of one game, given a gameId, and
 * models the response as nested objects whose fields are all final. The constructor or Builder
 * stores gameId in Variables, which exposes it both as a read-only map and through a writer that
 * tags it with the ID type; b() supplies the query text and c() a DataMapper. Parsing runs
 * top-down: DataMapper reads playCallerPlays, PlayCallerPlaysMapper reads __typename and play,
 * PlayMapper reads the typed selection, and FragmentsMapper hands the reader to
 * com.brilevan.d.game.Play's mapper. The marshallers of the response classes write the same fields
 * back in the same order, and each response class caches its toString and hashCode after the first
 * call.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type arguments put Data in the first two slots and Variables in the third, which matches
 * a(...) casting the data to Data and f() returning variables.
 */
public final class PlayCallerPlaysSubscription implements com.apollographql.apollo.a.q<PlayCallerPlaysSubscription.Data, PlayCallerPlaysSubscription.Data, PlayCallerPlaysSubscription.Variables> {
    /**
     * A single shared name object that e() returns for every instance; its a() yields the same
     * name that follows "subscription" in the query text.
     */
    public static final com.apollographql.apollo.a.h OPERATION_NAME = new com.apollographql.apollo.a.h() {
        @Override public String a() {
            return "PlayCallerPlaysSubscription";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so f() hands out the same Variables for
     * the life of the subscription.
     */
    private final PlayCallerPlaysSubscription.Variables variables;

    /**
     * Builder.build also ends here, so builder-made instances pass through the gameId check twice.
     */
    public PlayCallerPlaysSubscription(String gameId) {
        com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
        variables = new PlayCallerPlaysSubscription.Variables(gameId);
    }

    /**
     * The subscription selects playCallerPlays(gameId) and then play, whose fields come from
     * fragment play; that fragment pulls potentialOutcomes through fragment outcomes, and each of
     * its ten branches uses fragment playOption for odds and payout. Every selection set asks for
     * __typename, which the mappers read first as FIELDS[0].
     */
    @Override public String b() {
        return "subscription PlayCallerPlaysSubscription($gameId: ID!) {\n"
                + "  playCallerPlays(gameId: $gameId) {\n"
                + "    __typename\n"
                + "    play {\n"
                + "      __typename\n"
                + "      ...play\n"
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
     * Returns a fixed constant string that depends neither on gameId nor on the instance.
     */
    @Override public String a() {
        return "a963fada578014b48654762799b97eead94485718145ca5f49894fa1c0fb52ac";
    }

    /**
     * Returns the shared OPERATION_NAME rather than building a new object.
     */
    @Override public com.apollographql.apollo.a.h e() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fresh DataMapper on each call; that mapper creates its chain of nested mappers
     * once and reuses it for every reading.
     */
    @Override public com.apollographql.apollo.a.l<Data> c() {
        return new Data.DataMapper();
    }

    /**
     * Returns the Variables built in the constructor, typed as the library's variables base class.
     */
    @Override public com.apollographql.apollo.a.g.b_2 f() {
        return variables;
    }

    // The operation's data is handed back unchanged as this subscription's result.
    @Override public Object a(com.apollographql.apollo.a.g.a_2 data) {
        return (Data) data;
    }

    /**
     * Builder's constructor is package-private, so outside code can only get a Builder through
     * this factory.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until setGameId is called, and build checks it before constructing.
         */
        private String gameId;

        Builder() {
        }

        /**
         * Returns this so calls can be chained, for example builder().setGameId(id).build().
         */
        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public PlayCallerPlaysSubscription build() {
            // Uses the same check and message as the constructor, then delegates to it.
            com.apollographql.apollo.a.b.g.a(gameId, "gameId == null");
            return new PlayCallerPlaysSubscription(gameId);
        }
    }

    /**
     * Holds gameId in two forms: the field that the writer returned by b() writes, and valueMap,
     * which a() exposes.
     */
    public static final class Variables extends com.apollographql.apollo.a.g.b_2 {
        final String gameId;

        /**
         * LinkedHashMap keeps insertion order; with one entry, that order is just gameId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String gameId) {
            this.gameId = gameId;
            this.valueMap.put("gameId", gameId);
        }

        /**
         * Wraps valueMap in an unmodifiable view, so callers can read gameId but a call such as
         * put throws UnsupportedOperationException.
         */
        @Override public Map<String, Object> a() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override public com.apollographql.apollo.a.c b() {
            return new com.apollographql.apollo.a.c() {
                @Override public void a(com.apollographql.apollo.a.d writer) {
                    // Writes gameId under the same name and with the ID custom type that the query
                    // declares as $gameId: ID!.
                    writer.a("gameId", CustomType.ID, gameId);
                }
            };
        }
    }

    /**
     * Root of the response tree, holding only the playCallerPlays object; DataMapper builds it
     * from a reader, and b() writes it back out through FIELDS[0].
     */
    public static final class Data implements com.apollographql.apollo.a.g.a_2 {
        // The gameId argument is bound to the operation's "gameId" variable.
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.b("playCallerPlays", "playCallerPlays", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(1)
                        .a("gameId", Collections.unmodifiableMap(new com.apollographql.apollo.a.b.f<String, Object>(2)
                                .a("kind", "Variable")
                                .a("variableName", "gameId")
                                .a)).a), true, Collections.emptyList())
        };

        /**
         * May be null: equals, hashCode and b() each test for null before using it.
         */
        final PlayCallerPlays playCallerPlays;

        /**
         * Filled on the first toString call and returned unchanged afterwards; playCallerPlays is
         * final, so the text is never rebuilt.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag guards hashCodeCache because 0 can be a real hash; two threads racing
         * here both compute and store the same value from final fields.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(PlayCallerPlays playCallerPlays) {
            this.playCallerPlays = playCallerPlays;
        }

        public PlayCallerPlays getPlayCallerPlays() {
            return this.playCallerPlays;
        }

        @Override public com.apollographql.apollo.a.m b() {
            return new com.apollographql.apollo.a.m() {
                @Override public void a(com.apollographql.apollo.a.o writer) {
                    // When playCallerPlays is null, null is written in place of a marshaller for
                    // FIELDS[0].
                    writer.a(FIELDS[0], playCallerPlays != null ? playCallerPlays.marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "playCallerPlays=" + playCallerPlays
                        + "}";
            }
            return toStringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both hold null or their playCallerPlays are
                // equal; hashCode follows the same rule by mapping null to 0.
                return (this.playCallerPlays == null) ? (that.playCallerPlays == null) : this.playCallerPlays.equals(that.playCallerPlays);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Worked example: h becomes 1 * 1000003 = 1000003, and with a null playCallerPlays
                // the XOR leaves 1000003 as the hash.
                h *= 1000003;
                h ^= (playCallerPlays == null) ? 0 : playCallerPlays.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements com.apollographql.apollo.a.l {
            /**
             * Built once per DataMapper and reused for every reading.
             */
            final PlayCallerPlays.PlayCallerPlaysMapper playCallerPlaysMapper = new PlayCallerPlays.PlayCallerPlaysMapper();

            @Override public Object a(com.apollographql.apollo.a.n reader) {
                // The anonymous callback passes the nested reader for playCallerPlays to
                // PlayCallerPlaysMapper.map.
                final PlayCallerPlays playCallerPlays = reader.a(FIELDS[0], new com.apollographql.apollo.a.n.d<PlayCallerPlays>() {
                    @Override public PlayCallerPlays a(com.apollographql.apollo.a.n reader) {
                        return playCallerPlaysMapper.map(reader);
                    }
                });
                // The value read for the field, null or not, goes straight into the constructor.
                return new Data(playCallerPlays);
            }
        }
    }

    /**
     * Middle level of the response: the __typename string plus an optional Play.
     */
    public static final class PlayCallerPlays {
        /**
         * Order matters: the mapper reads, and the marshaller writes, FIELDS[0] before FIELDS[1],
         * so __typename comes before play.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.b("play", "play", null, true, Collections.emptyList())
        };

        final String typename;

        final Play play;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public PlayCallerPlays(String typename, Play play) {
            // The value the check returns is what gets stored as typename.
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.play = play;
        }

        public Play getPlay() {
            return this.play;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override public void a(com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // Follows the same null rule as Data.b(): a null play writes null instead of a
                    // marshaller.
                    writer.a(FIELDS[1], play != null ? play.marshaller() : null);
                }
            };
        }

        @Override public String toString() {
            if (toStringCache == null) {
                toStringCache = "PlayCallerPlays{"
                        + "__typename=" + typename + ", "
                        + "play=" + play
                        + "}";
            }
            return toStringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayCallerPlays) {
                PlayCallerPlays that = (PlayCallerPlays) o;
                // typename is compared directly, while play gets a null-aware test; only typename
                // goes through the check in the constructor.
                return this.typename.equals(that.typename)
                        && ((this.play == null) ? (that.play == null) : this.play.equals(that.play));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Worked example: with a typename hash t and a null play, h = ((1000003 ^ t) *
                // 1000003) ^ 0, and the int multiplication wraps on overflow.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (play == null) ? 0 : play.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class PlayCallerPlaysMapper implements com.apollographql.apollo.a.l {
            final Play.PlayMapper playMapper = new Play.PlayMapper();

            /**
             * Meets the interface's Object-returning method by delegating to the typed map.
             */
            @Override public Object a(com.apollographql.apollo.a.n reader) {
                return map(reader);
            }

            public PlayCallerPlays map(com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The callback passes the nested reader for play to the shared PlayMapper.
                final Play play = reader.a(FIELDS[1], new com.apollographql.apollo.a.n.d<Play>() {
                    @Override public Play a(com.apollographql.apollo.a.n reader) {
                        return playMapper.map(reader);
                    }
                });
                return new PlayCallerPlays(typename, play);
            }
        }
    }

    /**
     * Wraps one play selection: its __typename and the Fragments object that carries the fragment
     * data.
     */
    public static final class Play {
        /**
         * Both entries use the name __typename; the second adds a type list containing
         * PlayCallerPlay, and PlayMapper reads it with a type-aware callback.
         */
        static final com.apollographql.apollo.a.k[] FIELDS = {
                com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
                com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList("PlayCallerPlay"))
        };

        final String typename;

        /**
         * Unlike PlayCallerPlays.play, fragments goes through the check in the constructor, and
         * equals and hashCode use it without a null test.
         */
        final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Play(String typename, Fragments fragments) {
            this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.a.m marshaller() {
            return new com.apollographql.apollo.a.m() {
                @Override public void a(com.apollographql.apollo.a.o writer) {
                    writer.a(FIELDS[0], typename);
                    // The fragment marshaller writes into the same writer, so its fields land
                    // alongside __typename at this level rather than under a nested key.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override public String toString() {
            if (toStringCache == null) {
                toStringCache = "Play{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Play) {
                Play that = (Play) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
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

        public static final class PlayMapper implements com.apollographql.apollo.a.l {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override public Object a(com.apollographql.apollo.a.n reader) {
                return map(reader);
            }

            public Play map(com.apollographql.apollo.a.n reader) {
                final String typename = reader.a(FIELDS[0]);
                // The callback receives a type string along with the reader and forwards both to
                // FragmentsMapper, which decides whether to read the play fragment.
                final Fragments fragments = reader.a(FIELDS[1], new com.apollographql.apollo.a.n.a_2<Fragments>() {
                    @Override public Fragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Play(typename, fragments);
            }
        }

        /**
         * Holds the parsed play fragment as a com.brilevan.d.game.Play, the type whose mapper and
         * marshaller this class delegates to.
         */
        public static final class Fragments {
            final com.brilevan.d.game.Play play;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(com.brilevan.d.game.Play play) {
                this.play = com.apollographql.apollo.a.b.g.a(play, "play == null");
            }

            public com.brilevan.d.game.Play getPlay() {
                return this.play;
            }

            public com.apollographql.apollo.a.m marshaller() {
                return new com.apollographql.apollo.a.m() {
                    @Override public void a(com.apollographql.apollo.a.o writer) {
                        // Tests for null before delegating; the fragment's own marshaller writes
                        // its fields.
                        com.brilevan.d.game.Play playFragment = play;
                        if (playFragment != null) {
                            playFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "play=" + play
                            + "}";
                }
                return toStringCache;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality and hashing delegate to the fragment object, so two Fragments match
                    // exactly when their play fragments do.
                    return this.play.equals(that.play);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Worked example: h = 1000003 ^ play.hashCode().
                    h ^= play.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class FragmentsMapper {
                /**
                 * One fragment mapper per FragmentsMapper, reused across map calls.
                 */
                final com.brilevan.d.game.Play.PlayMapper playMapper = new com.brilevan.d.game.Play.PlayMapper();

                // The play fragment is only read when the concrete type is one of its possible types.
                public Fragments map(com.apollographql.apollo.a.n reader, String conditionalType) {
                    com.brilevan.d.game.Play play = null;
                    // If conditionalType appears in com.brilevan.d.game.Play.possibleTypes, the
                    // fragment is read from this reader; any other string leaves play null.
                    if (com.brilevan.d.game.Play.possibleTypes.contains(conditionalType)) {
                        play = playMapper.map(reader);
                    }
                    // The check runs here and again in the Fragments constructor, both times with
                    // the message "play == null".
                    return new Fragments(com.apollographql.apollo.a.b.g.a(play, "play == null"));
                }
            }
        }
    }
}
