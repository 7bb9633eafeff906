/*
 * Holds one scoreboard play entry and converts it to and from the shape listed in fields.
 * ScoreboardPlayMapper.map reads the seven values in array order and builds the object, and
 * marshaller() writes them back in that same order. toString and hashCode are cached after the
 * first call, which relies on every data field being final.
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

public final class ScoreboardPlay {
    /**
     * Indices 0 to 6 follow the constructor parameters and are used by position in both
     * marshaller() and ScoreboardPlayMapper.map, so reordering entries breaks both; id and time
     * are reached through k.c casts.
     */
    static final k[] fields = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.a("description", "description", false, Collections.emptyList()), k.a("hasInjury", "hasInjury", null, false, Collections.emptyList()), k.a("hasPenalty", "hasPenalty", null, false, Collections.emptyList()), k.c("sequence", "sequence", false, Collections.emptyList()), k.a("time", "time", true, CustomType.DATETIME, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Play"}));
    private volatile transient String cachedString;
    private volatile transient int cachedHashCode;
    private volatile transient boolean hashCodeComputed;
    final String typename;
    final String id;
    final String description;
    final boolean hasInjury;
    final boolean hasPenalty;
    final double sequence;
    final Date time;

    /**
     * typename, id and description go through g.a; time is stored as given and may be null, a case
     * equals, hashCode and toString all handle.
     */
    public ScoreboardPlay(String typename, String id, String description, boolean hasInjury, boolean hasPenalty, double sequence, Date time) {
        this.typename = (String)g.a(typename, "__typename == null");
        this.id = (String)g.a(id, "id == null");
        this.description = (String)g.a(description, "description == null");
        this.hasInjury = hasInjury;
        this.hasPenalty = hasPenalty;
        this.sequence = sequence;
        this.time = time;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isHasInjury() {
        return this.hasInjury;
    }

    public boolean isHasPenalty() {
        return this.hasPenalty;
    }

    public double getSequence() {
        return this.sequence;
    }

    public Date getTime() {
        return this.time;
    }

    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.a(ScoreboardPlay.fields[0], ScoreboardPlay.this.typename);
                writer.a((k.c)ScoreboardPlay.fields[1], (Object) ScoreboardPlay.this.id);
                writer.a(ScoreboardPlay.fields[2], ScoreboardPlay.this.description);
                writer.a(ScoreboardPlay.fields[3], Boolean.valueOf(ScoreboardPlay.this.hasInjury));
                writer.a(ScoreboardPlay.fields[4], Boolean.valueOf(ScoreboardPlay.this.hasPenalty));
                // sequence is boxed with Double.valueOf for writer.a, the counterpart of the
                // doubleValue() unboxing in map.
                writer.a(ScoreboardPlay.fields[5], Double.valueOf(ScoreboardPlay.this.sequence));
                writer.a((k.c)ScoreboardPlay.fields[6], ScoreboardPlay.this.time);
            }
        };
    }

    public String toString() {
        if(this.cachedString == null) {
            this.cachedString = "ScoreboardPlayFragment{__typename=" + this.typename + ", id=" + this.id + ", description=" + this.description + ", hasInjury=" + this.hasInjury + ", hasPenalty=" + this.hasPenalty + ", sequence=" + this.sequence + ", time=" + this.time + "}";
        }

        return this.cachedString;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof ScoreboardPlay) {
            ScoreboardPlay that = (ScoreboardPlay)other;
            // sequence is compared by Double.doubleToLongBits, so two NaN values count as equal
            // and 0.0 differs from -0.0; this matches Double.hashCode used below, whereas == would
            // make a NaN sequence unequal to itself.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.description.equals(that.description) && this.hasInjury == that.hasInjury && this.hasPenalty == that.hasPenalty && Double.doubleToLongBits(this.sequence) == Double.doubleToLongBits(that.sequence) && (this.time == null?that.time == null:this.time.equals(that.time));
        } else {
            return false;
        }
    }

    /**
     * Same multiply by 1000003 and XOR fold as Play. Double.valueOf(sequence).hashCode() XORs the
     * high and low halves of the bit pattern, so a sequence of 0.0 contributes 0 while -0.0
     * contributes -2147483648.
     */
    public int hashCode() {
        if(!this.hashCodeComputed) {
            int hash = 1;
            hash = hash * 1000003 ^ this.typename.hashCode();
            hash = hash * 1000003 ^ this.id.hashCode();
            hash = hash * 1000003 ^ this.description.hashCode();
            hash = hash * 1000003 ^ Boolean.valueOf(this.hasInjury).hashCode();
            hash = hash * 1000003 ^ Boolean.valueOf(this.hasPenalty).hashCode();
            hash = hash * 1000003 ^ Double.valueOf(this.sequence).hashCode();
            hash = hash * 1000003 ^ (this.time == null?0:this.time.hashCode());
            this.cachedHashCode = hash;
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    public static final class ScoreboardPlayMapper implements l {
        public ScoreboardPlayMapper() {
        }

        public Object a(n reader) {
            return map(reader);
        }

        /**
         * sequence is unboxed with doubleValue(), so a null from reader.c would throw
         * NullPointerException; time is cast from reader.a and may come back null, which the
         * constructor accepts.
         */
        public static ScoreboardPlay map(n reader) {
            String typename = reader.a(ScoreboardPlay.fields[0]);
            String id = (String)reader.a((k.c)ScoreboardPlay.fields[1]);
            String description = reader.a(ScoreboardPlay.fields[2]);
            boolean hasInjury = reader.d(ScoreboardPlay.fields[3]).booleanValue();
            boolean hasPenalty = reader.d(ScoreboardPlay.fields[4]).booleanValue();
            double sequence = reader.c(ScoreboardPlay.fields[5]).doubleValue();
            Date time = (Date)reader.a((k.c)ScoreboardPlay.fields[6]);
            return new ScoreboardPlay(typename, id, description, hasInjury, hasPenalty, sequence, time);
        }
    }
}
