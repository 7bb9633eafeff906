/*
 * Builds an object holding a team's fields from a reader, with nested value types for the light
 * and dark logos, the seasons connection, its edges and each season's win and loss counts. Each
 * type pairs a FIELDS table with a mapper that reads those entries from a reader in table order,
 * and with a marshaller that writes the same entries to a writer in the same order, so the two
 * paths mirror each other. Nesting follows one pattern: a parent's mapper passes a nested reader
 * to the child's mapper, and a parent's marshaller calls the child's marshaller. Each type fills
 * its string form and hash code lazily in transient volatile fields, and all its other fields are
 * final.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import com.brilevan.liveteam.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every data field is final and set once in the constructor; the only later writes go to the three
 * cache fields.
 */
public final class TeamFragment {
  /**
   * The position of each entry is part of the contract: marshaller() and Mapper.map()
   * refer to these entries by index (0 to 10). Inserting or reordering an entry without updating
   * both shifts every later field.
   */
  static final k[] FIELDS = {
    k.a("__typename", "__typename", false, Collections.emptyList()),
    k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
    k.a("abbreviation", "abbreviation", false, Collections.emptyList()),
    k.b("logo", "logo", Collections.unmodifiableMap(new f<String, Object>(1).a("style", "LIGHT_BACKGROUND").a), true, Collections.emptyList()),
    k.b("logoDark", "logo", Collections.unmodifiableMap(new f<String, Object>(1).a("style", "DARK_BACKGROUND").a), true, Collections.emptyList()),
    k.d("colors", "colors", true, Collections.emptyList()),
    k.a("name", "name", false, Collections.emptyList()),
    k.a("ticketingWebsiteURL", "ticketingWebsiteURL", true, Collections.emptyList()),
    k.a("regionName", "regionName", false, Collections.emptyList()),
    k.a("nickname", "nickname", false, Collections.emptyList()),
    k.b("seasonsConnection", "seasonsConnection", null, true, Collections.emptyList())
  };

  /**
   * Holds a single type name, "Team", in an unmodifiable list, so callers can read it but not add
   * to it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Team"));

  final String typename;

  final String id;

  final String abbreviation;

  /**
   * The logo and logoDark entries in FIELDS share the second name "logo" and differ only in their
   * style argument, LIGHT_BACKGROUND for logo and DARK_BACKGROUND for logoDark, so each is read
   * and written through its own entry.
   */
  final Logo logo;

  final LogoDark logoDark;

  /**
   * Each element is read and written as the COLOR custom type; the list as a whole may be null,
   * and equals, hashCode and toString each allow for that.
   */
  final List<Integer> colors;

  final String name;

  final String ticketingWebsiteURL;

  final String regionName;

  final String nickname;

  final SeasonsConnection seasonsConnection;

  /**
   * Filled by the first toString call and reused afterward; transient keeps it out of serialized
   * form, and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHash;

  /**
   * Needed beside cachedHash because 0 is a possible hash value and so can't serve as the
   * not-yet-computed marker.
   */
  private transient volatile boolean hashComputed;

  /**
   * The fields passed through g.a are those whose FIELDS entry carries false in its boolean flag;
   * logo, logoDark, colors, ticketingWebsiteURL and seasonsConnection carry true and are stored as
   * given, null included.
   */
  public TeamFragment(String typename, String id, String abbreviation, Logo logo, LogoDark logoDark, List<Integer> colors, String name, String ticketingWebsiteURL, String regionName, String nickname, SeasonsConnection seasonsConnection) {
    this.typename = g.a(typename, "__typename == null");
    this.id = g.a(id, "id == null");
    this.abbreviation = g.a(abbreviation, "abbreviation == null");
    this.logo = logo;
    this.logoDark = logoDark;
    this.colors = colors;
    this.name = g.a(name, "name == null");
    this.ticketingWebsiteURL = ticketingWebsiteURL;
    this.regionName = g.a(regionName, "regionName == null");
    this.nickname = g.a(nickname, "nickname == null");
    this.seasonsConnection = seasonsConnection;
  }

  public final String getAbbreviation() {
    return abbreviation;
  }

  public final Logo getLogo() {
    return logo;
  }

