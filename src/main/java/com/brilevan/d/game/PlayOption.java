/*
 * Holds a play option's typename, odds and payout, with a Mapper that reads them by index from
 * fields and a marshaller() that writes them back in the same order. Only typename goes through
 * g.a; odds and payout are boxed and may be null, which equals, hashCode and toString all handle.
 * toString and hashCode are computed once and cached.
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
import java.util.List;

public final class PlayOption {
    /**
     * Index 0 is typename, 1 odds and 2 payout; payout carries CustomType.LONGINT and is read and
     * written through a k.c cast, while odds is read with reader.c directly.
     */
    static final k[] fields = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.c("odds", "odds", true, Collections.emptyList()), k.a("payout", "payout", true, CustomType.LONGINT, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"PlayOutcome"}));
    private volatile transient String cachedString;
    private volatile transient int cachedHashCode;
    private volatile transient boolean hashCodeComputed;
    final String typename;
    final Double odds;
    final Long payout;

    public PlayOption(String typename, Double odds, Long payout) {
        this.typename = (String)g.a(typename, "__typename == null");
        this.odds = odds;
        this.payout = payout;
    }

    public Double getOdds() {
        return this.odds;
    }

    public Long getPayout() {
        return this.payout;
    }

    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.a(PlayOption.fields[0], PlayOption.this.typename);
                writer.a(PlayOption.fields[1], PlayOption.this.odds);
                writer.a((k.c)PlayOption.fields[2], PlayOption.this.payout);
            }
        };
    }

    public String toString() {
        if(this.cachedString == null) {
            this.cachedString = "PlayOption{__typename=" + this.typename + ", odds=" + this.odds + ", payout=" + this.payout + "}";
        }

        return this.cachedString;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof PlayOption) {
            PlayOption that = (PlayOption)other;
            // odds and payout count as equal when both are null; Double.equals compares bit
            // patterns, so two NaN odds are equal to each other.
            return this.typename.equals(that.typename) && (this.odds == null?that.odds == null:this.odds.equals(that.odds)) && (this.payout == null?that.payout == null:this.payout.equals(that.payout));
        } else {
            return false;
        }
    }

    public int hashCode() {
        if(!this.hashCodeComputed) {
            int hash = 1;
            hash = hash * 1000003 ^ this.typename.hashCode();
            // A null odds or payout contributes 0 at its step; with both null the result is
            // (1000003 ^ typename.hashCode()) * 1000003 * 1000003, wrapping in int arithmetic.
            hash = hash * 1000003 ^ (this.odds == null?0:this.odds.hashCode());
            hash = hash * 1000003 ^ (this.payout == null?0:this.payout.hashCode());
            this.cachedHashCode = hash;
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    public static final class Mapper implements l {
        public Mapper() {
        }

        public Object a(n reader) {
            return map(reader);
        }

        /**
         * Stateless and static, with no nested reads; odds and payout are passed on exactly as
         * read, null included.
         */
        public static PlayOption map(n reader) {
            String typename = reader.a(PlayOption.fields[0]);
            Double odds = reader.c(PlayOption.fields[1]);
            Long payout = (Long)reader.a((k.c)PlayOption.fields[2]);
            return new PlayOption(typename, odds, payout);
        }
    }
}
