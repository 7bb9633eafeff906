/*
 * Immutable snapshot of a game's score, timeouts, down, quarter, field position and play state,
 * read from and written to a reader/writer pair through the fifteen FIELDS entries. Mapper.map
 * walks FIELDS from index 0 to 14, turning the four string-coded entries into PlayState,
 * Direction, Possession and TeamSide through fromValue, and marshaller reverses that by writing
 * each object's value. Those four references may be null, and the constructor, marshaller, equals,
 * hashCode and map each handle null for them. The position of every field in FIELDS, in map and in
 * marshaller must stay aligned. toString and hashCode are cached lazily.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.b.g;
import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.Direction;
import com.brilevan.liveteam.type.PlayState;
import com.brilevan.liveteam.type.Possession;
import com.brilevan.liveteam.type.TeamSide;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class GameStatus {
    /**
     * The entries built with true as the third argument (phase, playDirection, possession and
     * yardLineTeam) are exactly the ones map and marshaller treat as possibly null. Entries made
     * with k.b are read as ints and those made with k.c as doubles.
     */
    static final k[] FIELDS = {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.b("awayTeamPoints", "awayTeamPoints", false, Collections.emptyList()),
            k.b("awayTeamTimeoutsRemaining", "awayTeamTimeoutsRemaining", false, Collections.emptyList()),
            k.b("down", "down", false, Collections.emptyList()),
            k.b("homeTeamPoints", "homeTeamPoints", false, Collections.emptyList()),
            k.b("homeTeamTimeoutsRemaining", "homeTeamTimeoutsRemaining", false, Collections.emptyList()),
            k.a("phase", "phase", true, Collections.emptyList()),
            k.a("playDirection", "playDirection", true, Collections.emptyList()),
            k.a("playIsUnderReview", "playIsUnderReview", null, false, Collections.emptyList()),
            k.a("possession", "possession", true, Collections.emptyList()),
            k.b("quarter", "quarter", false, Collections.emptyList()),
            k.a("time", "time", false, CustomType.DATETIME, Collections.emptyList()),
            k.c("yardLine", "yardLine", false, Collections.emptyList()),
            k.a("yardLineTeam", "yardLineTeam", true, Collections.emptyList()),
            k.c("yardsToGo", "yardsToGo", false, Collections.emptyList())
    };

    final String typename;
    final int awayTeamPoints;
    final int awayTeamTimeoutsRemaining;
    final int down;
    final int homeTeamPoints;
    final int homeTeamTimeoutsRemaining;
    final PlayState phase;
    final Direction playDirection;
    final boolean playIsUnderReview;
    final Possession possession;
    final int quarter;
    final Date time;
    final double yardLine;
    final TeamSide yardLineTeam;
    final double yardsToGo;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public GameStatus(final String typename, final int awayTeamPoints, final int awayTeamTimeoutsRemaining, final int down, final int homeTeamPoints,
                      final int homeTeamTimeoutsRemaining, final PlayState phase, final Direction playDirection, final boolean playIsUnderReview,
                      final Possession possession, final int quarter, final Date time, final double yardLine, final TeamSide yardLineTeam,
                      final double yardsToGo) {
        // Only typename and time pass through g.a. The four coded references are stored as given,
        // and null is allowed for them.
        this.typename = g.a(typename, "__typename == null");
        this.awayTeamPoints = awayTeamPoints;
        this.awayTeamTimeoutsRemaining = awayTeamTimeoutsRemaining;
        this.down = down;
        this.homeTeamPoints = homeTeamPoints;
        this.homeTeamTimeoutsRemaining = homeTeamTimeoutsRemaining;
        this.phase = phase;
        this.playDirection = playDirection;
        this.playIsUnderReview = playIsUnderReview;
        this.possession = possession;
        this.quarter = quarter;
        this.time = g.a(time, "time == null");
        this.yardLine = yardLine;
        this.yardLineTeam = yardLineTeam;
        this.yardsToGo = yardsToGo;
    }


    public int getAwayTeamPoints() {
        return this.awayTeamPoints;
    }


    public int getAwayTeamTimeoutsRemaining() {
        return this.awayTeamTimeoutsRemaining;
    }


    public int getDown() {
        return this.down;
    }


    public int getHomeTeamPoints() {
        return this.homeTeamPoints;
    }


    public int getHomeTeamTimeoutsRemaining() {
        return this.homeTeamTimeoutsRemaining;
    }


    public PlayState getPhase() {
        return this.phase;
    }


    public Direction getPlayDirection() {
        return this.playDirection;
    }


    public boolean isPlayIsUnderReview() {
        return this.playIsUnderReview;
    }


    public Possession getPossession() {
        return this.possession;
    }


    public int getQuarter() {
        return this.quarter;
    }


    public Date getTime() {
        return this.time;
    }


    public double getYardLine() {
        return this.yardLine;
    }


    public TeamSide getYardLineTeam() {
        return this.yardLineTeam;
    }


    public double getYardsToGo() {
        return this.yardsToGo;
    }

    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.a(FIELDS[0], GameStatus.this.typename);
                writer.a(FIELDS[1], GameStatus.this.awayTeamPoints);
                writer.a(FIELDS[2], GameStatus.this.awayTeamTimeoutsRemaining);
                writer.a(FIELDS[3], GameStatus.this.down);
                writer.a(FIELDS[4], GameStatus.this.homeTeamPoints);
                writer.a(FIELDS[5], GameStatus.this.homeTeamTimeoutsRemaining);
                // A null phase is sent as null rather than dereferenced; otherwise its value
                // string is sent, the form map later converts back through PlayState.fromValue.
                writer.a(FIELDS[6], GameStatus.this.phase != null ? GameStatus.this.phase.value : null);
                writer.a(FIELDS[7], GameStatus.this.playDirection != null ? GameStatus.this.playDirection.value : null);
                writer.a(FIELDS[8], GameStatus.this.playIsUnderReview);
                writer.a(FIELDS[9], GameStatus.this.possession != null ? GameStatus.this.possession.value : null);
                writer.a(FIELDS[10], GameStatus.this.quarter);
                writer.a((k.c) FIELDS[11], GameStatus.this.time);
                // yardLine and yardsToGo are doubles, so fractional positions pass through
                // unrounded.
                writer.a(FIELDS[12], GameStatus.this.yardLine);
                writer.a(FIELDS[13], GameStatus.this.yardLineTeam != null ? GameStatus.this.yardLineTeam.value : null);
                writer.a(FIELDS[14], GameStatus.this.yardsToGo);
            }
        };
    }


    /**
     * Built once and reused; a null coded field prints as the text null, and each non-null one
     * uses its own toString.
     */
    public String toString() {
        if (this.stringCache == null) {
            stringCache = "GameStatus{__typename=" + this.typename + ", " + "awayTeamPoints=" + this.awayTeamPoints + ", " +
                    "awayTeamTimeoutsRemaining=" + this.awayTeamTimeoutsRemaining + ", " + "down=" + this.down + ", " +
                    "homeTeamPoints=" + this.homeTeamPoints + ", " + "homeTeamTimeoutsRemaining=" + this.homeTeamTimeoutsRemaining + ", " +
                    "phase=" + this.phase + ", " + "playDirection=" + this.playDirection + ", " + "playIsUnderReview=" + this.playIsUnderReview + ", " +
                    "possession=" + this.possession + ", " + "quarter=" + this.quarter + ", " + "time=" + this.time + ", " + "yardLine=" +
                    this.yardLine + ", " + "yardLineTeam=" + this.yardLineTeam + ", " + "yardsToGo=" + this.yardsToGo + "}";
        }
        return this.stringCache;
    }


    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GameStatus) {
            final GameStatus that = (GameStatus) o;
            // The four coded fields compare equal when both are null, and are unequal when only
            // one is. The doubles are compared by doubleToLongBits, so NaN equals NaN while 0.0
            // and -0.0 differ. This matches Double.hashCode, which keeps equals and hashCode
            // consistent.
            return (this.typename.equals(that.typename)) && (this.awayTeamPoints == that.awayTeamPoints) && (this.awayTeamTimeoutsRemaining == that.awayTeamTimeoutsRemaining) &&
                    (this.down == that.down) && (this.homeTeamPoints == that.homeTeamPoints) && (this.homeTeamTimeoutsRemaining == that.homeTeamTimeoutsRemaining) &&
                    ((this.phase == null) ? (that.phase == null) : this.phase.equals(that.phase)) &&
                    ((this.playDirection == null) ? (that.playDirection == null) : this.playDirection.equals(that.playDirection)) &&
                    (this.playIsUnderReview == that.playIsUnderReview) &&
                    ((this.possession == null) ? (that.possession == null) : this.possession.equals(that.possession)) &&
                    (this.quarter == that.quarter) && (this.time.equals(that.time)) && (Double.doubleToLongBits(this.yardLine) == Double.doubleToLongBits(that.yardLine)) &&
                    ((this.yardLineTeam == null) ? (that.yardLineTeam == null) : this.yardLineTeam.equals(that.yardLineTeam)) &&
                    (Double.doubleToLongBits(this.yardsToGo) == Double.doubleToLongBits(that.yardsToGo));
        }
        return false;
    }

    public int hashCode() {
        // The fields are mixed in the same order as FIELDS. A null coded field contributes 0, and
        // the boolean contributes 1231 when true and 1237 when false through Boolean.hashCode. For
        // example, two snapshots that differ only in playIsUnderReview XOR different constants at
        // that step and, after the later multiplies, end with different values.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= awayTeamPoints;
            h *= 1000003;
            h ^= awayTeamTimeoutsRemaining;
            h *= 1000003;
            h ^= down;
            h *= 1000003;
            h ^= homeTeamPoints;
            h *= 1000003;
            h ^= homeTeamTimeoutsRemaining;
            h *= 1000003;
            h ^= (phase == null) ? 0 : phase.hashCode();
            h *= 1000003;
            h ^= (playDirection == null) ? 0 : playDirection.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(playIsUnderReview).hashCode();
            h *= 1000003;
            h ^= (possession == null) ? 0 : possession.hashCode();
            h *= 1000003;
            h ^= quarter;
            h *= 1000003;
            h ^= time.hashCode();
            h *= 1000003;
            h ^= Double.valueOf(yardLine).hashCode();
            h *= 1000003;
            h ^= (yardLineTeam == null) ? 0 : yardLineTeam.hashCode();
            h *= 1000003;
            h ^= Double.valueOf(yardsToGo).hashCode();
            this.hashCodeValue = h;
            // The flag is set after the value, so a thread that reads the flag as true also sees
            // the finished hash.
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static final class Mapper implements l {
        @Override
        public Object a(n reader) {
            return map(reader);
        }

        public static GameStatus map(n reader) {
            final String typename = reader.a(FIELDS[0]);
            final int awayTeamPoints = reader.b(FIELDS[1]);
            final int awayTeamTimeoutsRemaining = reader.b(FIELDS[2]);
            final int down = reader.b(FIELDS[3]);
            final int homeTeamPoints = reader.b(FIELDS[4]);
            final int homeTeamTimeoutsRemaining = reader.b(FIELDS[5]);
            // A null string leaves phase null and skips PlayState.fromValue. The same guard
            // repeats for playDirection, possession and yardLineTeam.
            final String phaseStr = reader.a(FIELDS[6]);
            final PlayState phase = phaseStr != null ? PlayState.fromValue(phaseStr) : null;
            final String playDirectionStr = reader.a(FIELDS[7]);
            final Direction playDirection = playDirectionStr != null ? Direction.fromValue(playDirectionStr) : null;
            // The boolean entry is read with reader.d, which is not used for any other entry in
            // FIELDS.
            final boolean playIsUnderReview = reader.d(FIELDS[8]);
            final String possessionStr = reader.a(FIELDS[9]);
            final Possession possession = possessionStr != null ? Possession.fromValue(possessionStr) : null;
            final int quarter = reader.b(FIELDS[10]);
            // The k.c overload returns a value that is cast to Date before it is stored.
            final Date time = (Date) reader.a((k.c) FIELDS[11]);
            // reader.c reads the k.c entries as doubles; yardsToGo at index 14 uses it too.
            final double yardLine = reader.c(FIELDS[12]);
            final String yardLineTeamStr = reader.a(FIELDS[13]);
            final TeamSide yardLineTeam = yardLineTeamStr != null ? TeamSide.fromValue(yardLineTeamStr) : null;
            final double yardsToGo = reader.c(FIELDS[14]);
            // The arguments follow the constructor's parameter order, which is also the FIELDS
            // order.
            return new GameStatus(typename, awayTeamPoints, awayTeamTimeoutsRemaining, down, homeTeamPoints, homeTeamTimeoutsRemaining,
                    phase, playDirection, playIsUnderReview, possession, quarter, time, yardLine, yardLineTeam, yardsToGo);
        }
    }


    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("GameStatus"));

}
