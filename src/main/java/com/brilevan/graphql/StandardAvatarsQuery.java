/*
 * Defines a GraphQL query for the userAvatarsConnection field and the immutable value classes that
 * hold its result. The query text in b() declares no variables and selects the connection, its
 * nodes and a fragment on File with id, contentType and url. The nested classes mirror that shape:
 * StandardAvatarsData holds an optional UserAvatarsConnection, which holds a list of AvatarNode,
 * and each AvatarNode wraps an AvatarNodeFragments around a File2. Reading runs top-down through a
 * chain of mappers, each handing its nested object to the next one, while StandardAvatarsData.b()
 * walks the same tree back out field by field. Every value class computes its toString and
 * hashCode on first use and caches them in transient volatile fields.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.File2;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.h;
import com.apollographql.apollo.a.i;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StandardAvatarsQuery implements i<StandardAvatarsQuery.StandardAvatarsData, StandardAvatarsQuery.StandardAvatarsData, com.apollographql.apollo.a.g.b_2> {
  /**
   * A single shared constant; e() returns it, and its name matches the operation name written in
   * the query text of b().
   */
  public static final h OPERATION_NAME = new h() {
    public String a() {
      return "StandardAvatarsQuery";
    }
  };
  /**
   * Every instance shares the same static value from com.apollographql.apollo.a.g.b, because the
   * query text declares no $-variables; f() returns it unchanged.
   */
  private final com.apollographql.apollo.a.g.b_2 variables = com.apollographql.apollo.a.g.b;
  
  /**
   * Only a cast: an argument that is not a StandardAvatarsData fails here with a
   * ClassCastException.
   */
  public Object a(com.apollographql.apollo.a.g.a_2 data) {
    return (StandardAvatarsQuery.StandardAvatarsData)data;
  }
  
  public com.apollographql.apollo.a.g.b_2 f() {
    return this.variables;
  }
  
  /**
   * A new StandardAvatarsDataMapper is returned on each call, and it creates its nested connection
   * mapper in a field initializer.
   */
  public l<StandardAvatarsQuery.StandardAvatarsData> c() {
    return new StandardAvatarsQuery.StandardAvatarsData.StandardAvatarsDataMapper();
  }
  
  public static StandardAvatarsQuery.StandardAvatarsQueryBuilder builder() {
    return new StandardAvatarsQuery.StandardAvatarsQueryBuilder();
  }
  
  public h e() {
    return OPERATION_NAME;
  }
  
  public String a() {
    return "b7f7efef0f6c12aa7a998b60e90536174ca6c36a9103045c8a6096811f669172";
  }
  
  /**
   * The file fragment is spread into each node, which is why AvatarNode keeps only its own
   * __typename and reaches id, contentType and url through AvatarNodeFragments and File2.
   */
  public String b() {
    return "query StandardAvatarsQuery {\n  userAvatarsConnection {\n    __typename\n    nodes {\n      __typename\n      ...file\n    }\n  }\n}\nfragment file on File {\n  __typename\n  id\n  contentType\n  url\n}";
  }
  
  public static final class StandardAvatarsQueryBuilder {
    StandardAvatarsQueryBuilder() {
    }
    
    /**
     * The query takes no input, so each call yields a fresh but equivalent instance.
     */
    public static StandardAvatarsQuery build() {
      return new StandardAvatarsQuery();
    }
  }
  
  /**
   * Top-level result whose only field, userAvatarsConnection, may be null: the constructor accepts
   * null, and equals, hashCode and b() each branch on it.
   */
  public static final class StandardAvatarsData implements com.apollographql.apollo.a.g.a_2 {
    /**
     * FIELDS[0] describes userAvatarsConnection; the mapper and b() both index it as 0, so the
     * array order must stay in step with them.
     */
    static final k[] FIELDS = new k[]{k.b("userAvatarsConnection", "userAvatarsConnection", null, true, Collections.emptyList())};
    
    final StandardAvatarsQuery.UserAvatarsConnection userAvatarsConnection;
    
    /**
     * Transient caches, rebuilt lazily and left out of Java serialization; volatile makes a
     * written value visible to other threads.
     */
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    /**
     * hashCode() sets this flag after cachedHashCode, so a thread that reads true here also sees
     * the stored hash.
     */
    private transient volatile boolean hashCodeComputed;
    
    public StandardAvatarsData(StandardAvatarsQuery.UserAvatarsConnection userAvatarsConnection) {
      this.userAvatarsConnection = userAvatarsConnection;
    }
    
    public StandardAvatarsQuery.UserAvatarsConnection getUserAvatarsConnection() {
      return this.userAvatarsConnection;
    }
    
    /**
     * Writes the tree in the same nesting the mappers read: the connection's __typename, then each
     * node's __typename followed by the node's fragment fields. When userAvatarsConnection is
     * null, null is passed in place of the nested writer, so no inner fields are written.
     */
    public m b() {
      return new m() {
        public void a(o writer) {
          writer.a(StandardAvatarsData.FIELDS[0], (StandardAvatarsData.this.userAvatarsConnection != null) ? new m() {
            public void a(o writer) {
              writer.a(StandardAvatarsQuery.UserAvatarsConnection.FIELDS[0], StandardAvatarsData.this.userAvatarsConnection.typename);
              writer.a(StandardAvatarsQuery.UserAvatarsConnection.FIELDS[1], StandardAvatarsData.this.userAvatarsConnection.nodes, new o.b_2() {
                    public void a(List items, o.a_2 listItemWriter) {
                      // $item is final so each anonymous writer built in this loop captures its
                      // own node.
                      for (final StandardAvatarsQuery.AvatarNode $item : (List<StandardAvatarsQuery.AvatarNode>) items) {
                        listItemWriter.a(new m() {
                              public void a(o writer) {
                                writer.a(StandardAvatarsQuery.AvatarNode.FIELDS[0], $item.typename);
                                // The fragment's writer is given the same writer object as the
                                // node, so whatever the file writes goes into the node's own
                                // object rather than a separate nested one.
                                $item.fragments.marshaller().a(writer);
                              }
                            });
                      }
                    }
                  });
            }
          } : null);
        }
      };
    }
    
    /**
     * Built on the first call and reused afterwards; two threads racing here both build text from
     * the same final field.
     */
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Data{userAvatarsConnection=" + this.userAvatarsConnection + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof StandardAvatarsData) {
        StandardAvatarsData that = (StandardAvatarsData)o;
        // Two instances whose connection is null are equal; otherwise equality is delegated to
        // UserAvatarsConnection.equals.
        return (this.userAvatarsConnection == null) ? ((that.userAvatarsConnection == null)) : this.userAvatarsConnection.equals(that.userAvatarsConnection);
      } 
      return false;
    }
    
    /**
     * Example: with a null connection h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so
     * every result without a connection has that hash.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (this.userAvatarsConnection == null) ? 0 : this.userAvatarsConnection.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    /**
     * Each mapper instance creates one UserAvatarsConnectionMapper and reuses it for every object
     * it reads.
     */
    public static final class StandardAvatarsDataMapper implements l<StandardAvatarsQuery.StandardAvatarsData> {
      final StandardAvatarsQuery.UserAvatarsConnection.UserAvatarsConnectionMapper userAvatarsConnectionMapper = new StandardAvatarsQuery.UserAvatarsConnection.UserAvatarsConnectionMapper();
      
      public StandardAvatarsQuery.StandardAvatarsData a(n reader) {
        // The nested object is built by the callback passed to reader.a together with FIELDS[0];
        // the cast lets a null result through, which StandardAvatarsData accepts.
        StandardAvatarsQuery.UserAvatarsConnection userAvatarsConnection = (StandardAvatarsQuery.UserAvatarsConnection)reader.a(StandardAvatarsQuery.StandardAvatarsData.FIELDS[0], new n.d() {
              public StandardAvatarsQuery.UserAvatarsConnection a(n reader) {
                return StandardAvatarsQuery.StandardAvatarsData.StandardAvatarsDataMapper.this.userAvatarsConnectionMapper.map(reader);
              }
            });
        return new StandardAvatarsQuery.StandardAvatarsData(userAvatarsConnection);
      }
    }
  }
  
  /**
   * Holds the connection's __typename and its list of nodes; both constructor arguments go through
   * g.a with a message naming the field, and equals and hashCode dereference both without a null
   * branch.
   */
  public static final class UserAvatarsConnection {
    /**
     * FIELDS[0] is __typename and FIELDS[1] is the nodes list; the mapper and the writer in
     * StandardAvatarsData.b() refer to them by these positions.
     */
    static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.d("nodes", "nodes", false, Collections.emptyList())};
    
    final String typename;
    
    final List<StandardAvatarsQuery.AvatarNode> nodes;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public UserAvatarsConnection(String typename, List<StandardAvatarsQuery.AvatarNode> nodes) {
      this.typename = g.a(typename, "__typename == null");
      this.nodes = g.a(nodes, "nodes == null");
    }
    
    public List<StandardAvatarsQuery.AvatarNode> getNodes() {
      return this.nodes;
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "UserAvatarsConnection{__typename=" + this.typename + ", nodes=" + this.nodes + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UserAvatarsConnection) {
        UserAvatarsConnection that = (UserAvatarsConnection)o;
        return (this.typename.equals(that.typename) && this.nodes
          .equals(that.nodes));
      } 
      return false;
    }
    
    /**
     * Example: for typename T and list N the result is ((1000003 ^ T.hashCode()) * 1000003) ^
     * N.hashCode(), with int overflow wrapping silently.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nodes.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public static final class UserAvatarsConnectionMapper implements l<StandardAvatarsQuery.UserAvatarsConnection> {
      final StandardAvatarsQuery.AvatarNode.AvatarNodeMapper nodeMapper = new StandardAvatarsQuery.AvatarNode.AvatarNodeMapper();
      
      /**
       * a() and map() produce the same result; map() is the public entry that
       * StandardAvatarsDataMapper calls directly.
       */
      public StandardAvatarsQuery.UserAvatarsConnection a(n reader) {
        return map(reader);
      }
      
      public StandardAvatarsQuery.UserAvatarsConnection map(n reader) {
        String typename = reader.a(StandardAvatarsQuery.UserAvatarsConnection.FIELDS[0]);
        // The outer callback runs for each list item and unwraps it with an inner callback that
        // passes the item's reader to the shared nodeMapper.
        List<StandardAvatarsQuery.AvatarNode> nodes = reader.a(StandardAvatarsQuery.UserAvatarsConnection.FIELDS[1], new n.c() {
              public StandardAvatarsQuery.AvatarNode a(n.b_2 listItemReader) {
                return (StandardAvatarsQuery.AvatarNode)listItemReader.a(new n.d() {
                      public StandardAvatarsQuery.AvatarNode a(n reader) {
                        return StandardAvatarsQuery.UserAvatarsConnection.UserAvatarsConnectionMapper.this.nodeMapper.map(reader);
                      }
                    });
              }
            });
        return new StandardAvatarsQuery.UserAvatarsConnection(typename, nodes);
      }
    }
  }
  
  public static final class AvatarNode {
    /**
     * FIELDS[1] repeats the __typename name but adds a type list holding File; the mapper uses
     * this entry, not FIELDS[0], when it reads the fragment.
     */
    static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("__typename", "__typename", Arrays.asList(new String[] { "File" }))};
    
    final String typename;
    
    final StandardAvatarsQuery.AvatarNode.AvatarNodeFragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    /**
     * Both arguments go through g.a with a message naming the field before they are stored.
     */
    public AvatarNode(String typename, StandardAvatarsQuery.AvatarNode.AvatarNodeFragments fragments) {
      this.typename = g.a(typename, "__typename == null");
      this.fragments = g.a(fragments, "fragments == null");
    }
    
    public StandardAvatarsQuery.AvatarNode.AvatarNodeFragments getFragments() {
      return this.fragments;
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedToString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AvatarNode) {
        AvatarNode that = (AvatarNode)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Example: ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode(), so a node's
     * hash also depends on the File2 hash inside its fragments.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    /**
     * Each AvatarNodeMapper creates one fragments holder when it is constructed.
     */
    public static final class AvatarNodeMapper implements l<StandardAvatarsQuery.AvatarNode> {
      final StandardAvatarsQuery.AvatarNode.AvatarNodeFragments.AvatarNodeFragmentsMapperHolder fragmentsMapper = new StandardAvatarsQuery.AvatarNode.AvatarNodeFragments.AvatarNodeFragmentsMapperHolder();
      
      public StandardAvatarsQuery.AvatarNode a(n reader) {
        return map(reader);
      }
      
      public StandardAvatarsQuery.AvatarNode map(n reader) {
        // The node's __typename is read through FIELDS[0] before the fragment entry is used.
        String typename = reader.a(StandardAvatarsQuery.AvatarNode.FIELDS[0]);
        // The file fragment is only read when the concrete type matches one of its possible types
        StandardAvatarsQuery.AvatarNode.AvatarNodeFragments fragments = (StandardAvatarsQuery.AvatarNode.AvatarNodeFragments)reader.a(StandardAvatarsQuery.AvatarNode.FIELDS[1], new n.a_2() {
              public StandardAvatarsQuery.AvatarNode.AvatarNodeFragments a(String conditionalType, n reader) {
                File2 file = File2.POSSIBLE_TYPES.contains(conditionalType) ? File2.Mapper.map(reader) : null;
                return new StandardAvatarsQuery.AvatarNode.AvatarNodeFragments(g.a(file, "file == null"));
              }
            });
        // The node is built only after both reads finish, from the typename and the fragment
        // wrapper.
        return new StandardAvatarsQuery.AvatarNode(typename, fragments);
      }
    }
    
    /**
     * Keeps the File2 read through the file fragment as its own object, with equality and hash
     * separate from the node's __typename.
     */
    public static final class AvatarNodeFragments {
      final File2 file;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public AvatarNodeFragments(File2 file) {
        this.file = g.a(file, "file == null");
      }
      
      public File2 getFile() {
        return this.file;
      }
      
      /**
       * A new writer object is created on each call; it hands the same writer it receives on to
       * the file's own marshaller.
       */
      public m marshaller() {
        return new m() {
            public void a(o writer) {
              if (StandardAvatarsQuery.AvatarNode.AvatarNodeFragments.this.file != null)
                StandardAvatarsQuery.AvatarNode.AvatarNodeFragments.this.file.marshaller().a(writer); 
            }
          };
      }
      
      public String toString() {
        if (this.cachedToString == null)
          this.cachedToString = "Fragments{file=" + this.file + "}"; 
        return this.cachedToString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof AvatarNodeFragments) {
          AvatarNodeFragments that = (AvatarNodeFragments)o;
          // Equality here rests only on File2.equals.
          return this.file.equals(that.file);
        } 
        return false;
      }
      
      /**
       * Example: the result is 1000003 ^ file.hashCode(), computed once and then read from the
       * cache.
       */
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.file.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      /**
       * Holds one File2.Mapper created when its AvatarNodeMapper is constructed.
       */
      public static final class AvatarNodeFragmentsMapperHolder {
        final File2.Mapper fileMapper = new File2.Mapper();
      }
    }
  }
}
