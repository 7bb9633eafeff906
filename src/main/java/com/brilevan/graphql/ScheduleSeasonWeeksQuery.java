/*
 * Runs a no-variable Apollo GraphQL query for the weeks of a season and turns the JSON reply into
 * a tree of immutable value objects. The query asks for the last element of seasonsConnection and,
 * for each season node, the nodes of its named time ranges. Parsing goes top-down:
 * responseFieldMapper returns a DataMapper, which hands the nested object to
 * SeasonsConnectionMapper, then YearMapper for each node, then NamedTimeRangesConnectionMapper,
 * then WeekMapper for each range. Each marshaller() walks the same tree the other way to write it
 * back out. Both directions use the same static $responseFields arrays by index.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.SeasonType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ScheduleSeasonWeeksQuery implements Query<ScheduleSeasonWeeksQuery.Data, ScheduleSeasonWeeksQuery.Data, Operation.Variables> {
  /**
   * Static and shared by all instances, so name() hands every caller this one object naming the
   * operation "ScheduleSeasonWeeks".
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ScheduleSeasonWeeks";
    }
  };

  /**
   * The query declares no variables, so variables() always returns the shared empty set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier reported for this operation alongside queryDocument; it belongs to this
    // exact query text, so it has to be replaced together with any edit to the document.
    return "82fc0a204a48d094b3301a10d5db5bc19637fc37293a7864426c0cf005f59867";
  }

  @Override
  public String queryDocument() {
    // The aliases year: nodes and start: time rename fields in the reply, so the JSON keys are
    // "year" and "start" and the mappers look them up by those names. The last: 1 argument is the
    // same one built into Data.$responseFields. __typename is requested at every object level
    // because each nested constructor rejects a null one.
    return "query ScheduleSeasonWeeks {\n"
      + "  seasonsConnection(last: 1) {\n"
      + "    __typename\n"
      + "    year: nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      namedTimeRangesConnection {\n"
      + "        __typename\n"
      + "        weeks: nodes {\n"
      + "          __typename\n"
      + "          durationMilliseconds\n"
      + "          id\n"
      + "          name\n"
      + "          start: time\n"
      + "          subseason\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";
  }

  @Override
  public Data wrapData(Data data) {
    // Data serves as both the raw data type and the wrapped type, so no conversion happens.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Entry point for parsing; each call builds a new DataMapper with its own chain of child
    // mappers.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class Data implements Operation.Data {
    /**
     * Describes the single root field. The argument map {last: 1} mirrors the query text, and the
     * true flag marks the field optional, which is why seasonsConnection may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seasonsConnection", "seasonsConnection", new UnmodifiableMapBuilder<String, Object>(1)
        .put("last", 1)
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries no seasonsConnection, so callers must test it before going
     * deeper.
     */
    final SeasonsConnection seasonsConnection;

    /**
     * Cache fields are transient so they are left out of serialization, and volatile so a value
     * stored by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash and cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested classes there is no null check, since the root field is optional.
     */
    public Data(SeasonsConnection seasonsConnection) {
      this.seasonsConnection = seasonsConnection;
    }

    public SeasonsConnection seasonsConnection() {
      return this.seasonsConnection;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null connection is written as null instead of being asked for a marshaller.
          writer.writeObject($responseFields[0],
            seasonsConnection != null ? seasonsConnection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused after that; the field is final, so the cached text stays
      // valid as long as the nested objects are not changed.
      if ($toString == null) {
        $toString = "Data{"
          + "seasonsConnection=" + seasonsConnection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data are equal when both connections are null, or when the connections are equal.
        return ((this.seasonsConnection == null) ? (that.seasonsConnection == null) : this.seasonsConnection.equals(that.seasonsConnection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null connection, h = 1 * 1000003 = 1000003, and 1000003 ^ 0 stays
      // 1000003. Threads racing on the first call each compute the same value, so storing it twice
      // does no harm.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (seasonsConnection == null) ? 0 : seasonsConnection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final SeasonsConnection.SeasonsConnectionMapper seasonsConnectionFieldMapper = new SeasonsConnection.SeasonsConnectionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is passed to SeasonsConnectionMapper through an ObjectReader; the
        // result may be null because the field is declared optional.
        final SeasonsConnection seasonsConnection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeasonsConnection>() {
          @Override
          public SeasonsConnection read(ResponseReader reader) {
            return seasonsConnectionFieldMapper.map(reader);
          }
        });

        return new Data(seasonsConnection);
      }
    }
  }

  public static final class SeasonsConnection {
    /**
     * Index 0 is __typename and index 1 is the list, read from the reply key "year" while the
     * schema name is "nodes". Both map and marshal address fields by these indices, so reordering
     * the array means updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("year", "nodes", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * One entry per season node returned; the query asks for last: 1, yet the type is a list and
     * may come back empty.
     */
    final List<Year> year;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SeasonsConnection(String __typename, List<Year> year) {
      // Both fields are declared non-optional, so a missing value fails here, while mapping,
      // instead of later at first use.
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.year = Utils.checkNotNull(year, "year == null");
    }

    public List<Year> year() {
      return this.year;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          // The raw List given by ListWriter is cast back to List<Year>, and each element writes
          // itself through its own marshaller, so nested objects are written recursively.
          writer.writeList($responseFields[1], year, new ResponseWriter.ListWriter() {

					@Override
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            for (final Year $item : (List<Year>)items) {
              itemWriter.writeObject($item.marshaller());
            }
          }
        });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SeasonsConnection{"
          + "__typename=" + $__typename + ", "
          + "year=" + year
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SeasonsConnection) {
        SeasonsConnection that = (SeasonsConnection) o;
        // List.equals compares element by element in order, so the same seasons in a different
        // order are not equal.
        return this.$__typename.equals(that.$__typename)
         && this.year.equals(that.year);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and is multiplied by 1000003 before each field hash is XORed in, so field
      // order changes the result; int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SeasonsConnectionMapper implements ResponseFieldMapper<SeasonsConnection> {
      /**
       * One YearMapper serves every list element; it holds only its own child mapper and no state
       * per item.
       */
      final Year.YearMapper yearFieldMapper = new Year.YearMapper();

      @Override
      public SeasonsConnection map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element; each element is read as an object and
        // handed to YearMapper.
        final List<Year> year = reader.readList($responseFields[1], new ResponseReader.ListReader<Year>() {
          @Override
          public Year read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Year>() {
              @Override
              public Year read(ResponseReader reader) {
                return yearFieldMapper.map(reader);
              }
            });
          }
        });
        return new SeasonsConnection($__typename, year);
      }
    }
  }

  public static final class Year {
    /**
     * Index 1 is an ID custom type that comes back as a String. Index 2 is optional, so a season
     * without time ranges gets a null namedTimeRangesConnection.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("namedTimeRangesConnection", "namedTimeRangesConnection", null, true, Collections.emptyList())
    };

    final String $__typename;

    final String id;

    final NamedTimeRangesConnection namedTimeRangesConnection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Year(String __typename, String id, NamedTimeRangesConnection namedTimeRangesConnection) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Not checked, because the field is optional.
      this.namedTimeRangesConnection = namedTimeRangesConnection;
    }

    public NamedTimeRangesConnection namedTimeRangesConnection() {
      return this.namedTimeRangesConnection;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          // writeCustom needs a CustomTypeField; the cast holds because index 1 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A missing connection is written as null instead of being asked for a marshaller.
          writer.writeObject($responseFields[2], namedTimeRangesConnection != null ? namedTimeRangesConnection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Year{"
          + "__typename=" + $__typename + ", "
          + "id=" + id + ", "
          + "namedTimeRangesConnection=" + namedTimeRangesConnection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Year) {
        Year that = (Year) o;
        // id is part of equality, so two seasons with equal ranges but different ids are not
        // equal.
        return this.$__typename.equals(that.$__typename)
         && this.id.equals(that.id)
         && ((this.namedTimeRangesConnection == null) ? (that.namedTimeRangesConnection == null) : this.namedTimeRangesConnection.equals(that.namedTimeRangesConnection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (namedTimeRangesConnection == null) ? 0 : namedTimeRangesConnection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class YearMapper implements ResponseFieldMapper<Year> {
      final NamedTimeRangesConnection.NamedTimeRangesConnectionMapper namedTimeRangesConnectionFieldMapper = new NamedTimeRangesConnection.NamedTimeRangesConnectionMapper();

      @Override
      public Year map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        // Same cast as in marshal: it relies on index 1 having been created with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final NamedTimeRangesConnection namedTimeRangesConnection = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<NamedTimeRangesConnection>() {
          @Override
          public NamedTimeRangesConnection read(ResponseReader reader) {
            return namedTimeRangesConnectionFieldMapper.map(reader);
          }
        });
        return new Year($__typename, id, namedTimeRangesConnection);
      }
    }
  }

  public static final class NamedTimeRangesConnection {
    /**
     * Same layout as SeasonsConnection: index 1 is read from the reply key "weeks", and the schema
     * name is "nodes".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("weeks", "nodes", null, false, Collections.emptyList())
    };

    final String $__typename;

    final List<Week> weeks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NamedTimeRangesConnection(String __typename, List<Week> weeks) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A connection is always present together with its list, possibly empty, but never with a
      // null one.
      this.weeks = Utils.checkNotNull(weeks, "weeks == null");
    }

    public List<Week> weeks() {
      return this.weeks;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {

				@Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          // Writes each Week in list order through its own marshaller, mirroring the list handling
          // in SeasonsConnection.
          writer.writeList($responseFields[1], weeks, new ResponseWriter.ListWriter() {

						@Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              for (final Week $item : (List<Week>)items) {
                itemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NamedTimeRangesConnection{"
          + "__typename=" + $__typename + ", "
          + "weeks=" + weeks
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NamedTimeRangesConnection) {
        NamedTimeRangesConnection that = (NamedTimeRangesConnection) o;
        // Equal only when the type names match and both week lists hold equal weeks in the same
        // order.
        return this.$__typename.equals(that.$__typename)
         && this.weeks.equals(that.weeks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= weeks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NamedTimeRangesConnectionMapper implements ResponseFieldMapper<NamedTimeRangesConnection> {
      final Week.WeekMapper weekFieldMapper = new Week.WeekMapper();

      @Override
      public NamedTimeRangesConnection map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        // One Week is built per list element, each read as an object and passed to the shared
        // WeekMapper.
        final List<Week> weeks = reader.readList($responseFields[1], new ResponseReader.ListReader<Week>() {

					@Override
          public Week read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Week>() {

							@Override
              public Week read(ResponseReader reader) {
                return weekFieldMapper.map(reader);
              }
            });
          }
        });
        return new NamedTimeRangesConnection($__typename, weeks);
      }
    }
  }

  public static final class Week {
    /**
     * Six fields in the order WeekMapper reads them. start uses the aliased time field and is read
     * as a Date through CustomType.DATETIME. subseason comes in as a plain string and is turned
     * into a SeasonType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("durationMilliseconds", "durationMilliseconds", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("start", "time", null, false, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("subseason", "subseason", null, false, Collections.emptyList())
    };

    final String $__typename;

    /**
     * A primitive int, so it takes no null check. A seven-day range is 7 * 24 * 3600 * 1000 =
     * 604800000 ms, well within int; the largest int, 2147483647, covers just under 25 days.
     */
    final int durationMilliseconds;

    final String id;

    final String name;

    /**
     * Callers must not change the Date returned by start(): equals reads it live, while hashCode
     * and toString keep the values from their first call.
     */
    final Date start;

    final SeasonType subseason;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference field is declared non-optional and checked here; only the primitive
     * durationMilliseconds needs no check.
     */
    public Week(String __typename, int durationMilliseconds, String id, String name, Date start, SeasonType subseason) {
      this.$__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.durationMilliseconds = durationMilliseconds;
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.subseason = Utils.checkNotNull(subseason, "subseason == null");
    }

    public int durationMilliseconds() {
      return this.durationMilliseconds;
    }

    public String name() {
      return this.name;
    }

    public Date start() {
      return this.start;
    }

    public SeasonType subseason() {
      return this.subseason;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {

				@Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          writer.writeInt($responseFields[1], durationMilliseconds);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeString($responseFields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], start);
          // Writes the enum's value string, the same text that SeasonType.fromValue turns back
          // into the enum in WeekMapper.
          writer.writeString($responseFields[5], subseason.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Week{"
          + "__typename=" + $__typename + ", "
          + "durationMilliseconds=" + durationMilliseconds + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "start=" + start + ", "
          + "subseason=" + subseason
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Week) {
        Week that = (Week) o;
        // Compares all six fields; durationMilliseconds is compared with == because it is a
        // primitive.
        return this.$__typename.equals(that.$__typename)
         && this.durationMilliseconds == that.durationMilliseconds
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.start.equals(that.start)
         && this.subseason.equals(that.subseason);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly as its own hash; e.g. after the typename step it mixes
        // 604800000 straight into h.
        h ^= durationMilliseconds;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= subseason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class WeekMapper implements ResponseFieldMapper<Week> {
      @Override
      public Week map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final int durationMilliseconds = reader.readInt($responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final Date start = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // The string is read first and turned into an enum by fromValue; a null string stays null,
        // and the Week constructor's check then rejects it.
        final String subseasonStr = reader.readString($responseFields[5]);
        final SeasonType subseason = subseasonStr != null ? SeasonType.fromValue(subseasonStr) : null;
        return new Week($__typename, durationMilliseconds, id, name, start, subseason);
      }
    }
  }
}