  public final LogoDark getLogoDark() {
    return logoDark;
  }

  public final List<Integer> getColors() {
    return colors;
  }

  public final String getName() {
    return name;
  }

  public final String getTicketingWebsiteURL() {
    return ticketingWebsiteURL;
  }

  public final String getRegionName() {
    return regionName;
  }

  public final String getNickname() {
    return nickname;
  }

  public final SeasonsConnection getSeasonsConnection() {
    return seasonsConnection;
  }

  /**
   * Returns a callback instead of writing at once, so nothing reaches a writer until a caller
   * invokes a on it; entries then go out in FIELDS order, 0 to 10, the same order Mapper.map reads
   * them.
   */
  public final m marshaller() {
    return new m() {
      @Override
      public void a(o writer) {
        writer.a(FIELDS[0], TeamFragment.this.typename);
        // the Object cast selects the custom-type overload
        writer.a((k.c) FIELDS[1], (Object) TeamFragment.this.id);
        writer.a(FIELDS[2], TeamFragment.this.abbreviation);
        // A null logo becomes a null marshaller passed with its entry; the entry is never skipped.
        // logoDark and seasonsConnection below follow the same rule.
        writer.a(FIELDS[3], TeamFragment.this.logo != null ? TeamFragment.this.logo.marshaller() : null);
        writer.a(FIELDS[4], TeamFragment.this.logoDark != null ? TeamFragment.this.logoDark.marshaller() : null);
        // Each color is written as the COLOR custom type, matching the reader in
        // Mapper.
        writer.a(FIELDS[5], TeamFragment.this.colors, new o.b_2() {
          // Receives the list passed as colors and writes each item as a COLOR value, in list
          // order.
          @Override
          public void a(List items, o.a_2 listItemWriter) {
            for (Object item : items) {
              listItemWriter.a(CustomType.COLOR, item);
            }
          }
        });
        writer.a(FIELDS[6], TeamFragment.this.name);
        writer.a(FIELDS[7], TeamFragment.this.ticketingWebsiteURL);
        writer.a(FIELDS[8], TeamFragment.this.regionName);
        writer.a(FIELDS[9], TeamFragment.this.nickname);
        writer.a(FIELDS[10], TeamFragment.this.seasonsConnection != null ? TeamFragment.this.seasonsConnection.marshaller() : null);
      }
    };
  }

