/*
 * Immutable value pairing a whole-number seconds count with a Date, plus the typename. Mapper.map
 * reads the three FIELDS entries in index order and hands them to the constructor, and marshaller
 * passes them back to a writer in the same order. Index 1 is read as an int through reader.b, and
 * index 2 through the k.c overload cast to Date, so FIELDS positions, reads and writes must change
 * together. equals and hashCode cover all three fields, and hashCode and toString are cached on
 * first use.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.b.g;
import com.brilevan.liveteam.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class GameClock {
    static final k[] FIELDS = {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.b("seconds", "seconds", false, Collections.emptyList()),
            k.a("time", "time", false, CustomType.DATETIME, Collections.emptyList())
    };

    final String typename;
    final int seconds;
    final Date time;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GameClock(final String typename, final int seconds, final Date time) {
        this.typename = g.a(typename, "__typename == null");
        // seconds is a primitive and is stored as given, zero or negative included; only the two
        // references pass through g.a.
        this.seconds = seconds;
        this.time = g.a(time, "time == null");
    }


    public int getSeconds() {
        return this.seconds;
    }


    public Date getTime() {
        return this.time;
    }

    public m marshaller() {
        return new m() {
            public void a(final o writer) {
                writer.a(FIELDS[0], GameClock.this.typename);
                writer.a(FIELDS[1], GameClock.this.seconds);
                // The k.c cast picks the writer overload for the custom DATETIME entry, matching
                // how map reads it.
                writer.a((k.c) FIELDS[2], GameClock.this.time);
            }
        };
    }


    public String toString() {
        if (this.stringCache == null) {
            stringCache = "GameClockFragment{__typename=" + this.typename + ", " + "seconds=" + this.seconds + ", " + "time=" + this.time + "}";
        }
        return this.stringCache;
    }


    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GameClock) {
            final GameClock that = (GameClock) o;
            return (typename.equals(that.typename)) && (seconds == that.seconds) && (time.equals(that.time));
        }
        return false;
    }

    public int hashCode() {
        // seconds is XORed in as its raw int value. For example, with seconds 0 that step leaves h
        // unchanged, so the result then depends only on typename and time. The value is stored
        // before the flag is set, so a reader that sees the flag as true gets the finished number.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= seconds;
            h *= 1000003;
            h ^= time.hashCode();
            this.hashCodeValue = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static final class Mapper implements l {
        @Override
        public Object a(n reader) {
            return map(reader);
        }

        public static GameClock map(n reader) {
            final String typename = reader.a(FIELDS[0]);
            final int seconds = reader.b(FIELDS[1]);
            // The k.c overload returns a value that is cast to Date.
            final Date time = (Date)reader.a((k.c) FIELDS[2]);
            return new GameClock(typename, seconds, time);
        }
    }


    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("GameClock"));

}
