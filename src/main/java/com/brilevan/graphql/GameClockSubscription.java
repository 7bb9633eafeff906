/*
 * Defines a GraphQL subscription to one game's clock for Apollo: it holds the game id as its
 * variables, supplies the query document, and returns mappers that turn each response into Data.
 * Reading flows from DataMapper to GameClockMapper, which reads __typename and then hands the same
 * reader to the mapper of the fragment class com.brilevan.d.game.GameClock, wrapping its result in
 * Fragments. Marshalling runs the other way, each level writing its own fields and delegating to
 * the next. Response classes are immutable and cache their toString and hashCode on first use.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscribes to game clock.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class GameClockSubscription implements Subscription<
        GameClockSubscription.Data,
        GameClockSubscription.Data,
        GameClockSubscription.Variables> {
    // Constant name reported to Apollo; it matches the operation name declared in queryDocument.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GameClockSubscription";
        }
    };

    private final Variables variables;

    // Rejects a null gameId up front, so Variables always holds a non-null id.
    public GameClockSubscription(String gameId) {
        Utils.checkNotNull(gameId, "gameId == null");
        variables = new Variables(gameId);
    }

    // Data is already the wrapped type, so it is returned unchanged.
    @Override public Data wrapData(Data data) {
        return data;
    }

    @Override public String operationId() {
        return "3239c76571b3f4f898646d13b9ec3ba32b7df4356fbef51768a6d94e3b169025";
    }

    // Requests gameClock for the $gameId variable and spreads GameClockFragment, which selects
    // __typename, seconds and time; __typename drives the conditional fragment read in
    // GameClockMapper.
    @Override public String queryDocument() {
        return "subscription GameClockSubscription($gameId: ID!) {\n"
                + "  gameClock(gameId: $gameId) {\n"
                + "    __typename\n"
                + "    ...GameClockFragment\n"
                + "  }\n"
                + "}\n"
                + "fragment GameClockFragment on GameClock {\n"
                + "  __typename\n"
                + "  seconds\n"
                + "  time\n"
                + "}";
    }

    @Override public Variables variables() {
        return variables;
    }

    // Creates a new DataMapper, with its own nested mappers, on each call.
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public static GameClockSubscriptionBuilder builder() {
        return new GameClockSubscriptionBuilder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder for GameClockSubscription.
     */
    public static final class GameClockSubscriptionBuilder {
        private String gameId;

        GameClockSubscriptionBuilder() {
        }

        /**
         * Only stores the value; a missing id is caught in build.
         */
        public GameClockSubscriptionBuilder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public GameClockSubscription build() {
            // Fails with a message if gameId was never set; the constructor then checks it again.
            Utils.checkNotNull(gameId, "gameId == null");
            return new GameClockSubscription(gameId);
        }
    }

    /**
     * Class representing GraphQL subscription input, in this case a single game id.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Used by the marshaller; valueMap holds the same id under the key gameId.
         */
        final String gameId;

        /**
         * LinkedHashMap keeps insertion order; transient leaves it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String gameId) {
            this.gameId = gameId;
            valueMap.put("gameId", gameId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables that are sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Writes gameId as the GraphQL ID scalar through CustomType.ID rather than as
                    // a plain string.
                    writer.writeCustom("gameId", CustomType.ID, gameId);
                }
            };
        }
    }

    /**
     * Data class representing the root response object.
     */
    public static final class Data implements Operation.Data {
        /**
         * Describes one object field, gameClock, whose gameId argument refers to the variable
         * named gameId rather than a literal; the true flag marks the field optional, so it may be
         * null.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("gameClock", "gameClock", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(1)
                        .put("gameId", Collections.unmodifiableMap(new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "gameId")
                                .build()))
                        .build()), true, Collections.emptyList()
                )
        };

        /**
         * Null when the response has no clock; marshaller, toString, equals and hashCode all
         * handle that case.
         */
        final GameClock gameClock;

        /**
         * Lazily filled caches; two threads may both compute one, but they get the same value
         * because the fields they read are final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(
                GameClock gameClock
        ) {
            this.gameClock = gameClock;
        }

        public GameClock gameClock() {
            return this.gameClock;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    // Writes a null object when gameClock is null instead of calling its
                    // marshaller.
                    writer.writeObject(FIELDS[0], gameClock != null ? gameClock.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "gameClock=" + gameClock
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Null-safe comparison: two Data objects that both have a null clock are equal.
                return ((this.gameClock == null) ? (that.gameClock == null) : this.gameClock.equals(that.gameClock));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With a null clock, h is 1 * 1000003 ^ 0 = 1000003; otherwise the clock's hash is
                // XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (gameClock == null) ? 0 : gameClock.hashCode();
                // cachedHashCode is written before the volatile flag, so a thread that sees the
                // flag set also sees the stored value.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Reused for every response this DataMapper maps.
             */
            final GameClock.GameClockMapper gameClockMapper = new GameClock.GameClockMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The reader passes a nested reader for the gameClock object to the callback, and
                // GameClockMapper builds the GameClock from it.
                final GameClock gameClock = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GameClock>() {
                    @Override
                    public GameClock read(ResponseReader reader) {
                        return gameClockMapper.map(reader);
                    }
                });
                return new Data(gameClock);
            }
        }
    }

    /**
     * GraphQL response field representation.
     */
    public static final class GameClock {
        /**
         * Index 0 reads the non-null __typename; index 1 is the fragment condition, whose type
         * list holds only GameClock.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("GameClock"))
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public GameClock(
                String typename,
                Fragments fragments
        ) {
            // Both values are required here, so equals and hashCode below skip null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fragment fields go into the same writer as __typename, so they sit flat in
                    // this object instead of in a nested one.
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GameClock{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof GameClock) {
                GameClock that = (GameClock) obj;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // With typename hash t and fragments hash f this yields h = ((1 * 1000003) ^ t) *
                // 1000003 ^ f, where int overflow simply wraps.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class GameClockMapper implements ResponseFieldMapper<GameClock> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public GameClock map(ResponseReader reader) {
                // __typename is read first; readConditional passes it to the callback below as
                // conditionalType.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        com.brilevan.d.game.GameClock gameClockFragment = null;
                        // Only a typename listed in the fragment class's POSSIBLE_TYPES is mapped;
                        // any other leaves the fragment null, and checkNotNull below then throws.
                        if (com.brilevan.d.game.GameClock.POSSIBLE_TYPES.contains(conditionalType)) {
                            // The fragment mapper reads from the same reader, so the fragment's
                            // fields come from this object beside __typename.
                            gameClockFragment = (com.brilevan.d.game.GameClock) new com.brilevan.d.game.GameClock.Mapper().map(reader);
                        }
                        return new Fragments(Utils.checkNotNull(gameClockFragment, "gameClockFragment == null"));
                    }
                });
                return new GameClock(typename, fragments);
            }
        }

        public static final class Fragments {
            final com.brilevan.d.game.GameClock gameClockFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(
                    com.brilevan.d.game.GameClock gameClockFragment
            ) {
                // A null fragment is rejected here as well as in GameClockMapper.
                this.gameClockFragment = Utils.checkNotNull(gameClockFragment, "gameClockFragment == null");
            }

            public com.brilevan.d.game.GameClock gameClockFragment() {
                return this.gameClockFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final com.brilevan.d.game.GameClock fragment = gameClockFragment;
                        if (fragment != null) {
                            fragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "gameClockFragment=" + gameClockFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    // Equality depends only on the fragment, which the constructor guarantees is
                    // non-null.
                    return (this.gameClockFragment.equals(that.gameClockFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With fragment hash g this gives 1000003 ^ g.
                    h ^= gameClockFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper {
                final com.brilevan.d.game.GameClock.Mapper gameClockFragmentMapper = new com.brilevan.d.game.GameClock.Mapper();
            }
        }
    }
}