  @Override
  public final String toString() {
    // Two threads may both see null and each build the string; both build the same text from final
    // fields, so either result is correct.
    if (cachedString == null) {
      // String concatenation renders null references as "null", so a team with no logo and no
      // colors prints logo=null and colors=null.
      cachedString = "TeamFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "abbreviation=" + abbreviation + ", "
        + "logo=" + logo + ", "
        + "logoDark=" + logoDark + ", "
        + "colors=" + colors + ", "
        + "name=" + name + ", "
        + "ticketingWebsiteURL=" + ticketingWebsiteURL + ", "
        + "regionName=" + regionName + ", "
        + "nickname=" + nickname + ", "
        + "seasonsConnection=" + seasonsConnection
        + "}";
    }
    return cachedString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) ends in the final return false.
    if (o instanceof TeamFragment) {
      TeamFragment that = (TeamFragment) o;
      // Fields passed through g.a in the constructor are compared directly; the optional ones use
      // the null-aware form, where two nulls count as equal and null against a value counts as
      // different. Nested values such as logo use their own equals.
      return this.typename.equals(that.typename)
       && this.id.equals(that.id)
       && this.abbreviation.equals(that.abbreviation)
       && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
       && ((this.logoDark == null) ? (that.logoDark == null) : this.logoDark.equals(that.logoDark))
       && ((this.colors == null) ? (that.colors == null) : this.colors.equals(that.colors))
       && this.name.equals(that.name)
       && ((this.ticketingWebsiteURL == null) ? (that.ticketingWebsiteURL == null) : this.ticketingWebsiteURL.equals(that.ticketingWebsiteURL))
       && this.regionName.equals(that.regionName)
       && this.nickname.equals(that.nickname)
       && ((this.seasonsConnection == null) ? (that.seasonsConnection == null) : this.seasonsConnection.equals(that.seasonsConnection));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computed once per instance; every field it reads is final, so the cached value matches the
    // fields it was built from.
    if (!hashComputed) {
      // Each step multiplies by 1000003 and XORs in the next field, in the same order equals
      // compares them; int multiplication wraps on overflow, so a negative result is normal.
      // Example: h starts at 1, becomes 1000003 after the first multiply, then holds 1000003 XOR
      // the typename hash.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.abbreviation.hashCode();
      h *= 1000003;
      // A null optional field mixes in 0, the same as a value whose hash is 0; equals still tells
      // those two apart.
      h ^= (logo == null) ? 0 : logo.hashCode();
      h *= 1000003;
      h ^= (logoDark == null) ? 0 : logoDark.hashCode();
      h *= 1000003;
      h ^= (colors == null) ? 0 : colors.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (ticketingWebsiteURL == null) ? 0 : ticketingWebsiteURL.hashCode();
      h *= 1000003;
      h ^= this.regionName.hashCode();
      h *= 1000003;
      h ^= this.nickname.hashCode();
      h *= 1000003;
      h ^= (seasonsConnection == null) ? 0 : seasonsConnection.hashCode();
      // cachedHash is stored before hashComputed is set; because both are volatile, a thread that
      // reads hashComputed as true also sees the finished cachedHash.
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  /**
   * The three child mappers are created once per Mapper and reused for every object field it
   * reads.
   */
  public static final class Mapper implements l<TeamFragment> {
    final Logo.LogoMapper logoMapper = new Logo.LogoMapper();

    final LogoDark.LogoDarkMapper logoDarkMapper = new LogoDark.LogoDarkMapper();

    final SeasonsConnection.SeasonsConnectionMapper seasonsConnectionMapper = new SeasonsConnection.SeasonsConnectionMapper();

    /**
     * The entry point through the l interface; it only forwards to map.
     */
    @Override
    public final TeamFragment a(n reader) {
      return map(reader);
    }

    /**
     * Reads entries in FIELDS order, 0 to 10, matching the marshaller, so a change to the table
     * has to be made in both places. Object fields are read through callbacks that pass a nested
     * reader to the child mapper, and the collected values go straight to the constructor, which
     * passes the required ones through g.a.
     */
    public final TeamFragment map(n reader) {
      final String typename = reader.a(FIELDS[0]);
      // The cast to k.c mirrors the cast on the same entry in the marshaller, so id is read as the
      // same custom type it is written as.
      final String id = reader.a((k.c) FIELDS[1]);
      final String abbreviation = reader.a(FIELDS[2]);
      final Logo logo = reader.a(FIELDS[3], new n.d<Logo>() {
        @Override
        public Logo a(n reader) {
          return logoMapper.read(reader);
        }
      });
      final LogoDark logoDark = reader.a(FIELDS[4], new n.d<LogoDark>() {
        @Override
        public LogoDark a(n reader) {
          return logoDarkMapper.read(reader);
        }
      });
      // Each list item is read as a COLOR custom value and returned as an Integer, the same type
      // the marshaller writes per item.
      final List<Integer> colors = reader.a(FIELDS[5], new n.c<Integer>() {
        @Override
        public Integer a(n.b_2 listItemReader) {
          return listItemReader.a(CustomType.COLOR);
        }
      });
      final String name = reader.a(FIELDS[6]);
      final String ticketingWebsiteURL = reader.a(FIELDS[7]);
      final String regionName = reader.a(FIELDS[8]);
      final String nickname = reader.a(FIELDS[9]);
      final SeasonsConnection seasonsConnection = reader.a(FIELDS[10], new n.d<SeasonsConnection>() {
        @Override
        public SeasonsConnection a(n reader) {
          return seasonsConnectionMapper.read(reader);
        }
      });
      // Argument order must match the constructor's parameter order; name, regionName and nickname
      // are all Strings, so swapping two of them would still compile.
      return new TeamFragment(typename, id, abbreviation, logo, logoDark, colors, name, ticketingWebsiteURL, regionName, nickname, seasonsConnection);
    }
  }

  /**
   * Holds a logo's typename plus its fragments, which here carry one File2 value. Both FIELDS
   * entries use "__typename": entry 0 is read as a plain string, and entry 1, tied to the type
   * list ["File"], drives the callback that builds the fragments.
   */
  public static final class Logo {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("File"))
    };

    final String typename;

    final LogoFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments pass through g.a, and equals and hashCode below use them without null checks.
     */
    public Logo(String typename, LogoFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public final LogoFragments getFragments() {
      return fragments;
    }

    /**
     * Writes typename, then runs the fragments marshaller on the same writer, so the File2 fields
     * land beside __typename at this level and not under a field of their own.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          LogoFragments fragments = Logo.this.fragments;
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public final String toString() {
      if (cachedString == null) {
        cachedString = "Logo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public final boolean equals(Object o) {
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

    @Override
    public final int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    /**
     * Keeps one LogoFragmentsFactory per mapper as fragmentsMapper.
     */
    public static final class LogoMapper implements l<Logo> {
      final LogoFragments.LogoFragmentsFactory fragmentsMapper = new LogoFragments.LogoFragmentsFactory();

      @Override
      public final Logo a(n reader) {
        return read(reader);
      }

      public final Logo read(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // The callback gets the typename of the object being read; only a name listed in
        // File2.POSSIBLE_TYPES leads to File2.Mapper.map. For any other name file stays null, and
        // that null is what g.a receives with the message file == null.
        final LogoFragments fragments = reader.a(FIELDS[1], new n.a_2<LogoFragments>() {
          @Override
          public LogoFragments a(String fragmentsTypename, n reader) {
            File2 file = null;
            if (File2.POSSIBLE_TYPES.contains(fragmentsTypename)) {
              file = File2.Mapper.map(reader);
            }
            return new LogoFragments(g.a(file, "file == null"));
          }
        });
        return new Logo(typename, fragments);
      }
    }

    /**
     * Wraps the File2 value read for a logo; equality and hash depend on that value alone.
     */
    public static final class LogoFragments {
      final File2 file;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public LogoFragments(File2 file) {
        this.file = g.a(file, "file == null");
      }

      public final File2 getFile() {
        return file;
      }

      /**
       * Runs File2's marshaller on the writer it is given and adds no typename of its own, since
       * Logo's marshaller has already written it.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final File2 file = LogoFragments.this.file;
            if (file != null) {
              file.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public final String toString() {
        if (cachedString == null) {
          // The label is Fragments, the same one LogoDarkFragments uses, so the two print alike.
          cachedString = "Fragments{"
            + "file=" + file
            + "}";
        }
        return cachedString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoFragments) {
          LogoFragments that = (LogoFragments) o;
          return this.file.equals(that.file);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.file.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      /**
       * Holds a File2.Mapper instance, created when the factory is built.
       */
      public static final class LogoFragmentsFactory {
        final File2.Mapper fileMapper = new File2.Mapper();
      }
    }
  }

  /**
   * Mirrors Logo field for field with its own class names; because each equals tests its own type
   * with instanceof, a LogoDark is never equal to a Logo holding the same values.
   */
  public static final class LogoDark {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.a("__typename", "__typename", Arrays.asList("File"))
    };

    final String typename;

    final LogoDarkFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public LogoDark(String typename, LogoDarkFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }

    public final LogoDarkFragments getFragments() {
      return fragments;
    }

    /**
     * Same order as Logo's marshaller: typename first, then the fragment's fields on the same
     * writer.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          LogoDarkFragments fragments = LogoDark.this.fragments;
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public final String toString() {
      if (cachedString == null) {
        cachedString = "LogoDark{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoDark) {
        LogoDark that = (LogoDark) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class LogoDarkMapper implements l<LogoDark> {
      final LogoDarkFragments.LogoDarkFragmentsFactory fragmentsMapper = new LogoDarkFragments.LogoDarkFragmentsFactory();

      @Override
      public final LogoDark a(n reader) {
        return read(reader);
      }

      public final LogoDark read(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // As in LogoMapper, a typename outside File2.POSSIBLE_TYPES leaves file null, and g.a
        // receives that null.
        final LogoDarkFragments fragments = reader.a(FIELDS[1], new n.a_2<LogoDarkFragments>() {
          @Override
          public LogoDarkFragments a(String fragmentsTypename, n reader) {
            File2 file = null;
            if (File2.POSSIBLE_TYPES.contains(fragmentsTypename)) {
              file = File2.Mapper.map(reader);
            }
            return new LogoDarkFragments(g.a(file, "file == null"));
          }
        });
        return new LogoDark(typename, fragments);
      }
    }

    /**
     * Wraps the File2 value read for the dark logo; equality and hash depend on it alone.
     */
    public static final class LogoDarkFragments {
      final File2 file;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public LogoDarkFragments(File2 file) {
        this.file = g.a(file, "file == null");
      }

      public final File2 getFile() {
        return file;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void a(o writer) {
            final File2 file = LogoDarkFragments.this.file;
            if (file != null) {
              file.marshaller().a(writer);
            }
          }
        };
      }

      @Override
      public final String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "file=" + file
            + "}";
        }
        return cachedString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LogoDarkFragments) {
          LogoDarkFragments that = (LogoDarkFragments) o;
          return this.file.equals(that.file);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.file.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      /**
       * Holds a File2.Mapper instance, kept by LogoDarkMapper as fragmentsMapper.
       */
      public static final class LogoDarkFragmentsFactory {
        final File2.Mapper fileMapper = new File2.Mapper();
      }
    }
  }

  /**
   * Holds a list of Edge values under a typename; unlike colors on TeamFragment, edges passes
   * through g.a in the constructor and is compared and hashed without a null check.
   */
  public static final class SeasonsConnection {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.d("edges", "edges", false, Collections.emptyList())
    };

    final String typename;

    final List<Edge> edges;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public SeasonsConnection(String typename, List<Edge> edges) {
      this.typename = g.a(typename, "__typename == null");
      this.edges = g.a(edges, "edges == null");
    }

    public final List<Edge> getEdges() {
      return edges;
    }

    /**
     * Writes typename, then the edge list, with each Edge written as a nested object through its
     * own marshaller, in list order.
     */
    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], edges, new o.b_2() {
            @Override
            public void a(List items, o.a_2 listItemWriter) {
              // The items are the edges list passed just above, so the cast to List<Edge> matches
              // what the field holds.
              for (Edge item : (List<Edge>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public final String toString() {
      if (cachedString == null) {
        cachedString = "SeasonsConnection{"
          + "__typename=" + typename + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeasonsConnection) {
        SeasonsConnection that = (SeasonsConnection) o;
        // List.equals compares edges position by position through Edge.equals, so the same edges
        // in another order are unequal.
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // List.hashCode folds in each Edge's hash in order, which agrees with the order-sensitive
        // equals.
        h ^= this.edges.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    /**
     * Keeps one EdgeMapper that is reused for every list item this mapper reads.
     */
    public static final class SeasonsConnectionMapper implements l<SeasonsConnection> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      @Override
      public final SeasonsConnection a(n reader) {
        return read(reader);
      }

      public final SeasonsConnection read(n reader) {
        final String typename = reader.a(FIELDS[0]);
        // Each list item is read as an object: the outer callback asks the item reader for an
        // object, and the inner one passes that object's reader to edgeMapper.
        final List<Edge> edges = reader.a(FIELDS[1], new n.c<Edge>() {
          @Override
          public Edge a(n.b_2 listItemReader) {
            return listItemReader.a(new n.d<Edge>() {
              @Override
              public Edge a(n reader) {
                return edgeMapper.read(reader);
              }
            });
          }
        });
        return new SeasonsConnection(typename, edges);
      }
    }
  }

  /**
   * Pairs a typename with optional Stats; a null stats is stored, printed, compared and hashed as
   * null.
   */
  public static final class Edge {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.b("stats", "stats", null, true, Collections.emptyList())
    };

    final String typename;

    final Stats stats;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Edge(String typename, Stats stats) {
      this.typename = g.a(typename, "__typename == null");
      this.stats = stats;
    }

    public final Stats getStats() {
      return stats;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // A null stats becomes a null marshaller passed with FIELDS[1], the same rule
          // TeamFragment uses for its optional objects.
          writer.a(FIELDS[1], stats != null ? stats.marshaller() : null);
        }
      };
    }

    @Override
    public final String toString() {
      if (cachedString == null) {
        cachedString = "Edge{"
          + "__typename=" + typename + ", "
          + "stats=" + stats
          + "}";
      }
      return cachedString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (stats == null) ? 0 : stats.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class EdgeMapper implements l<Edge> {
      final Stats.StatsMapper statsMapper = new Stats.StatsMapper();

      @Override
      public final Edge a(n reader) {
        return read(reader);
      }

      /**
       * Reads typename, then stats through a callback that passes the nested reader to the static
       * StatsMapper.read.
       */
      public final Edge read(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final Stats stats = reader.a(FIELDS[1], new n.d<Stats>() {
          @Override
          public Stats a(n reader) {
            return Stats.StatsMapper.read(reader);
          }
        });
        return new Edge(typename, stats);
      }
    }
  }

  /**
   * Holds three int counts; being primitives, none can be null, and equals compares each with ==.
   */
  public static final class Stats {
    static final k[] FIELDS = {
      k.a("__typename", "__typename", false, Collections.emptyList()),
      k.b("gamesWon", "gamesWon", false, Collections.emptyList()),
      k.b("gamesLost", "gamesLost", false, Collections.emptyList()),
      k.b("gamesPlayed", "gamesPlayed", false, Collections.emptyList())
    };

    final String typename;

    final int gamesWon;

    final int gamesLost;

    final int gamesPlayed;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Stats(String typename, int gamesWon, int gamesLost, int gamesPlayed) {
      this.typename = g.a(typename, "__typename == null");
      this.gamesWon = gamesWon;
      this.gamesLost = gamesLost;
      this.gamesPlayed = gamesPlayed;
    }

    public final int getGamesWon() {
      return gamesWon;
    }

    public final int getGamesLost() {
      return gamesLost;
    }

    public final int getGamesPlayed() {
      return gamesPlayed;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void a(o writer) {
          writer.a(FIELDS[0], typename);
          // The counts go out in the order the mapper reads them: gamesWon, gamesLost,
          // gamesPlayed, each boxed with Integer.valueOf first.
          writer.a(FIELDS[1], Integer.valueOf(gamesWon));
          writer.a(FIELDS[2], Integer.valueOf(gamesLost));
          writer.a(FIELDS[3], Integer.valueOf(gamesPlayed));
        }
      };
    }

    @Override
    public final String toString() {
      if (cachedString == null) {
        // Example: typename X with counts 10, 6 and 16 prints Stats{__typename=X, gamesWon=10,
        // gamesLost=6, gamesPlayed=16}.
        cachedString = "Stats{"
          + "__typename=" + typename + ", "
          + "gamesWon=" + gamesWon + ", "
          + "gamesLost=" + gamesLost + ", "
          + "gamesPlayed=" + gamesPlayed
          + "}";
      }
      return cachedString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        return this.typename.equals(that.typename)
         && this.gamesWon == that.gamesWon
         && this.gamesLost == that.gamesLost
         && this.gamesPlayed == that.gamesPlayed;
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // The counts are XORed in as raw ints; Integer.hashCode of a value is that value, so this
        // gives the same result as hashing boxed counts. Example: if h is t after the typename
        // step, it becomes t*1000003 XOR gamesWon.
        h ^= this.gamesWon;
        h *= 1000003;
        h ^= this.gamesLost;
        h *= 1000003;
        h ^= this.gamesPlayed;
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class StatsMapper implements l<Stats> {
      @Override
      public final Stats a(n reader) {
        return read(reader);
      }

      /**
       * Static, so it can be called without a mapper instance; the instance method a forwards
       * here. Each count comes from reader.b with its FIELDS entry, in table order.
       */
      public static Stats read(n reader) {
        final String typename = reader.a(FIELDS[0]);
        final int gamesWon = reader.b(FIELDS[1]);
        final int gamesLost = reader.b(FIELDS[2]);
        final int gamesPlayed = reader.b(FIELDS[3]);
        return new Stats(typename, gamesWon, gamesLost, gamesPlayed);
      }
    }
  }
}
