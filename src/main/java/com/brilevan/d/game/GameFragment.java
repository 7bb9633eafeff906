/*
 * Holds one game record from an Apollo GraphQL response as immutable value objects: a game with
 * nullable nested teams, status, clock and stadium, plus a required list of availability entries,
 * each with an optional logo. Each type pairs a static FIELDS array of field descriptors with a
 * Mapper that reads those descriptors by index from a reader n and passes the values to the
 * constructor. GameFragmentMarshaller walks the same arrays by index in the other direction. Team,
 * status and logo objects wrap a second object, which is mapped only when the type name the reader
 * supplies appears in another fragment's POSSIBLE_TYPES list. Every type lazily caches its
 * toString and hashCode in transient volatile fields.
 */
package com.brilevan.d.game;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Equality and hashing cover all eleven values. typename, id, availability and time are
 * dereferenced in equals and hashCode with no null guard, so they must be non-null. The six object
 * fields awayTeam, homeTeam, hlsMasterPlaylistUrl, status, clock and stadium may be null, and a
 * null one matches only another null.
 */
public final class GameFragment {
  /**
   * Descriptor order is a contract. Mapper.map reads FIELDS[0] through FIELDS[10], and
   * GameFragmentMarshaller writes them by the same indices, so inserting or reordering an entry
   * shifts every index in both places. In the first ten entries, the boolean just before the empty
   * list is false exactly where the constructor runs g.a on the matching value, and true where it
   * stores the value as given.
   */
  static final k[] FIELDS = {
    k.a("__typename", "__typename", false, Collections.emptyList()),
    k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
    k.b("awayTeam", "awayTeam", null, true, Collections.emptyList()),
    k.b("homeTeam", "homeTeam", null, true, Collections.emptyList()),
    k.a("hlsMasterPlaylistURL", "hlsMasterPlaylistURL", true,
      Collections.emptyList()),
    k.b("status", "status", null, true, Collections.emptyList()),
    k.b("clock", "clock", null, true, Collections.emptyList()),
    k.d("availability", "availability", false, Collections.emptyList()),
    k.b("stadium", "stadium", null, true, Collections.emptyList()),
    k.a("time", "time", false, CustomType.DATETIME, Collections.emptyList()),
    k.a("timeToBeDetermined", "timeToBeDetermined", null, false, Collections.emptyList())
  };

  /**
   * This is an unmodifiable one-element list. The mappers below call contains on other fragments'
   * lists like this one to test a conditional type name, and no caller can change this list's
   * contents.
   */
  public static final List<String> POSSIBLE_TYPES = Collections
    .unmodifiableList(Arrays.asList("Game"));

  final String typename;

  final String id;

  final AwayTeam awayTeam;

  final HomeTeam homeTeam;

  /**
   * The Java name differs in case from the response key hlsMasterPlaylistURL in FIELDS[4].
   * toString prints the response key, not the field name.
   */
  final String hlsMasterPlaylistUrl;

  final Status status;

  final Clock clock;

  /**
   * Never null once constructed. It is stored as given, with no copy, so adding to or removing
   * from the caller's list afterwards would change equals results while the cached hash and string
   * keep the old contents.
   */
  final List<Availability> availability;

  final Stadium stadium;

  final Date time;

  final boolean timeToBeDetermined;

  /**
   * Built on the first toString call and reused afterwards; transient keeps it out of Java
   * serialization. Two threads may both build it at once, which does no harm because every field
   * it reads is final and both produce the same text.
   */
  private transient volatile String stringCache;

