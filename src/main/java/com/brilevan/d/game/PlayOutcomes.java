/*
 * Holds one response object made of a __typename string and ten outcome objects, and builds that
 * tree from a reader through nested Mapper classes. PlayOutcomes.Mapper reads the eleven
 * $responseFields entries in index order and hands each nested one to the matching outcome Mapper.
 * That Mapper's callback builds a Fragments holder around a PlayOption when the reported type name
 * appears in PlayOption.POSSIBLE_TYPES. Every class here stores its parts in final fields that
 * pass through g.a at construction, and computes toString and hashCode once, keeping them in
 * volatile fields. PlayOutcomesMarshaller walks the same indices to write an instance back out.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlayOutcomes {
    /**
     * Eleven descriptors whose index order is shared by Mapper.map, the constructor parameter
     * order and PlayOutcomesMarshaller: index 0 is built with k.a for __typename, and indices 1 to
     * 10 are built with k.b for firstDown through rushRight. Inserting or reordering an entry
     * shifts every index those readers and writers use, so all three must change together.
     */
    static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.b("firstDown", "firstDown", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("offensiveTouchdown", "offensiveTouchdown", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("pass", "pass", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("passLeft", "passLeft", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("passMiddle", "passMiddle", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("passRight", "passRight", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("rush", "rush", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("rushLeft", "rushLeft", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("rushMiddle", "rushMiddle", null, false, Collections.emptyList()), com.apollographql.apollo.a.k.b("rushRight", "rushRight", null, false, Collections.emptyList())};
    /**
     * Holds the single name "PlayOutcomes"; the list is wrapped by Collections.unmodifiableList,
     * so add or set on it throws UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"PlayOutcomes"}));
    /**
     * Starts false and is set true only after $hashCode$Value has been computed, so it marks the
     * cached hash as present; until then every hashCode call recomputes.
     */
    private transient volatile boolean $hashCode$Modifiable;
    private transient volatile int $hashCode$Value;
    /**
     * Stays null until the first toString call builds the text; because every field it prints is
     * final, later calls return that same stored string.
     */
    private transient volatile String $toString$Value;
    /**
     * This field and the ten outcome fields below are final and package-private, set once in the
     * constructor from the g.a result; PlayOutcomesMarshaller reads them directly from the same
     * package.
     */
    final String __typename;
    final FirstDown firstDown;
    final OffensiveTouchdown offensiveTouchdown;
    final Pass pass;
    final PassLeft passLeft;
    final PassMiddle passMiddle;
    final PassRight passRight;
    final Rush rush;
    final RushLeft rushLeft;
    final RushMiddle rushMiddle;
    final RushRight rushRight;

    /**
     * Turns a reader into a PlayOutcomes. One sub-mapper per outcome field is created together
     * with this Mapper and is held in a final field, so each map call on the same instance reuses
     * the same ten sub-mappers.
     */
    public static final class Mapper implements com.apollographql.apollo.a.l {
        final FirstDown.Mapper firstDownFieldMapper = new FirstDown.Mapper();
        final OffensiveTouchdown.Mapper offensiveTouchdownFieldMapper = new OffensiveTouchdown.Mapper();
        final Pass.Mapper passFieldMapper = new Pass.Mapper();
        final PassLeft.Mapper passLeftFieldMapper = new PassLeft.Mapper();
        final PassMiddle.Mapper passMiddleFieldMapper = new PassMiddle.Mapper();
        final PassRight.Mapper passRightFieldMapper = new PassRight.Mapper();
        final Rush.Mapper rushFieldMapper = new Rush.Mapper();
        final RushLeft.Mapper rushLeftFieldMapper = new RushLeft.Mapper();
        final RushMiddle.Mapper rushMiddleFieldMapper = new RushMiddle.Mapper();
        final RushRight.Mapper rushRightFieldMapper = new RushRight.Mapper();

        /**
         * Override of l.a that forwards to map, so code holding only the l type still receives a
         * PlayOutcomes, typed as Object.
         */
        @Override
        public final Object a(com.apollographql.apollo.a.n responseReader) {
            return map(responseReader);
        }

        /**
         * Java evaluates constructor arguments left to right, so the reader is asked for
         * __typename first and then for fields 1 through 10 in exactly the $responseFields order.
         * Each nested field gets an anonymous n.d callback whose a method receives a reader and
         * forwards it to the sub-mapper kept on this Mapper.
         */
        public final PlayOutcomes map(com.apollographql.apollo.a.n responseReader) {
            return new PlayOutcomes(responseReader.a(PlayOutcomes.$responseFields[0]), responseReader.a(PlayOutcomes.$responseFields[1], new n.d<FirstDown>() {
                // Mapper.this is needed because the anonymous class has no firstDownFieldMapper of
                // its own; the same pattern repeats for the nine callbacks below.
                @Override
                public FirstDown a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.firstDownFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[2], new n.d<OffensiveTouchdown>() {
                @Override
                public OffensiveTouchdown a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.offensiveTouchdownFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[3], new n.d<Pass>() {
                @Override
                public Pass a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.passFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[4], new n.d<PassLeft>() {
                @Override
                public PassLeft a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.passLeftFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[5], new n.d<PassMiddle>() {
                @Override
                public PassMiddle a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.passMiddleFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[6], new n.d<PassRight>() {
                @Override
                public PassRight a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.passRightFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[7], new n.d<Rush>() {
                @Override
                public Rush a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.rushFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[8], new n.d<RushLeft>() {
                @Override
                public RushLeft a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.rushLeftFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[9], new n.d<RushMiddle>() {
                @Override
                public RushMiddle a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.rushMiddleFieldMapper.map(reader);
                }
            }), responseReader.a(PlayOutcomes.$responseFields[10], new n.d<RushRight>() {
                // Last argument, index 10, matches the last constructor parameter rushRight;
                // adding an outcome means appending a descriptor, a sub-mapper, a callback here
                // and a parameter, all at the same position.
                @Override
                public RushRight a(com.apollographql.apollo.a.n reader) {
                    return Mapper.this.rushRightFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Pairs one outcome's __typename with a FirstDownFragments holder. FirstDown.Mapper builds it,
     * and FirstDownMarshaller writes it back as __typename followed by the PlayOption fields at
     * the same level.
     */
    public static final class FirstDown {
        /**
         * Two descriptors, both named __typename. Index 0 is read as the plain string. Index 1 is
         * built with k.a and a type list holding "PlayOutcome", and map hands it to the
         * conditional callback. FirstDownMarshaller writes only index 0.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        /**
         * Lazy caches with the same protocol as the outer class; they depend only on the two final
         * fields below, so a value once stored never goes stale.
         */
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final FirstDownFragments fragments;

        /**
         * Holds the PlayOption parsed from the same object as __typename; equality, hashing and
         * text all depend on playOption alone.
         */
        public static final class FirstDownFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            /**
             * Not a reader itself: it only carries the PlayOption.Mapper that FirstDown.Mapper's
             * callback reaches as firstDownFragmentsFieldMapper.playOptionFieldMapper.
             */
            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            /**
             * The argument goes through g.a with the message "playOption == null", and the value
             * g.a returns is what gets stored.
             */
            public FirstDownFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Prints as "Fragments{playOption=...}" without its own type name, so all ten fragment
             * holders in this file render alike; the text is built once and kept.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Checks identity first. Otherwise only another FirstDownFragments with an equal
             * playOption matches; null or any other type, including a sibling outcome's holder,
             * gives false.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof FirstDownFragments) {
                    return this.playOption.equals(((FirstDownFragments) o).playOption);
                }
                return false;
            }

            /**
             * XORs playOption's hash with 1000003 and caches the result. For example, a playOption
             * hash of 1 gives 1000002, because 1000003 is odd and XOR with 1 only flips its lowest
             * bit.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Builds a FirstDown in two reads: the plain __typename string, then the fragments through
         * a conditional callback on $responseFields[1].
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final FirstDownFragments.Mapper firstDownFragmentsFieldMapper = new FirstDownFragments.Mapper();

            /**
             * Forwards to map so callers typed only as l receive a FirstDown.
             */
            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * __typename is read before the fragments callback runs, since the two constructor
             * arguments are evaluated left to right.
             */
            public final FirstDown map(com.apollographql.apollo.a.n reader) {
                return new FirstDown(reader.a(FirstDown.$responseFields[0]), reader.a(FirstDown.$responseFields[1], new n.a_2<FirstDownFragments>() {
                    // conditionalType is the type name the reader supplies. When
                    // PlayOption.POSSIBLE_TYPES contains it, a PlayOption is mapped from the same
                    // reader; otherwise playOption stays null, and that null is what reaches g.a
                    // and the FirstDownFragments constructor.
                    @Override
                    public FirstDownFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.firstDownFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new FirstDownFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Both arguments pass through g.a with messages naming them before being stored; equals,
         * hashCode and toString later read these fields with no further checks.
         */
        public FirstDown(String __typename, FirstDownFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public FirstDownFragments fragments() {
            return this.fragments;
        }

        /**
         * Nests the fragments' own cached text, giving FirstDown{__typename=...,
         * fragments=Fragments{playOption=...}}.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "FirstDown{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Both comparisons always run, because & on booleans does not short-circuit; the result is
         * true only when __typename and fragments are both equal.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof FirstDown) {
                boolean z2;
                FirstDown that = (FirstDown) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Mixes the parts as ((typenameHash ^ 1000003) * 1000003) ^ fragmentsHash in int
         * arithmetic, so the multiply wraps. For example, 1000003 * 1000003 is 1000006000009,
         * which as an int is -721379959. Swapping which part is multiplied would change the value
         * for the same object.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Same two-part shape as FirstDown, filled by OffensiveTouchdown.Mapper and written by
     * OffensiveTouchdownMarshaller; the outer class reads it from index 2 of its $responseFields.
     */
    public static final class OffensiveTouchdown {
        /**
         * Index 1 repeats the __typename name but carries the "PlayOutcome" type list. map passes
         * it with the conditional callback, while the marshaller writes only index 0.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final OffensiveTouchdownFragments fragments;

        /**
         * The fragments sub-mapper is created once per Mapper, so every map call on this instance
         * reuses the same PlayOption.Mapper.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final OffensiveTouchdownFragments.Mapper offensiveTouchdownFragmentsFieldMapper = new OffensiveTouchdownFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads __typename, then the conditional fragments entry, in the order the constructor
             * arguments are written.
             */
            public final OffensiveTouchdown map(com.apollographql.apollo.a.n reader) {
                return new OffensiveTouchdown(reader.a(OffensiveTouchdown.$responseFields[0]), reader.a(OffensiveTouchdown.$responseFields[1], new n.a_2<OffensiveTouchdownFragments>() {
                    // A type name missing from PlayOption.POSSIBLE_TYPES skips the PlayOption
                    // read, leaving playOption null when it is handed to g.a.
                    @Override
                    public OffensiveTouchdownFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.offensiveTouchdownFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new OffensiveTouchdownFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Holder for the PlayOption parsed at the same level as __typename; its nested Mapper only
         * keeps the PlayOption.Mapper the callback uses.
         */
        public static final class OffensiveTouchdownFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public OffensiveTouchdownFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Built once from playOption's text and then reused.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Only an OffensiveTouchdownFragments can match, so a holder of another outcome with
             * an equal PlayOption still compares unequal.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OffensiveTouchdownFragments) {
                    return this.playOption.equals(((OffensiveTouchdownFragments) o).playOption);
                }
                return false;
            }

            /**
             * Cached after the first call. Since equals uses only playOption, equal holders
             * produce the same playOption.hashCode() ^ 1000003.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Stores the g.a results for both parts; nothing here reads the reader, so the object can
         * also be built directly by callers.
         */
        public OffensiveTouchdown(String __typename, OffensiveTouchdownFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public OffensiveTouchdownFragments fragments() {
            return this.fragments;
        }

        /**
         * Reads the fragments' cached text into its own, so the first call on each level builds
         * that level's string.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "OffensiveTouchdown{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * z starts true and is overwritten in both branches; the & evaluates both equals calls
         * before combining them.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof OffensiveTouchdown) {
                boolean z2;
                OffensiveTouchdown that = (OffensiveTouchdown) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Same mix as FirstDown: the typename part is XORed with 1000003, multiplied by 1000003
         * with int wraparound, then XORed with the fragments hash.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 3 of the outer $responseFields. Like its siblings, it pairs
     * __typename with a PassFragments holder and is written back by PassMarshaller.
     */
    public static final class Pass {
        /**
         * Both entries use the name __typename. Index 1 differs only by its "PlayOutcome" type
         * list, and map reads it with the n.a_2 callback to build PassFragments.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final PassFragments fragments;

        /**
         * Keeps one PassFragments.Mapper for its whole life, so the PlayOption.Mapper inside it is
         * shared by every Pass this instance maps.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final PassFragments.Mapper passFragmentsFieldMapper = new PassFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * __typename is read first because Java evaluates the constructor arguments from left
             * to right.
             */
            public final Pass map(com.apollographql.apollo.a.n reader) {
                return new Pass(reader.a(Pass.$responseFields[0]), reader.a(Pass.$responseFields[1], new n.a_2<PassFragments>() {
                    // Returns a PassFragments around the mapped PlayOption. When conditionalType
                    // is not in PlayOption.POSSIBLE_TYPES, no PlayOption is read and null goes to
                    // g.a.
                    @Override
                    public PassFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.passFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new PassFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Its only member is playOption, so two PassFragments are equal, and hash alike, exactly
         * when their PlayOptions are equal.
         */
        public static final class PassFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public PassFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Built on the first call; later calls return the stored string without asking
             * playOption again.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PassFragments) {
                    return this.playOption.equals(((PassFragments) o).playOption);
                }
                return false;
            }

            /**
             * Returns playOption.hashCode() ^ 1000003, computed in one assignment before the flag
             * is set.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Argument order matches map: __typename first, then the fragments holder.
         */
        public Pass(String __typename, PassFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public PassFragments fragments() {
            return this.fragments;
        }

        /**
         * Produces Pass{__typename=..., fragments=Fragments{playOption=...}} and keeps it.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "Pass{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * True only for another Pass whose __typename and fragments are both equal; both checks
         * run before the & combines them.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Pass) {
                boolean z2;
                Pass that = (Pass) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Typename hash XOR 1000003, times 1000003 with int overflow, XOR the fragments hash;
         * cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 4 of the outer $responseFields; its __typename and PassLeftFragments
     * holder are written back by PassLeftMarshaller.
     */
    public static final class PassLeft {
        /**
         * Index 0 yields the __typename string, and index 1 drives the conditional read that
         * builds PassLeftFragments.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final PassLeftFragments fragments;

        /**
         * The PassLeftFragments.Mapper field lives as long as this Mapper and carries the
         * PlayOption.Mapper that the callback uses.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final PassLeftFragments.Mapper passLeftFragmentsFieldMapper = new PassLeftFragments.Mapper();

            /**
             * Forwards to map, returning the PassLeft as Object.
             */
            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads __typename, then hands $responseFields[1] and the callback to the reader.
             */
            public final PassLeft map(com.apollographql.apollo.a.n reader) {
                return new PassLeft(reader.a(PassLeft.$responseFields[0]), reader.a(PassLeft.$responseFields[1], new n.a_2<PassLeftFragments>() {
                    // Maps a PlayOption only for a conditionalType listed in
                    // PlayOption.POSSIBLE_TYPES; for any other name, null goes to g.a and the
                    // constructor.
                    @Override
                    public PassLeftFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.passLeftFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new PassLeftFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Wraps the PlayOption for PassLeft; equals and hashCode consult playOption alone.
         */
        public static final class PassLeftFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public PassLeftFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Uses the shared "Fragments{playOption=" prefix, so the enclosing PassLeft text is
             * what shows which outcome it belongs to.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Identity short-cut first, then type check, then a PlayOption equals call.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PassLeftFragments) {
                    return this.playOption.equals(((PassLeftFragments) o).playOption);
                }
                return false;
            }

            /**
             * For example, a playOption hash of 1 yields 1000002 here.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Both parts go through g.a, and only those returned values are kept.
         */
        public PassLeft(String __typename, PassLeftFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public PassLeftFragments fragments() {
            return this.fragments;
        }

        /**
         * Cached text built from the final fields, so it never changes after the first call.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "PassLeft{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Requires the same class and equal __typename and fragments.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof PassLeft) {
                boolean z2;
                PassLeft that = (PassLeft) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * The int multiply by 1000003 wraps silently; for example 1000003 * 1000003 becomes
         * -721379959.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 5 of the outer $responseFields; PassMiddleMarshaller writes it back.
     */
    public static final class PassMiddle {
        /**
         * Same two __typename descriptors as every sibling; only index 0 is written by the
         * marshaller.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final PassMiddleFragments fragments;

        /**
         * One PassMiddleFragments.Mapper per instance, reused across map calls.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final PassMiddleFragments.Mapper passMiddleFragmentsFieldMapper = new PassMiddleFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Left-to-right argument evaluation means the string is read before the fragments.
             */
            public final PassMiddle map(com.apollographql.apollo.a.n reader) {
                return new PassMiddle(reader.a(PassMiddle.$responseFields[0]), reader.a(PassMiddle.$responseFields[1], new n.a_2<PassMiddleFragments>() {
                    // If conditionalType is absent from PlayOption.POSSIBLE_TYPES, no reading
                    // happens here and playOption remains null.
                    @Override
                    public PassMiddleFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.passMiddleFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new PassMiddleFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Single-member holder for the PlayOption; two instances are interchangeable whenever
         * their PlayOptions are equal.
         */
        public static final class PassMiddleFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public PassMiddleFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Stored after the first build and returned unchanged afterwards.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * A null argument fails the instanceof test and yields false.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PassMiddleFragments) {
                    return this.playOption.equals(((PassMiddleFragments) o).playOption);
                }
                return false;
            }

            /**
             * Cached XOR of playOption's hash with 1000003.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Stores the values g.a returns for each argument.
         */
        public PassMiddle(String __typename, PassMiddleFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public PassMiddleFragments fragments() {
            return this.fragments;
        }

        /**
         * Embeds the fragments' text after __typename.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "PassMiddle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Non-short-circuit & means fragments.equals runs even when __typename already differs.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof PassMiddle) {
                boolean z2;
                PassMiddle that = (PassMiddle) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Two-step mix with 1000003, as in every sibling outcome class.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 6 of the outer $responseFields, paired with PassRightMarshaller for
     * output.
     */
    public static final class PassRight {
        /**
         * Index 1 carries the "PlayOutcome" type list used by the conditional read; index 0 is the
         * plain string.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final PassRightFragments fragments;

        /**
         * Holds the PassRightFragments.Mapper for the life of this Mapper.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final PassRightFragments.Mapper passRightFragmentsFieldMapper = new PassRightFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Builds PassRight from __typename and the fragments callback's result.
             */
            public final PassRight map(com.apollographql.apollo.a.n reader) {
                return new PassRight(reader.a(PassRight.$responseFields[0]), reader.a(PassRight.$responseFields[1], new n.a_2<PassRightFragments>() {
                    // Reads a PlayOption only for a listed conditionalType; otherwise null is
                    // passed on.
                    @Override
                    public PassRightFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.passRightFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new PassRightFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Holder whose identity for equality and hashing is its PlayOption.
         */
        public static final class PassRightFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public PassRightFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Text is cached after the first call.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Only another PassRightFragments with an equal playOption matches.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PassRightFragments) {
                    return this.playOption.equals(((PassRightFragments) o).playOption);
                }
                return false;
            }

            /**
             * playOption.hashCode() ^ 1000003, stored once.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Keeps the g.a results for __typename and fragments.
         */
        public PassRight(String __typename, PassRightFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public PassRightFragments fragments() {
            return this.fragments;
        }

        /**
         * Cached PassRight{...} text that includes the nested fragments text.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "PassRight{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * True only when both parts are equal; both are always compared.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof PassRight) {
                boolean z2;
                PassRight that = (PassRight) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Hash mixing with 1000003 in wrapping int arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 7 of the outer $responseFields; RushMarshaller writes it back as
     * __typename plus inlined PlayOption fields.
     */
    public static final class Rush {
        /**
         * Two descriptors named __typename; the second, with the "PlayOutcome" type list, feeds
         * the conditional callback.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final RushFragments fragments;

        /**
         * The RushFragments.Mapper field keeps one PlayOption.Mapper per Rush.Mapper.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final RushFragments.Mapper rushFragmentsFieldMapper = new RushFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads the plain string first, then the conditional entry.
             */
            public final Rush map(com.apollographql.apollo.a.n reader) {
                return new Rush(reader.a(Rush.$responseFields[0]), reader.a(Rush.$responseFields[1], new n.a_2<RushFragments>() {
                    // conditionalType decides whether a PlayOption is read; a name outside
                    // PlayOption.POSSIBLE_TYPES leaves null for g.a.
                    @Override
                    public RushFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.rushFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new RushFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Wraps the PlayOption parsed for a Rush; equality rests on that one field.
         */
        public static final class RushFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public RushFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Same "Fragments{playOption=...}" text as the other holders, built once.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * A holder of a different outcome class never matches, even with an equal PlayOption.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RushFragments) {
                    return this.playOption.equals(((RushFragments) o).playOption);
                }
                return false;
            }

            /**
             * Equal holders share playOption's hash, so they also share this XOR with 1000003.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Each argument passes through g.a before being stored.
         */
        public Rush(String __typename, RushFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public RushFragments fragments() {
            return this.fragments;
        }

        /**
         * Builds Rush{__typename=..., fragments=...} once and keeps it.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "Rush{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Compares __typename and fragments, combining with &.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Rush) {
                boolean z2;
                Rush that = (Rush) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Cached mix of the two part hashes using 1000003.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 8 of the outer $responseFields; RushLeftMarshaller writes it.
     */
    public static final class RushLeft {
        /**
         * Index 0 is written by the marshaller; index 1 is used only when reading.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final RushLeftFragments fragments;

        /**
         * One RushLeftFragments.Mapper per instance, reused for each map call.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final RushLeftFragments.Mapper rushLeftFragmentsFieldMapper = new RushLeftFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * __typename is read first, then the fragments through the callback.
             */
            public final RushLeft map(com.apollographql.apollo.a.n reader) {
                return new RushLeft(reader.a(RushLeft.$responseFields[0]), reader.a(RushLeft.$responseFields[1], new n.a_2<RushLeftFragments>() {
                    // For an unlisted conditionalType, the PlayOption.Mapper is never called and
                    // null reaches g.a.
                    @Override
                    public RushLeftFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.rushLeftFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new RushLeftFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Holds the PlayOption for RushLeft; equals and hashCode look only at it.
         */
        public static final class RushLeftFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public RushLeftFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Cached text with the shared Fragments prefix.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Identity check, then class check, then PlayOption equality.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RushLeftFragments) {
                    return this.playOption.equals(((RushLeftFragments) o).playOption);
                }
                return false;
            }

            /**
             * Computed once as playOption.hashCode() ^ 1000003.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Stores the two g.a results.
         */
        public RushLeft(String __typename, RushLeftFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public RushLeftFragments fragments() {
            return this.fragments;
        }

        /**
         * Text combines __typename and the cached fragments text.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "RushLeft{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Both parts must be equal; & forces both checks.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof RushLeft) {
                boolean z2;
                RushLeft that = (RushLeft) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Wrapping int mix with 1000003, cached after the first call.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Outcome read from index 9 of the outer $responseFields; RushMiddleMarshaller writes it back.
     */
    public static final class RushMiddle {
        /**
         * Second descriptor repeats __typename with the "PlayOutcome" type list for the
         * conditional read.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final RushMiddleFragments fragments;

        /**
         * Keeps one RushMiddleFragments.Mapper for all its map calls.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final RushMiddleFragments.Mapper rushMiddleFragmentsFieldMapper = new RushMiddleFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * The string is read before the conditional fragments entry.
             */
            public final RushMiddle map(com.apollographql.apollo.a.n reader) {
                return new RushMiddle(reader.a(RushMiddle.$responseFields[0]), reader.a(RushMiddle.$responseFields[1], new n.a_2<RushMiddleFragments>() {
                    // Reads a PlayOption only when PlayOption.POSSIBLE_TYPES lists
                    // conditionalType.
                    @Override
                    public RushMiddleFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.rushMiddleFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new RushMiddleFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * PlayOption holder for RushMiddle.
         */
        public static final class RushMiddleFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public RushMiddleFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Built once, then reused.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Only a RushMiddleFragments with an equal playOption is equal.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RushMiddleFragments) {
                    return this.playOption.equals(((RushMiddleFragments) o).playOption);
                }
                return false;
            }

            /**
             * XOR of playOption's hash with 1000003, stored after the first call.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Stores g.a's results for both parts.
         */
        public RushMiddle(String __typename, RushMiddleFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public RushMiddleFragments fragments() {
            return this.fragments;
        }

        /**
         * Cached RushMiddle{...} text.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "RushMiddle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Equal only when both __typename and fragments match.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof RushMiddle) {
                boolean z2;
                RushMiddle that = (RushMiddle) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Same 1000003 mix as the other outcomes.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Last outcome, read from index 10 of the outer $responseFields and written by
     * RushRightMarshaller.
     */
    public static final class RushRight {
        /**
         * Index 0 is the string that is written; index 1 drives only the conditional read.
         */
        static final com.apollographql.apollo.a.k[] $responseFields = {com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()), com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList(new String[]{"PlayOutcome"}))};
        private transient volatile boolean $hashCode$Modifiable;
        private transient volatile int $hashCode$Value;
        private transient volatile String $toString$Value;
        final String __typename;
        final RushRightFragments fragments;

        /**
         * Holds one RushRightFragments.Mapper for the life of this Mapper.
         */
        public static final class Mapper implements com.apollographql.apollo.a.l {
            final RushRightFragments.Mapper rushRightFragmentsFieldMapper = new RushRightFragments.Mapper();

            @Override
            public final Object a(com.apollographql.apollo.a.n responseReader) {
                return map(responseReader);
            }

            /**
             * Reads __typename, then the fragments via the callback.
             */
            public final RushRight map(com.apollographql.apollo.a.n reader) {
                return new RushRight(reader.a(RushRight.$responseFields[0]), reader.a(RushRight.$responseFields[1], new n.a_2<RushRightFragments>() {
                    // An unlisted conditionalType skips the PlayOption read and passes null on.
                    @Override
                    public RushRightFragments a(String conditionalType, com.apollographql.apollo.a.n reader) {
                        PlayOption playOption = null;
                        if (PlayOption.POSSIBLE_TYPES.contains(conditionalType)) {
                            playOption = Mapper.this.rushRightFragmentsFieldMapper.playOptionFieldMapper.map(reader);
                        }
                        return new RushRightFragments(com.apollographql.apollo.a.b.g.a(playOption, "playOption == null"));
                    }
                }));
            }
        }

        /**
         * Holds the PlayOption for RushRight; equality and hashing use only that field.
         */
        public static final class RushRightFragments {
            private transient volatile boolean $hashCode$Modifiable;
            private transient volatile int $hashCode$Value;
            private transient volatile String $toString$Value;
            final PlayOption playOption;

            public static final class Mapper {
                final PlayOption.Mapper playOptionFieldMapper = new PlayOption.Mapper();
            }

            public RushRightFragments(PlayOption playOption) {
                this.playOption = com.apollographql.apollo.a.b.g.a(playOption, "playOption == null");
            }

            public PlayOption playOption() {
                return this.playOption;
            }

            /**
             * Cached text built on the first call.
             */
            public String toString() {
                if (this.$toString$Value == null) {
                    this.$toString$Value = "Fragments{playOption=" + this.playOption + "}";
                }
                return this.$toString$Value;
            }

            /**
             * Only another RushRightFragments with an equal playOption matches.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RushRightFragments) {
                    return this.playOption.equals(((RushRightFragments) o).playOption);
                }
                return false;
            }

            /**
             * playOption.hashCode() ^ 1000003, stored once.
             */
            public int hashCode() {
                if (!this.$hashCode$Modifiable) {
                    this.$hashCode$Value = this.playOption.hashCode() ^ 1000003;
                    this.$hashCode$Modifiable = true;
                }
                return this.$hashCode$Value;
            }
        }

        /**
         * Keeps the g.a results for both arguments.
         */
        public RushRight(String __typename, RushRightFragments fragments) {
            this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
            this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
        }

        public RushRightFragments fragments() {
            return this.fragments;
        }

        /**
         * Cached RushRight{...} text with the nested fragments text.
         */
        public String toString() {
            if (this.$toString$Value == null) {
                this.$toString$Value = "RushRight{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString$Value;
        }

        /**
         * Both comparisons run before & combines them.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof RushRight) {
                boolean z2;
                RushRight that = (RushRight) o;
                if (this.__typename.equals(that.__typename)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (this.fragments.equals(that.fragments)) {
                    z = true;
                } else {
                    z = false;
                }
                return z2 & z;
            }
            return false;
        }

        /**
         * Mixes both part hashes with 1000003 in wrapping int arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCode$Modifiable) {
                this.$hashCode$Value = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Modifiable = true;
            }
            return this.$hashCode$Value;
        }
    }

    /**
     * Parameters arrive in the $responseFields index order that Mapper.map follows. Each passes
     * through g.a with a message naming it, and the stored result is what the accessors, equals,
     * hashCode and the marshaller later read without further checks.
     */
    public PlayOutcomes(String __typename, FirstDown firstDown, OffensiveTouchdown offensiveTouchdown, Pass pass, PassLeft passLeft, PassMiddle passMiddle, PassRight passRight, Rush rush, RushLeft rushLeft, RushMiddle rushMiddle, RushRight rushRight) {
        this.__typename = com.apollographql.apollo.a.b.g.a(__typename, "__typename == null");
        this.firstDown = com.apollographql.apollo.a.b.g.a(firstDown, "firstDown == null");
        this.offensiveTouchdown = com.apollographql.apollo.a.b.g.a(offensiveTouchdown, "offensiveTouchdown == null");
        this.pass = com.apollographql.apollo.a.b.g.a(pass, "pass == null");
        this.passLeft = com.apollographql.apollo.a.b.g.a(passLeft, "passLeft == null");
        this.passMiddle = com.apollographql.apollo.a.b.g.a(passMiddle, "passMiddle == null");
        this.passRight = com.apollographql.apollo.a.b.g.a(passRight, "passRight == null");
        this.rush = com.apollographql.apollo.a.b.g.a(rush, "rush == null");
        this.rushLeft = com.apollographql.apollo.a.b.g.a(rushLeft, "rushLeft == null");
        this.rushMiddle = com.apollographql.apollo.a.b.g.a(rushMiddle, "rushMiddle == null");
        this.rushRight = com.apollographql.apollo.a.b.g.a(rushRight, "rushRight == null");
    }

    /**
     * Each accessor returns the stored reference itself; no copy is made.
     */
    public FirstDown firstDown() {
        return this.firstDown;
    }

    public OffensiveTouchdown offensiveTouchdown() {
        return this.offensiveTouchdown;
    }

    public Pass pass() {
        return this.pass;
    }

    public PassLeft passLeft() {
        return this.passLeft;
    }

    public PassMiddle passMiddle() {
        return this.passMiddle;
    }

    public PassRight passRight() {
        return this.passRight;
    }

    public Rush rush() {
        return this.rush;
    }

    public RushLeft rushLeft() {
        return this.rushLeft;
    }

    public RushMiddle rushMiddle() {
        return this.rushMiddle;
    }

    public RushRight rushRight() {
        return this.rushRight;
    }

    /**
     * Prints as Outcomes{...}, listing all ten outcomes in field order through their own cached
     * toString, so the first call also builds and stores the text of every nested object.
     */
    public String toString() {
        if (this.$toString$Value == null) {
            this.$toString$Value = "Outcomes{__typename=" + this.__typename + ", firstDown=" + this.firstDown + ", offensiveTouchdown=" + this.offensiveTouchdown + ", pass=" + this.pass + ", passLeft=" + this.passLeft + ", passMiddle=" + this.passMiddle + ", passRight=" + this.passRight + ", rush=" + this.rush + ", rushLeft=" + this.rushLeft + ", rushMiddle=" + this.rushMiddle + ", rushRight=" + this.rushRight + "}";
        }
        return this.$toString$Value;
    }

    /**
     * Uses && so it stops at the first unequal field, checked in declaration order from __typename
     * to rushRight; z starts true and is cleared only when a field differs.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlayOutcomes)) {
            return false;
        }
        PlayOutcomes that = (PlayOutcomes) o;
        if (!(this.__typename.equals(that.__typename) && this.firstDown.equals(that.firstDown) && this.offensiveTouchdown.equals(that.offensiveTouchdown) && this.pass.equals(that.pass) && this.passLeft.equals(that.passLeft) && this.passMiddle.equals(that.passMiddle) && this.passRight.equals(that.passRight) && this.rush.equals(that.rush) && this.rushLeft.equals(that.rushLeft) && this.rushMiddle.equals(that.rushMiddle) && this.rushRight.equals(that.rushRight))) {
            z = false;
        }
        return z;
    }

    /**
     * Folds the eleven parts in declaration order: start from (typenameHash ^ 1000003) * 1000003,
     * XOR in firstDown, then for each later field multiply by 1000003 and XOR its hash. Each
     * multiply wraps in int arithmetic; for example 1000003 * 1000003 becomes -721379959. Any
     * field added to equals must also be folded in here, or equal objects could hash differently.
     */
    public int hashCode() {
        if (!this.$hashCode$Modifiable) {
            this.$hashCode$Value = (this.__typename.hashCode() ^ 1000003) * 1000003;
            this.$hashCode$Value ^= this.firstDown.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.offensiveTouchdown.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.pass.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.passLeft.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.passMiddle.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.passRight.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.rush.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.rushLeft.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.rushMiddle.hashCode();
            this.$hashCode$Value = (this.$hashCode$Value * 1000003) ^ this.rushRight.hashCode();
            this.$hashCode$Modifiable = true;
        }
        return this.$hashCode$Value;
    }
}
