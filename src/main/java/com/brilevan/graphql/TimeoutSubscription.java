/*
 * Describes a GraphQL subscription to timeouts for one game, identified by gameId, with the value
 * classes and mappers for its result data. A TimeoutSubscription is made through the builder or
 * constructor with a gameId, which is wrapped in TimeoutSubscriptionVariables and exposed both as
 * a read-only map and as a writer that sends it typed as CustomType.ID. Results are read by
 * TimeoutSubscriptionDataMapper, which hands the timeouts object to TimeoutsMapper and that
 * object's optional timeout to TimeoutMapper. TimeoutSubscriptionData.b() writes the same tree
 * back out; timeouts, timeout and type may each be null at their levels, while each __typename
 * goes through g.a when stored.
 */
package com.brilevan.graphql;

import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.ParticipantType;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.c;
import com.apollographql.apollo.a.d;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import com.apollographql.apollo.a.q;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimeoutSubscription implements q<TimeoutSubscription.TimeoutSubscriptionData, TimeoutSubscription.TimeoutSubscriptionData, TimeoutSubscription.TimeoutSubscriptionVariables> {
  public static final h OPERATION_NAME = new h() {
    public String a() {
      return "Timeout";
    }
  };
  
  private final TimeoutSubscription.TimeoutSubscriptionVariables variables;
  
  /**
   * gameId goes through g.a here just as it does in the builder's build(), then it is stored only
   * inside the variables object.
   */
  public TimeoutSubscription(String gameId) {
    g.a(gameId, "gameId == null");
    this.variables = new TimeoutSubscription.TimeoutSubscriptionVariables(gameId);
  }
  
  /**
   * Only a cast: an argument that is not a TimeoutSubscriptionData fails here with a
   * ClassCastException.
   */
  public Object a(com.apollographql.apollo.a.g.a_2 data) {
    return (TimeoutSubscription.TimeoutSubscriptionData)data;
  }
  
  /**
   * A new mapper chain is created on each call.
   */
  public l<TimeoutSubscription.TimeoutSubscriptionData> c() {
    return new TimeoutSubscription.TimeoutSubscriptionData.TimeoutSubscriptionDataMapper();
  }
  
  public static TimeoutSubscription.TimeoutSubscriptionBuilder builder() {
    return new TimeoutSubscription.TimeoutSubscriptionBuilder();
  }
  
  public h e() {
    return OPERATION_NAME;
  }
  
  /**
   * Unlike a query without variables, each subscription instance returns its own variables object
   * holding its gameId.
   */
  public com.apollographql.apollo.a.g.b_2 f() {
    return this.variables;
  }
  
  public String a() {
    return "2eab1a6495eab1d19f385f9e5602af66a2e59ab298c26c1b5b3389df954b09b2";
  }
  
  /**
   * The $gameId variable declared here is bound by the argument map in
   * TimeoutSubscriptionData.FIELDS and filled from TimeoutSubscriptionVariables.
   */
  public String b() {
    return "subscription Timeout($gameId: ID!) {\n  timeouts(gameId: $gameId) {\n    __typename\n    timeout {\n      __typename\n      type\n      sequence\n    }\n  }\n}";
  }
  
  /**
   * One timeout entry: __typename, an optional ParticipantType and a sequence stored as a
   * primitive double, so sequence cannot be null once built.
   */
  public static final class Timeout {
    /**
     * Positions 0, 1 and 2 are __typename, type and sequence; TimeoutMapper and the writer in
     * TimeoutSubscriptionData.b() use these indices.
     */
    static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("type", "type", true, Collections.emptyList()), k.c("sequence", "sequence", false, Collections.emptyList())};
    
    final String typename;
    
    final ParticipantType type;
    
    /**
     * As a double, whole numbers above 2^53 cannot all be represented exactly.
     */
    final double sequence;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Timeout(String typename, ParticipantType type, double sequence) {
      this.typename = g.a(typename, "__typename == null");
      this.type = type;
      this.sequence = sequence;
    }
    
    public ParticipantType getType() {
      return this.type;
    }
    
    public double getSequence() {
      return this.sequence;
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Timeout{__typename=" + this.typename + ", type=" + this.type + ", sequence=" + this.sequence + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Timeout) {
        Timeout that = (Timeout)o;
        // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, in step with the
        // Double hash used in hashCode().
        return (this.typename.equals(that.typename) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && Double.doubleToLongBits(this.sequence) == Double.doubleToLongBits(that.sequence));
      } 
      return false;
    }
    
    /**
     * Example with a null type: the middle step XORs 0, giving ((1000003 ^ typename.hashCode()) *
     * 1000003 * 1000003) ^ Double.valueOf(sequence).hashCode(), with int overflow wrapping.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.sequence).hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class TimeoutMapper implements l<TimeoutSubscription.Timeout> {
      public TimeoutSubscription.Timeout a(n reader) {
        return map(reader);
      }
      
      /**
       * map is static, so the callback in TimeoutsMapper calls it through the class.
       */
      public static TimeoutSubscription.Timeout map(n reader) {
        String typename = reader.a(TimeoutSubscription.Timeout.FIELDS[0]);
        String typeStr = reader.a(TimeoutSubscription.Timeout.FIELDS[1]);
        // A missing type string gives a null ParticipantType without calling fromValue; any other
        // string is handed to ParticipantType.fromValue.
        ParticipantType type = (typeStr != null) ? ParticipantType.fromValue(typeStr) : null;
        // The value read for sequence is turned into a primitive with doubleValue().
        double sequence = reader.c(TimeoutSubscription.Timeout.FIELDS[2]).doubleValue();
        return new TimeoutSubscription.Timeout(typename, type, sequence);
      }
    }
  }
  
  /**
   * Object returned by the timeouts field: its __typename plus an optional Timeout.
   */
  public static final class Timeouts {
    static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.b("timeout", "timeout", null, true, Collections.emptyList())};
    
    final String typename;
    
    final TimeoutSubscription.Timeout timeout;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Timeouts(String typename, TimeoutSubscription.Timeout timeout) {
      this.typename = g.a(typename, "__typename == null");
      // timeout is stored as given, so null is kept and handled by equals, hashCode and the
      // writer.
      this.timeout = timeout;
    }
    
    public TimeoutSubscription.Timeout getTimeout() {
      return this.timeout;
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Timeouts{__typename=" + this.typename + ", timeout=" + this.timeout + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Timeouts) {
        Timeouts that = (Timeouts)o;
        return (this.typename.equals(that.typename) && ((this.timeout == null) ? (that.timeout == null) : this.timeout
          .equals(that.timeout)));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.timeout == null) ? 0 : this.timeout.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class TimeoutsMapper implements l<TimeoutSubscription.Timeouts> {
      final TimeoutSubscription.Timeout.TimeoutMapper timeoutMapper = new TimeoutSubscription.Timeout.TimeoutMapper();
      
      public TimeoutSubscription.Timeouts a(n reader) {
        return map(reader);
      }
      
      /**
       * Reads __typename first, then builds the optional nested Timeout through a callback.
       */
      public TimeoutSubscription.Timeouts map(n reader) {
        String typename = reader.a(TimeoutSubscription.Timeouts.FIELDS[0]);
        TimeoutSubscription.Timeout timeout = (TimeoutSubscription.Timeout)reader.a(TimeoutSubscription.Timeouts.FIELDS[1], new n.d() {
              public TimeoutSubscription.Timeout a(n reader) {
                return TimeoutSubscription.Timeout.TimeoutMapper.map(reader);
              }
            });
        return new TimeoutSubscription.Timeouts(typename, timeout);
      }
    }
  }
  
  /**
   * Holds the single gameId variable in two forms: the field used by the writer from b(), and an
   * insertion-ordered map returned by a().
   */
  public static final class TimeoutSubscriptionVariables extends com.apollographql.apollo.a.g.b_2 {
    final String gameId;
    
    /**
     * LinkedHashMap keeps variables in insertion order; being transient, the map is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    TimeoutSubscriptionVariables(String gameId) {
      this.gameId = gameId;
      // The map is filled only here, in the constructor, and a() hands out a read-only view of it.
      this.valueMap.put("gameId", gameId);
    }
    
    public Map<String, Object> a() {
      // Collections.unmodifiableMap gives callers a view whose put and remove throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(this.valueMap);
    }
    
    public c b() {
      return new c() {
          public void a(d writer) {
            // gameId is written under its variable name with CustomType.ID, matching the ID! type
            // declared in the subscription text.
            writer.a("gameId", CustomType.ID, TimeoutSubscription.TimeoutSubscriptionVariables.this.gameId);
          }
        };
    }
  }
  
  /**
   * Top-level result; timeouts may be null, and equals, hashCode and b() each branch on it.
   */
  public static final class TimeoutSubscriptionData implements com.apollographql.apollo.a.g.a_2 {
    /**
     * The argument map ties the gameId argument of timeouts to the variable named gameId, the
     * $gameId declared in the subscription text, with kind set to Variable.
     */
    static final k[] FIELDS = new k[]{
        k.b("timeouts", "timeouts", Collections.unmodifiableMap(new f<String, Object>(1)
          .a("gameId", Collections.unmodifiableMap(new f<String, Object>(2).a("kind", "Variable").a("variableName", "gameId").a))
          .a), true, 
        
        Collections.emptyList())
      };
    
    final TimeoutSubscription.Timeouts timeouts;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public TimeoutSubscriptionData(TimeoutSubscription.Timeouts timeouts) {
      this.timeouts = timeouts;
    }
    
    public TimeoutSubscription.Timeouts getTimeouts() {
      return this.timeouts;
    }
    
    /**
     * Writes three nested levels, each guarded: a null timeouts or timeout is written as null with
     * no inner fields, and a null type writes null instead of its value string.
     */
    public m b() {
      return new m() {
          public void a(o writer) {
            writer.a(TimeoutSubscription.TimeoutSubscriptionData.FIELDS[0], (TimeoutSubscription.TimeoutSubscriptionData.this.timeouts != null) ? new m() {
                  public void a(o writer) {
                    writer.a(TimeoutSubscription.Timeouts.FIELDS[0], TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.typename);
                    writer.a(TimeoutSubscription.Timeouts.FIELDS[1], (TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.timeout != null) ? new m() {
                          public void a(o writer) {
                            writer.a(TimeoutSubscription.Timeout.FIELDS[0], TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.timeout.typename);
                            writer.a(TimeoutSubscription.Timeout.FIELDS[1], (TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.timeout.type != null) ? TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.timeout.type.value : null);
                            // The primitive sequence is boxed with Double.valueOf before it is
                            // written.
                            writer.a(TimeoutSubscription.Timeout.FIELDS[2], Double.valueOf(TimeoutSubscription.TimeoutSubscriptionData.this.timeouts.timeout.sequence));
                          }
                        } : null);
                  }
                } : null);
          }
        };
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Data{timeouts=" + this.timeouts + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof TimeoutSubscriptionData) {
        TimeoutSubscriptionData that = (TimeoutSubscriptionData)o;
        // Two results whose timeouts are null are equal; otherwise Timeouts.equals decides.
        return (this.timeouts == null) ? ((that.timeouts == null)) : this.timeouts.equals(that.timeouts);
      } 
      return false;
    }
    
    /**
     * Example: with null timeouts h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (this.timeouts == null) ? 0 : this.timeouts.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class TimeoutSubscriptionDataMapper implements l<TimeoutSubscription.TimeoutSubscriptionData> {
      final TimeoutSubscription.Timeouts.TimeoutsMapper timeoutsMapper = new TimeoutSubscription.Timeouts.TimeoutsMapper();
      
      public TimeoutSubscription.TimeoutSubscriptionData a(n reader) {
        // The nested Timeouts comes from the callback passed with FIELDS[0]; a null result is
        // passed straight into the data object.
        TimeoutSubscription.Timeouts timeouts = (TimeoutSubscription.Timeouts)reader.a(TimeoutSubscription.TimeoutSubscriptionData.FIELDS[0], new n.d() {
              public TimeoutSubscription.Timeouts a(n reader) {
                return TimeoutSubscription.TimeoutSubscriptionData.TimeoutSubscriptionDataMapper.this.timeoutsMapper.map(reader);
              }
            });
        return new TimeoutSubscription.TimeoutSubscriptionData(timeouts);
      }
    }
  }
  
  /**
   * gameId stays null until setGameId is called; build() passes it through g.a before creating the
   * subscription.
   */
  public static final class TimeoutSubscriptionBuilder {
    private String gameId;
    
    TimeoutSubscriptionBuilder() {
    }
    
    /**
     * Returns this for chaining; calling it again replaces the earlier gameId.
     */
    public TimeoutSubscriptionBuilder setGameId(String gameId) {
      this.gameId = gameId;
      return this;
    }
    
    public TimeoutSubscription build() {
      g.a(this.gameId, "gameId == null");
      return new TimeoutSubscription(this.gameId);
    }
  }
}