  /**
   * Stores every argument by reference. The Date, like the availability list, stays shared with
   * the caller, so mutating it later would leave the cached toString and hashCode out of step with
   * equals.
   */
  public GameFragment(String typename, String id, AwayTeam awayTeam,
    HomeTeam homeTeam, String hlsMasterPlaylistUrl, Status status,
    Clock clock, List<Availability> availability, Stadium stadium,
    Date time, boolean timeToBeDetermined) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.awayTeam = awayTeam;
    this.homeTeam = homeTeam;
    this.hlsMasterPlaylistUrl = hlsMasterPlaylistUrl;
    this.status = status;
    this.clock = clock;
    this.availability = g.a(availability, "availability == null");
    this.stadium = stadium;
    this.time = g.a(time, "time == null");
    this.timeToBeDetermined = timeToBeDetermined;
  }

  public String getId() {
    return this.id;
  }

  public AwayTeam getAwayTeam() {
    return this.awayTeam;
  }

  public HomeTeam getHomeTeam() {
    return this.homeTeam;
  }

  public String getHlsMasterPlaylistUrl() {
    return this.hlsMasterPlaylistUrl;
  }

  public Status getStatus() {
    return this.status;
  }

  public Clock getClock() {
    return this.clock;
  }

  public List<Availability> getAvailability() {
    return this.availability;
  }

  public Stadium getStadium() {
    return this.stadium;
  }

  public Date getTime() {
    return this.time;
  }

  public boolean isTimeToBeDetermined() {
    return this.timeToBeDetermined;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "GameFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "awayTeam=" + awayTeam + ", "
        + "homeTeam=" + homeTeam + ", "
        + "hlsMasterPlaylistURL=" + hlsMasterPlaylistUrl + ", "
        + "status=" + status + ", "
        + "clock=" + clock + ", "
        + "availability=" + availability + ", "
        + "stadium=" + stadium + ", "
        + "time=" + time + ", "
        + "timeToBeDetermined=" + timeToBeDetermined
        + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameFragment) {
      GameFragment that = (GameFragment) o;
      // Compares in declaration order and stops at the first mismatch. The ternaries make two
      // nulls equal and a null unequal to any value. Because the class is final and only the
      // instanceof branch compares values, any other class, including the nested types, yields
      // false.
      return this.typename.equals(that.typename)
        && this.id.equals(that.id)
        && ((this.awayTeam == null) ? (that.awayTeam == null) : this.awayTeam.equals(that.awayTeam))
        && ((this.homeTeam == null) ? (that.homeTeam == null) : this.homeTeam.equals(that.homeTeam))
        && ((this.hlsMasterPlaylistUrl == null) ? (that.hlsMasterPlaylistUrl == null) : this.hlsMasterPlaylistUrl.equals(that.hlsMasterPlaylistUrl))
        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
        && ((this.clock == null) ? (that.clock == null) : this.clock.equals(that.clock))
        && this.availability.equals(that.availability)
        && ((this.stadium == null) ? (that.stadium == null) : this.stadium.equals(that.stadium))
        && this.time.equals(that.time)
        && this.timeToBeDetermined == that.timeToBeDetermined;
    }
    return false;
  }

  /**
   * The hash is written to hashCodeCache before hashCodeComputed becomes true. Since both fields
   * are volatile, a thread that sees the flag set also sees the finished hash. Racing threads may
   * each compute it, but the result is the same.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and XORs in the next value's hash, with int overflow
      // wrapping silently. A null nullable field XORs in 0, so only its multiply step changes h.
      // For example, with awayTeam null, the third round is just h = h * 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (awayTeam == null) ? 0 : awayTeam.hashCode();
      h *= 1000003;
      h ^= (homeTeam == null) ? 0 : homeTeam.hashCode();
      h *= 1000003;
      h ^= (hlsMasterPlaylistUrl == null) ? 0 : hlsMasterPlaylistUrl.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (clock == null) ? 0 : clock.hashCode();
      h *= 1000003;
      h ^= availability.hashCode();
      h *= 1000003;
      h ^= (stadium == null) ? 0 : stadium.hashCode();
      h *= 1000003;
      h ^= time.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the flag always shifts the final
      // hash.
      h ^= Boolean.valueOf(timeToBeDetermined).hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  /**
   * Keeps one child mapper per nested type as a final field, so repeated map calls reuse them.
   * Each nested object is read through a callback that hands the nested reader to the matching
   * mapper.
   */
  public static final class Mapper implements l<GameFragment> {
    final AwayTeam.Mapper awayTeamFieldMapper = new AwayTeam.Mapper();

    final HomeTeam.Mapper homeTeamFieldMapper = new HomeTeam.Mapper();

    final Status.Mapper statusFieldMapper = new Status.Mapper();

    final Clock.Mapper clockFieldMapper = new Clock.Mapper();

    final Availability.Mapper availabilityFieldMapper = new Availability.Mapper();

    final Stadium.Mapper stadiumFieldMapper = new Stadium.Mapper();

    /**
     * Satisfies the l interface by delegating, so both entry points give identical results.
     */
    @Override
    public GameFragment a(n reader) {
      return map(reader);
    }

    /**
     * Reads the eleven values strictly in FIELDS order and passes them straight to the
     * constructor. The constructor's g.a calls then run on typename, id, availability and time
     * exactly as read.
     */
    public GameFragment map(n reader) {
      final String typename = reader.a(FIELDS[0]);
      // The id descriptor carries CustomType.ID, so it is passed as k.c and the returned Object is
      // cast. If the reader yields a value that is not a String for this custom type, the cast
      // throws ClassCastException before construction.
      final String id = (String) reader.a((k.c) FIELDS[1]);
      // The n.d callback receives a reader for the nested object and returns what
      // awayTeamFieldMapper builds from it. The same pattern serves homeTeam, status, clock and
      // stadium.
      final AwayTeam awayTeam = reader.a(FIELDS[2], new n.d<AwayTeam>() {
        @Override
        public AwayTeam a(n reader) {
          return awayTeamFieldMapper.map(reader);
        }
      });
      final HomeTeam homeTeam = reader.a(FIELDS[3], new n.d<HomeTeam>() {
        @Override
        public HomeTeam a(n reader) {
          return homeTeamFieldMapper.map(reader);
        }
      });
      final String hlsMasterPlaylistUrl = reader.a(FIELDS[4]);
      final Status status = reader.a(FIELDS[5], new n.d<Status>() {
        @Override
        public Status a(n reader) {
          return statusFieldMapper.map(reader);
        }
      });
      final Clock clock = reader.a(FIELDS[6], new n.d<Clock>() {
        @Override
        public Clock a(n reader) {
          return Clock.Mapper.map(reader);
        }
      });
      // The n.c callback gets an item reader of type n.b_2 and hands it an n.d callback. Each
      // element is therefore mapped as a nested object by the single shared
      // availabilityFieldMapper.
      final List<Availability> availability = reader.a(FIELDS[7], new n.c<Availability>() {
        @Override
        public Availability a(n.b_2 reader) {
          return reader.a(new n.d<Availability>() {
            @Override
            public Availability a(n reader) {
              return availabilityFieldMapper.map(reader);
            }
          });
        }
      });
      final Stadium stadium = reader.a(FIELDS[8], new n.d<Stadium>() {
        @Override
        public Stadium a(n reader) {
          return Stadium.Mapper.map(reader);
        }
      });
      // Like id, the DATETIME descriptor goes through the k.c overload, and the result is cast to
      // Date. Any other returned class fails the cast.
      final Date time = (Date) reader.a((k.c) FIELDS[9]);
      final boolean timeToBeDetermined = reader.d(FIELDS[10]);
      return new GameFragment(typename, id, awayTeam, homeTeam, hlsMasterPlaylistUrl, status, clock, availability, stadium, time, timeToBeDetermined);
    }
  }

  /**
   * Holds a type name and an int seconds value. seconds is compared with == and mixed into the
   * hash directly, with no boxing.
   */
  public static final class Clock {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.b("seconds", "seconds", false, Collections.emptyList())
    };

    final String typename;

    final int seconds;

    private transient volatile String stringCache;

    public Clock(String typename, int seconds) {
      this.typename = g.a(typename, "__typename == null");
      this.seconds = seconds;
    }

    public int getSeconds() {
      return this.seconds;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Clock{"
          + "__typename=" + typename + ", "
          + "seconds=" + seconds
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Clock) {
        Clock that = (Clock) o;
        return this.typename.equals(that.typename)
         && this.seconds == that.seconds;
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: for seconds = 5 and a type name whose hash is t, the result is ((1000003
        // ^ t) * 1000003) ^ 5, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= seconds;
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements l<Clock> {
      @Override
      public Clock a(n reader) {
        return map(reader);
      }

      /**
       * Static, so GameFragment.Mapper calls it through the class without an instance. It reads
       * FIELDS[0] and FIELDS[1] in that order.
       */
      public static Clock map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final int seconds = reader.b(FIELDS[1]);
        return new Clock(typename, seconds);
      }
    }
  }

  /**
   * Both FIELDS entries use the response key __typename. Index 0 is read as the type-name string.
   * Index 1 carries the type list containing GameStatus and is read by Status.Mapper with a
   * conditional callback.
   */
  public static final class Status {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("GameStatus"))
    };

    final String typename;

    final StatusFragments fragments;

    private transient volatile String stringCache;

    public Status(String typename, StatusFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public StatusFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Status{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l<Status> {
      final StatusFragments.Mapper fragmentsFieldMapper = new StatusFragments.Mapper();

      @Override
      public Status a(n reader) {
        return map(reader);
      }

      public Status map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // The n.a_2 callback receives the object's type name and the reader. GameStatus is mapped
        // only when that name is in GameStatus.POSSIBLE_TYPES.
        final StatusFragments fragments = reader.a(FIELDS[1], new n.a_2<StatusFragments>() {
          @Override
          public StatusFragments a(String conditionalType, n reader) {
            GameStatus gameStatus = null;
            if (GameStatus.POSSIBLE_TYPES.contains(conditionalType)) {
              gameStatus = GameStatus.Mapper.map(reader);
            }
            // For a type name not in the list, gameStatus stays null, and that null is what
            // reaches the g.a call labelled gameStatus == null. The constructor repeats the same
            // call on its argument.
            return new StatusFragments(g.a(gameStatus, "gameStatus == null"));
          }
        });
        return new Status(typename, fragments);
      }
    }

    /**
     * Wraps the single GameStatus that the conditional read produced. Equality and hashing depend
     * on that object alone.
     */
    public static final class StatusFragments {
      final GameStatus gameStatus;

      private transient volatile String stringCache;

      public StatusFragments(GameStatus gameStatus) {
        this.gameStatus = g.a(gameStatus, "gameStatus == null");
      }

      public GameStatus getGameStatus() {
        return this.gameStatus;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // All three fragment holders in this file label their output Fragments{, so the label
          // alone does not tell status, team and logo holders apart in logs.
          stringCache = "Fragments{"
            + "gameStatus=" + gameStatus
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof StatusFragments) {
          StatusFragments that = (StatusFragments) o;
          return this.gameStatus.equals(that.gameStatus);
        }
        return false;
      }

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= gameStatus.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper {
        final GameStatus.Mapper gameStatusFieldMapper = new GameStatus.Mapper();
      }
    }
  }

  /**
   * Same shape as AwayTeam, but the two are separate classes, so a HomeTeam never equals an
   * AwayTeam even with identical contents.
   */
  public static final class HomeTeam {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("Team"))
    };

    final String typename;

    final HomeTeamFragments fragments;

    private transient volatile String stringCache;

    public HomeTeam(String typename, HomeTeamFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public HomeTeamFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "HomeTeam{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HomeTeam) {
        HomeTeam that = (HomeTeam) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l<HomeTeam> {
      final HomeTeamFragments.Mapper fragmentsFieldMapper = new HomeTeamFragments.Mapper();

      @Override
      public HomeTeam a(n reader) {
        return map(reader);
      }

      public HomeTeam map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final HomeTeamFragments fragments = reader.a(FIELDS[1], new n.a_2<HomeTeamFragments>() {
          @Override
          public HomeTeamFragments a(String conditionalType, n reader) {
            TeamFragment teamFragment = null;
            if (TeamFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              // Goes through fragmentsFieldMapper.teamFragmentFieldMapper, so one
              // TeamFragment.Mapper per HomeTeam.Mapper is reused across calls.
              teamFragment = fragmentsFieldMapper.teamFragmentFieldMapper.map(reader);
            }
            return new HomeTeamFragments(g.a(teamFragment, "teamFragment == null"));
          }
        });
        return new HomeTeam(typename, fragments);
      }
    }

    public static final class HomeTeamFragments {
      final TeamFragment teamFragment;

      private transient volatile String stringCache;

      public HomeTeamFragments(TeamFragment teamFragment) {
        this.teamFragment = g.a(teamFragment, "teamFragment == null");
      }

      public TeamFragment getTeamFragment() {
        return this.teamFragment;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "teamFragment=" + teamFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof HomeTeamFragments) {
          HomeTeamFragments that = (HomeTeamFragments) o;
          return this.teamFragment.equals(that.teamFragment);
        }
        return false;
      }

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= teamFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper {
        final TeamFragment.Mapper teamFragmentFieldMapper = new TeamFragment.Mapper();
      }
    }
  }

  /**
   * Wraps a type name and an AwayTeamFragments holder, both passed through g.a in the constructor.
   */
  public static final class AwayTeam {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("Team"))
    };

    final String typename;

    final AwayTeamFragments fragments;

    private transient volatile String stringCache;

    public AwayTeam(String typename, AwayTeamFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public AwayTeamFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AwayTeam{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AwayTeam) {
        AwayTeam that = (AwayTeam) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l<AwayTeam> {
      final AwayTeamFragments.Mapper fragmentsFieldMapper = new AwayTeamFragments.Mapper();

      @Override
      public AwayTeam a(n reader) {
        return map(reader);
      }

      public AwayTeam map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final AwayTeamFragments fragments = reader.a(FIELDS[1], new n.a_2<AwayTeamFragments>() {
          @Override
          public AwayTeamFragments a(String conditionalType, n reader) {
            // The mapping is identical to HomeTeam's: TeamFragment is mapped only for a type name
            // listed in TeamFragment.POSSIBLE_TYPES; otherwise null goes to the g.a call.
            TeamFragment teamFragment = null;
            if (TeamFragment.POSSIBLE_TYPES.contains(conditionalType)) {
              teamFragment = fragmentsFieldMapper.teamFragmentFieldMapper.map(reader);
            }
            return new AwayTeamFragments(g.a(teamFragment, "teamFragment == null"));
          }
        });
        return new AwayTeam(typename, fragments);
      }
    }

    public static final class AwayTeamFragments {
      final TeamFragment teamFragment;

      private transient volatile String stringCache;

      public AwayTeamFragments(TeamFragment teamFragment) {
        this.teamFragment = g.a(teamFragment, "teamFragment == null");
      }

      public TeamFragment getTeamFragment() {
        return this.teamFragment;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "teamFragment=" + teamFragment
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AwayTeamFragments) {
          AwayTeamFragments that = (AwayTeamFragments) o;
          return this.teamFragment.equals(that.teamFragment);
        }
        return false;
      }

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= teamFragment.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper {
        final TeamFragment.Mapper teamFragmentFieldMapper = new TeamFragment.Mapper();
      }
    }
  }

  /**
   * One entry of the game's availability list. It has a required shortName and an optional logo;
   * equality treats two null logos as equal.
   */
  public static final class Availability {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("shortName", "shortName", false, Collections.emptyList()),
      k.b("logo", "logo", null, true, Collections.emptyList())
    };

    final String typename;

    final String shortName;

    final Logo logo;

    private transient volatile String stringCache;

    public Availability(String typename, String shortName, Logo logo) {
      this.typename = g.a(typename, "__typename == null");
      this.shortName = g.a(shortName, "shortName == null");
      this.logo = logo;
    }

    public String getShortName() {
      return this.shortName;
    }

    public Logo getLogo() {
      return this.logo;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Availability{"
          + "__typename=" + typename + ", "
          + "shortName=" + shortName + ", "
          + "logo=" + logo
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Availability) {
        Availability that = (Availability) o;
        return this.typename.equals(that.typename)
         && this.shortName.equals(that.shortName)
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo));
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements l<Availability> {
      final Logo.Mapper logoFieldMapper = new Logo.Mapper();

      @Override
      public Availability a(n reader) {
        return map(reader);
      }

      public Availability map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final String shortName = reader.a(FIELDS[1]);
        // The logo is a nested object read through an n.d callback into logoFieldMapper, which
        // then performs its own conditional read of a File2.
        final Logo logo = reader.a(FIELDS[2], new n.d<Logo>() {
          @Override
          public Logo a(n reader) {
            return logoFieldMapper.map(reader);
          }
        });
        return new Availability(typename, shortName, logo);
      }
    }
  }

  /**
   * Pairs a type name with a LogoFragments holder whose File2 is selected by the conditional type
   * name in FIELDS[1].
   */
  public static final class Logo {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("File"))
    };

    final String typename;

    final LogoFragments fragments;

    private transient volatile String stringCache;

    public Logo(String typename, LogoFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public LogoFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l<Logo> {
      final LogoFragments.Mapper fragmentsFieldMapper = new LogoFragments.Mapper();

      @Override
      public Logo a(n reader) {
        return map(reader);
      }

      public Logo map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final LogoFragments fragments = reader.a(FIELDS[1], new n.a_2<LogoFragments>() {
          @Override
          public LogoFragments a(String conditionalType, n reader) {
            File2 file = null;
            // File2 is mapped through its static map only when the type name is in
            // File2.POSSIBLE_TYPES. Any other type name leaves file null for the g.a call.
            if (File2.POSSIBLE_TYPES.contains(conditionalType)) {
              file = File2.Mapper.map(reader);
            }
            return new LogoFragments(g.a(file, "file == null"));
          }
        });
        return new Logo(typename, fragments);
      }
    }

    public static final class LogoFragments {
      final File2 file;

      private transient volatile String stringCache;

      public LogoFragments(File2 file) {
        this.file = g.a(file, "file == null");
      }

      public File2 getFile() {
        return this.file;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "file=" + file
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          return this.file.equals(that.file);
        }
        return false;
      }

      private transient volatile int hashCodeCache;

      private transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= file.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper {
        final File2.Mapper fileFieldMapper = new File2.Mapper();
      }
    }
  }

  /**
   * All three values are required strings, each passed through g.a in the constructor. Equality
   * and hashing use them in declaration order.
   */
  public static final class Stadium {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
      k.a("name", "name", false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private transient volatile String stringCache;

    public Stadium(String typename, String id, String name) {
      this.typename = g.a(typename, "__typename == null");
      this.id = g.a(id, "id == null");
      this.name = g.a(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Stadium{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stadium) {
        Stadium that = (Stadium) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements l<Stadium> {
      @Override
      public Stadium a(n reader) {
        return map(reader);
      }

      public static Stadium map(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // As in GameFragment, the ID descriptor is read through the k.c overload, and the result
        // is cast to String.
        final String id = (String) reader.a((k.c) FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        return new Stadium(typename, id, name);
      }
    }
  }
}
