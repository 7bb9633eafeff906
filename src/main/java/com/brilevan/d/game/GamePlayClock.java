/*
 * Immutable value with the same shape as GameClock (typename, an int seconds and a Date) but a
 * separate type, so instances of the two are never equal to each other. Mapper.map reads the
 * FIELDS entries by index in order and constructs the object, and marshaller sends each field back
 * to a writer under the same entry. FIELDS order, map's read order and marshaller's write order
 * are kept in step. toString and hashCode are built once and cached in volatile fields.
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

public final class GamePlayClock {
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

    /**
     * Only typename and time pass through g.a; seconds is a primitive and is stored directly.
     */
    public GamePlayClock(final String typename, final int seconds, final Date time) {
        this.typename = g.a(typename, "__typename == null");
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
                writer.a(FIELDS[0], GamePlayClock.this.typename);
                writer.a(FIELDS[1], GamePlayClock.this.seconds);
                // Entry 2 was built with CustomType.DATETIME, so it is cast to k.c to reach the
                // custom-type overload.
                writer.a((k.c) FIELDS[2], GamePlayClock.this.time);
            }
        };
    }


    public String toString() {
        if (this.stringCache == null) {
            stringCache = "GamePlayClockFragment{__typename=" + this.typename + ", " + "seconds=" + this.seconds + ", " + "time=" + this.time + "}";
        }
        return this.stringCache;
    }


    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GamePlayClock) {
            final GamePlayClock that = (GamePlayClock) o;
            // equals compares the same three fields that hashCode mixes, so equal objects always
            // get equal hash codes.
            return (typename.equals(that.typename)) && (seconds == that.seconds) && (time.equals(that.time));
        }
        return false;
    }

    public int hashCode() {
        // A race here only repeats the same deterministic computation, because the inputs are
        // final. Storing hashCodeValue before setting hashCodeComputed ensures that no thread
        // returns the default 0 once the flag reads true.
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

        public static GamePlayClock map(n reader) {
            final String typename = reader.a(FIELDS[0]);
            final int seconds = reader.b(FIELDS[1]);
            final Date time = (Date)reader.a((k.c) FIELDS[2]);
            return new GamePlayClock(typename, seconds, time);
        }
    }


    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("GamePlayClock"));

}
