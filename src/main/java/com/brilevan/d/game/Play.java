/*
 * Holds one play as immutable data and converts it to and from the shape described by the fields
 * arrays. PlayMapper.map reads typename, id, creationTime and isClosed directly, hands outcome to
 * OutcomeMapper and potentialOutcomes to PotentialOutcomesMapper, whose fragment callback builds
 * Fragments with FragmentsFactory's PlayOutcomes.Mapper. marshaller() goes the other way, writing
 * the scalars itself and delegating nested values to OutcomeMarshaller and
 * PotentialOutcomesMarshaller. Play, Outcome, PotentialOutcomes and Fragments each cache toString
 * and hashCode after the first call, which holds up because all their data fields are final.
 */
package com.brilevan.d.game;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class Play {
    /**
     * Entries are used by position: marshaller() and PlayMapper.map both address indices 0 to 5,
     * so inserting or reordering an entry shifts every read and write. Entries 1 and 2 carry
     * CustomType.ID and CustomType.DATETIME and are cast to k.c wherever used, which is the route
     * id and creationTime take in both directions.
     */
    static final k[] fields = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.a("creationTime", "creationTime", false, CustomType.DATETIME, Collections.emptyList()), k.a("isClosed", "isClosed", null, false, Collections.emptyList()), k.b("outcome", "outcome", null, true, Collections.emptyList()), k.b("potentialOutcomes", "potentialOutcomes", null, true, Collections.emptyList())};
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(new String[]{"PlayCallerPlay"}));
    /**
     * Set on the first toString call and never cleared; transient keeps it out of Java
     * serialization, and volatile makes a built string visible to other threads.
     */
    private volatile transient String cachedString;
    private volatile transient int hashCodeValue;
    /**
     * A separate flag is needed because 0 is a legitimate hash value and so can't mark
     * hashCodeValue as not yet computed.
     */
    private volatile transient boolean hashCodeComputed;
    final String typename;
    final String id;
    final Date creationTime;
    final boolean isClosed;
    final Play.Outcome outcome;
    final Play.PotentialOutcomes potentialOutcomes;

    /**
     * typename, id and creationTime go through g.a with a message naming the field, and equals and
     * hashCode later dereference them without a null test; outcome and potentialOutcomes are
     * stored as given and may be null, a case equals, hashCode and the marshaller each handle.
     */
    public Play(String typename, String id, Date creationTime, boolean isClosed, Play.Outcome outcome, Play.PotentialOutcomes potentialOutcomes) {
        this.typename = (String)g.a(typename, "__typename == null");
        this.id = (String)g.a(id, "id == null");
        this.creationTime = (Date)g.a(creationTime, "creationTime == null");
        this.isClosed = isClosed;
        this.outcome = outcome;
        this.potentialOutcomes = potentialOutcomes;
    }

    public String getId() {
        return this.id;
    }

    public Date getCreationTime() {
        return this.creationTime;
    }

    public boolean isClosed() {
        return this.isClosed;
    }

    public Play.Outcome getOutcome() {
        return this.outcome;
    }

    public Play.PotentialOutcomes getPotentialOutcomes() {
        return this.potentialOutcomes;
    }

    /**
     * Returns a new callback on each call; it reads the enclosing Play's fields when invoked, and
     * since they are final every callback writes the same values.
     */
    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.a(Play.fields[0], Play.this.typename);
                // Casting id to Object fixes which writer.a overload Java binds for this k.c
                // entry; creationTime on the next line is already a Date and needs no such cast.
                writer.a((k.c)Play.fields[1], (Object) Play.this.id);
                writer.a((k.c)Play.fields[2], Play.this.creationTime);
                writer.a(Play.fields[3], Boolean.valueOf(Play.this.isClosed));
                // A null outcome is not skipped: writer.a is still called for fields[4], with null
                // in place of a marshaller, and the same holds for potentialOutcomes and fields[5]
                // on the next line.
                writer.a(Play.fields[4], Play.this.outcome != null?new OutcomeMarshaller(Play.this.outcome):null);
                writer.a(Play.fields[5], Play.this.potentialOutcomes != null?new PotentialOutcomesMarshaller(Play.this.potentialOutcomes):null);
            }
        };
    }

    /**
     * Two threads making the first call at once may both build the string; since every part is
     * final, both produce the same text and the later write just replaces an equal value. Null
     * nested values print as null.
     */
    public String toString() {
        if(this.cachedString == null) {
            this.cachedString = "Play{__typename=" + this.typename + ", id=" + this.id + ", creationTime=" + this.creationTime + ", isClosed=" + this.isClosed + ", outcome=" + this.outcome + ", potentialOutcomes=" + this.potentialOutcomes + "}";
        }

        return this.cachedString;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof Play) {
            Play that = (Play)other;
            // Compares every field, typename included; outcome and potentialOutcomes count as
            // equal when both are null. hashCode folds in exactly these fields, so any two Plays
            // equal here also hash the same.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.creationTime.equals(that.creationTime) && this.isClosed == that.isClosed && (this.outcome == null?that.outcome == null:this.outcome.equals(that.outcome)) && (this.potentialOutcomes == null?that.potentialOutcomes == null:this.potentialOutcomes.equals(that.potentialOutcomes));
        } else {
            return false;
        }
    }

    /**
     * Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
     * int overflow simply wrapping. A null nested value contributes 0, and isClosed contributes
     * Boolean's 1231 for true or 1237 for false. Starting from 1, the first step gives 1000003 ^
     * typename.hashCode().
     */
    public int hashCode() {
        if(!this.hashCodeComputed) {
            int hash = 1;
            hash = hash * 1000003 ^ this.typename.hashCode();
            hash = hash * 1000003 ^ this.id.hashCode();
            hash = hash * 1000003 ^ this.creationTime.hashCode();
            hash = hash * 1000003 ^ Boolean.valueOf(this.isClosed).hashCode();
            hash = hash * 1000003 ^ (this.outcome == null?0:this.outcome.hashCode());
            hash = hash * 1000003 ^ (this.potentialOutcomes == null?0:this.potentialOutcomes.hashCode());
            // The value is written before the flag; as both are volatile, a thread that sees
            // hashCodeComputed true also sees hashCodeValue, whereas the reverse order could let
            // it return the default 0.
            this.hashCodeValue = hash;
            this.hashCodeComputed = true;
        }

        return this.hashCodeValue;
    }

    /**
     * One play's result as typename plus ten flags; every field is final and only typename goes
     * through g.a, so equality and hashing are purely by value.
     */
    public static final class Outcome {
        /**
         * Index 0 is typename and indices 1 to 10 follow the constructor's flag order;
         * OutcomeMarshaller writes and OutcomeMapper reads by these positions, so the array, the
         * marshaller and the mapper must change together.
         */
        static final k[] fields = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("firstDown", "firstDown", null, false, Collections.emptyList()), k.a("offensiveTouchdown", "offensiveTouchdown", null, false, Collections.emptyList()), k.a("pass", "pass", null, false, Collections.emptyList()), k.a("passLeft", "passLeft", null, false, Collections.emptyList()), k.a("passMiddle", "passMiddle", null, false, Collections.emptyList()), k.a("passRight", "passRight", null, false, Collections.emptyList()), k.a("rush", "rush", null, false, Collections.emptyList()), k.a("rushLeft", "rushLeft", null, false, Collections.emptyList()), k.a("rushMiddle", "rushMiddle", null, false, Collections.emptyList()), k.a("rushRight", "rushRight", null, false, Collections.emptyList())};
        private volatile transient String cachedString;
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        final String typename;
        final boolean firstDown;
        final boolean offensiveTouchdown;
        final boolean pass;
        final boolean passLeft;
        final boolean passMiddle;
        final boolean passRight;
        final boolean rush;
        final boolean rushLeft;
        final boolean rushMiddle;
        final boolean rushRight;

        /**
         * Ten booleans in a row are easy to transpose; OutcomeMapper.map passes them in the same
         * order as fields 1 to 10, and that order is all that keeps each flag matched to its name.
         */
        public Outcome(String typename, boolean firstDown, boolean offensiveTouchdown, boolean pass, boolean passLeft, boolean passMiddle, boolean passRight, boolean rush, boolean rushLeft, boolean rushMiddle, boolean rushRight) {
            this.typename = (String)g.a(typename, "__typename == null");
            this.firstDown = firstDown;
            this.offensiveTouchdown = offensiveTouchdown;
            this.pass = pass;
            this.passLeft = passLeft;
            this.passMiddle = passMiddle;
            this.passRight = passRight;
            this.rush = rush;
            this.rushLeft = rushLeft;
            this.rushMiddle = rushMiddle;
            this.rushRight = rushRight;
        }

        public boolean isFirstDown() {
            return this.firstDown;
        }

        public boolean isOffensiveTouchdown() {
            return this.offensiveTouchdown;
        }

        public boolean isPass() {
            return this.pass;
        }

        public boolean isPassLeft() {
            return this.passLeft;
        }

        public boolean isPassMiddle() {
            return this.passMiddle;
        }

        public boolean isPassRight() {
            return this.passRight;
        }

        public boolean isRush() {
            return this.rush;
        }

        public boolean isRushLeft() {
            return this.rushLeft;
        }

        public boolean isRushMiddle() {
            return this.rushMiddle;
        }

        public boolean isRushRight() {
            return this.rushRight;
        }

        public String toString() {
            if(this.cachedString == null) {
                this.cachedString = "Outcome{__typename=" + this.typename + ", firstDown=" + this.firstDown + ", offensiveTouchdown=" + this.offensiveTouchdown + ", pass=" + this.pass + ", passLeft=" + this.passLeft + ", passMiddle=" + this.passMiddle + ", passRight=" + this.passRight + ", rush=" + this.rush + ", rushLeft=" + this.rushLeft + ", rushMiddle=" + this.rushMiddle + ", rushRight=" + this.rushRight + "}";
            }

            return this.cachedString;
        }

        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof Play.Outcome) {
                Play.Outcome that = (Play.Outcome)other;
                // typename is compared with equals and the flags with ==, so two Outcomes with the
                // same flags but different typenames are not equal.
                return this.typename.equals(that.typename) && this.firstDown == that.firstDown && this.offensiveTouchdown == that.offensiveTouchdown && this.pass == that.pass && this.passLeft == that.passLeft && this.passMiddle == that.passMiddle && this.passRight == that.passRight && this.rush == that.rush && this.rushLeft == that.rushLeft && this.rushMiddle == that.rushMiddle && this.rushRight == that.rushRight;
            } else {
                return false;
            }
        }

        /**
         * Same fold as Play.hashCode over typename and then the ten flags in declaration order,
         * cached the same way with the value stored before the flag.
         */
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.firstDown).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.offensiveTouchdown).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.pass).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.passLeft).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.passMiddle).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.passRight).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.rush).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.rushLeft).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.rushMiddle).hashCode();
                hash = hash * 1000003 ^ Boolean.valueOf(this.rushRight).hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Stateless, so map is static; PlayMapper's callback calls it directly, and a only
         * forwards to it to satisfy l.
         */
        public static final class OutcomeMapper implements l {
            public OutcomeMapper() {
            }

            public Object a(n reader) {
                return map(reader);
            }

            /**
             * Reads typename, then each flag by index and unboxes it with booleanValue(); a null
             * Boolean from reader.d would throw NullPointerException there rather than read as
             * false.
             */
            public static Play.Outcome map(n reader) {
                String typename = reader.a(Play.Outcome.fields[0]);
                boolean firstDown = reader.d(Play.Outcome.fields[1]).booleanValue();
                boolean offensiveTouchdown = reader.d(Play.Outcome.fields[2]).booleanValue();
                boolean pass = reader.d(Play.Outcome.fields[3]).booleanValue();
                boolean passLeft = reader.d(Play.Outcome.fields[4]).booleanValue();
                boolean passMiddle = reader.d(Play.Outcome.fields[5]).booleanValue();
                boolean passRight = reader.d(Play.Outcome.fields[6]).booleanValue();
                boolean rush = reader.d(Play.Outcome.fields[7]).booleanValue();
                boolean rushLeft = reader.d(Play.Outcome.fields[8]).booleanValue();
                boolean rushMiddle = reader.d(Play.Outcome.fields[9]).booleanValue();
                boolean rushRight = reader.d(Play.Outcome.fields[10]).booleanValue();
                return new Play.Outcome(typename, firstDown, offensiveTouchdown, pass, passLeft, passMiddle, passRight, rush, rushLeft, rushMiddle, rushRight);
            }
        }
    }

    /**
     * Wraps the fragment data for a play's possible outcomes; unlike Play.outcome, its fragments
     * member goes through g.a in the constructor, and equals and hashCode dereference it without a
     * null test.
     */
    public static final class PotentialOutcomes {
        /**
         * Both entries are named __typename: index 0 is read as a plain string, while index 1,
         * which carries the list holding PlayOutcomes, is passed to reader.a with the fragment
         * callback in PotentialOutcomesMapper.map.
         */
        static final k[] fields = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcomes"}))};
        private volatile transient String cachedString;
        private volatile transient int cachedHashCode;
        private volatile transient boolean hashCodeComputed;
        final String typename;
        final Play.PotentialOutcomes.Fragments fragments;

        public PotentialOutcomes(String typename, Play.PotentialOutcomes.Fragments fragments) {
            this.typename = (String)g.a(typename, "__typename == null");
            this.fragments = (Play.PotentialOutcomes.Fragments)g.a(fragments, "fragments == null");
        }

        public Play.PotentialOutcomes.Fragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if(this.cachedString == null) {
                this.cachedString = "PotentialOutcomes{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof Play.PotentialOutcomes) {
                Play.PotentialOutcomes that = (Play.PotentialOutcomes)other;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                int hash = 1;
                hash = hash * 1000003 ^ this.typename.hashCode();
                hash = hash * 1000003 ^ this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class PotentialOutcomesMapper implements l {
            /**
             * Created once per mapper and reused on every map call; the fragment callback reaches
             * it through PotentialOutcomesMapper.this.
             */
            final Play.PotentialOutcomes.Fragments.FragmentsFactory fragmentsFactory = new Play.PotentialOutcomes.Fragments.FragmentsFactory();

            public PotentialOutcomesMapper() {
            }

            public Object a(n reader) {
                return map(reader);
            }

            /**
             * Not static, unlike OutcomeMapper.map, because the fragment callback needs this
             * mapper's fragmentsFactory.
             */
            public Play.PotentialOutcomes map(n reader) {
                String typename = reader.a(Play.PotentialOutcomes.fields[0]);
                // The outcomes fragment is only read when the concrete type is one of its possible types.
                Play.PotentialOutcomes.Fragments fragments = (Play.PotentialOutcomes.Fragments)reader.a(Play.PotentialOutcomes.fields[1], new n.a_2() {
                    // conditionalType is the type name the reader supplies for fields[1]; the only
                    // return path builds a new Fragments, whose constructor runs outcomes through
                    // g.a again.
                    public Object a(String conditionalType, n fragmentReader) {
                        Play.PotentialOutcomes.Fragments.FragmentsFactory factory = Play.PotentialOutcomes.PotentialOutcomesMapper.this.fragmentsFactory;
                        // When conditionalType is not in PlayOutcomes.POSSIBLE_TYPES, outcomes
                        // stays null and reaches g.a on the next line with the message outcomes ==
                        // null.
                        PlayOutcomes outcomes = PlayOutcomes.POSSIBLE_TYPES.contains(conditionalType)?factory.outcomesMapper.map(fragmentReader):null;
                        return new Play.PotentialOutcomes.Fragments((PlayOutcomes)g.a(outcomes, "outcomes == null"));
                    }
                });
                return new Play.PotentialOutcomes(typename, fragments);
            }
        }

        /**
         * Holds the PlayOutcomes fragment; the constructor runs outcomes through g.a, and equals,
         * hashCode and toString all use it without a null test.
         */
        public static final class Fragments {
            private volatile transient String cachedString;
            private volatile transient int cachedHashCode;
            private volatile transient boolean hashCodeComputed;
            final PlayOutcomes outcomes;

            public Fragments(PlayOutcomes outcomes) {
                this.outcomes = (PlayOutcomes)g.a(outcomes, "outcomes == null");
            }

            public PlayOutcomes getOutcomes() {
                return this.outcomes;
            }

            public String toString() {
                if(this.cachedString == null) {
                    this.cachedString = "Fragments{outcomes=" + this.outcomes + "}";
                }

                return this.cachedString;
            }

            public boolean equals(Object other) {
                if(other == this) {
                    return true;
                } else if(other instanceof Play.PotentialOutcomes.Fragments) {
                    Play.PotentialOutcomes.Fragments that = (Play.PotentialOutcomes.Fragments)other;
                    return this.outcomes.equals(that.outcomes);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if(!this.hashCodeComputed) {
                    int hash = 1;
                    // With a single field the result is 1 * 1000003 ^ outcomes.hashCode(); for an
                    // outcomes hash of 0 that is 1000003.
                    hash = hash * 1000003 ^ this.outcomes.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Holds one PlayOutcomes.Mapper, so each PotentialOutcomesMapper reuses a single
             * instance across all of its reads.
             */
            public static final class FragmentsFactory {
                final PlayOutcomes.Mapper outcomesMapper = new PlayOutcomes.Mapper();

                public FragmentsFactory() {
                }
            }
        }
    }

    /**
     * Entry point for reading a Play; it owns a PotentialOutcomesMapper, whose fragmentsFactory is
     * then shared by every map call on this PlayMapper.
     */
    public static final class PlayMapper implements l {
        final Play.Outcome.OutcomeMapper outcomeMapper = new Play.Outcome.OutcomeMapper();
        final Play.PotentialOutcomes.PotentialOutcomesMapper potentialOutcomesMapper = new Play.PotentialOutcomes.PotentialOutcomesMapper();

        public PlayMapper() {
        }

        public Object a(n reader) {
            return map(reader);
        }

        /**
         * Reads entries in array order 0 to 5. Nested objects come back from reader.a as Object
         * and are cast: outcome goes through the static OutcomeMapper.map, potentialOutcomes
         * through this mapper's own PotentialOutcomesMapper.
         */
        public Play map(n reader) {
            String typename = reader.a(Play.fields[0]);
            String id = (String)reader.a((k.c)Play.fields[1]);
            Date creationTime = (Date)reader.a((k.c)Play.fields[2]);
            // booleanValue() unboxes directly, so a null from reader.d throws NullPointerException
            // instead of reading as false.
            boolean isClosed = reader.d(Play.fields[3]).booleanValue();
            Play.Outcome outcome = (Play.Outcome)reader.a(Play.fields[4], new n.d() {
                public Object a(n objectReader) {
                    return Play.Outcome.OutcomeMapper.map(objectReader);
                }
            });
            Play.PotentialOutcomes potentialOutcomes = (Play.PotentialOutcomes)reader.a(Play.fields[5], new n.d() {
                public Object a(n objectReader) {
                    return Play.PlayMapper.this.potentialOutcomesMapper.map(objectReader);
                }
            });
            // outcome and potentialOutcomes may be null at this point; the constructor stores them
            // as given, while typename, id and creationTime go through g.a.
            return new Play(typename, id, creationTime, isClosed, outcome, potentialOutcomes);
        }
    }
}
