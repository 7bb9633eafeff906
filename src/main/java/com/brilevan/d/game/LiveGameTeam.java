/*
 * Models a team and its players as immutable values that are read from, and written back to, a
 * GraphQL response through Apollo's reader and writer types. A team holds a type name, an id, a
 * nickname and an optional PlayersConnection, whose node list holds players with an id, an
 * optional jersey number and an optional position. Each class's static FIELDS array is shared by
 * its marshaller and its Mapper, which both index it by position, so reading and writing follow
 * the same field order. The Mappers nest: the team Mapper delegates to the connection Mapper,
 * which builds each list item with Node.Mapper.map. Every class caches its toString text and hash
 * after first use.
 */
package com.brilevan.d.game;

import com.brilevan.liveteam.type.CustomType;
import com.brilevan.liveteam.type.PlayerPosition;
import com.apollographql.apollo.a.b.f;
import com.apollographql.apollo.a.b.g;
import com.apollographql.apollo.a.k;
import com.apollographql.apollo.a.l;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.n;
import com.apollographql.apollo.a.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LiveGameTeam {
    /**
     * Field descriptors in the order the marshaller writes and the Mapper reads them, at indexes 0
     * to 3, so reordering entries would shift both. The playersConnection descriptor carries an
     * argument map with first set to 100.
     */
    static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.a("nickname", "nickname", false, Collections.emptyList()), k.b("playersConnection", "playersConnection", Collections.unmodifiableMap(new f(1).a("first", Integer.valueOf(100)).a), true, Collections.emptyList())};
    /**
     * The only GraphQL type name this class is declared to represent is Team.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Team"}));
    // Lazily computed and cached string and hash values
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    /**
     * A separate flag is needed because a computed hash can legitimately be 0, so $hashCode alone
     * cannot show whether it was computed. Both fields are volatile and the hash is stored before
     * the flag is set, so a thread that sees the flag true also sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;
    /**
     * The only team field that the constructor stores without passing it through g.a, so it may be
     * null, and equals, hashCode and the marshaller all check for that.
     */
    final PlayersConnection playersConnection;
    final String typename;
    final String id;
    final String nickname;

    /**
     * Each required field is passed through g.a with a message naming the field, and the result is
     * stored.
     */
    public LiveGameTeam(String typename, String id, String nickname, PlayersConnection playersConnection) {
        this.typename = g.a(typename, "__typename == null");
        this.id = g.a(id, "id == null");
        this.nickname = g.a(nickname, "nickname == null");
        this.playersConnection = playersConnection;
    }

    public String getId() {
        return this.id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public PlayersConnection getPlayersConnection() {
        return this.playersConnection;
    }

    /**
     * Returns a new writer callback on each call that emits the four fields in FIELDS order and
     * reads the current instance's values when it runs.
     */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.a(LiveGameTeam.FIELDS[0], LiveGameTeam.this.typename);
                writer.a((k.c) LiveGameTeam.FIELDS[1], (Object) LiveGameTeam.this.id);
                writer.a(LiveGameTeam.FIELDS[2], LiveGameTeam.this.nickname);
                // A null connection is written as a null value rather than skipped, and a present
                // one delegates to its own marshaller.
                writer.a(LiveGameTeam.FIELDS[3], LiveGameTeam.this.playersConnection != null ? LiveGameTeam.this.playersConnection.marshaller() : null);
            }
        };
    }

    /**
     * Builds the text once and reuses it afterwards; two threads racing here may each build it,
     * but they produce the same string from the same final fields.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "LiveGameTeam{__typename=" + this.typename + ", id=" + this.id + ", nickname=" + this.nickname + ", playersConnection=" + this.playersConnection + "}";
        }
        return this.$toString;
    }

    /**
     * Required fields are compared with equals directly, while the optional connection matches
     * only when both are null or both are equal.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveGameTeam)) {
            return false;
        }
        LiveGameTeam that = (LiveGameTeam) o;
        if (!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.nickname.equals(that.nickname)) {
            return false;
        }
        if (this.playersConnection == null) {
            if (that.playersConnection != null) {
                z = false;
            }
        } else if (!this.playersConnection.equals(that.playersConnection)) {
            z = false;
        }
        return z;
    }

    /**
     * Folds the fields in a fixed order, multiplying and XOR-ing at each step; a null connection
     * contributes 0, and since x XOR 0 is x, the result is then just the product of the earlier
     * steps.
     */
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            int h;
            h = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.nickname.hashCode()) * 1000003) ^ (this.playersConnection == null ? 0 : this.playersConnection.hashCode());
            this.$hashCode = h;
            this.hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds a team from a reader, holding one PlayersConnection.Mapper that it reuses for every
     * team it maps.
     */
    static public final class Mapper implements l {
        final PlayersConnection.Mapper playersConnectionFieldMapper = new PlayersConnection.Mapper();

        @Override
        public Object a(n reader) {
            return map(reader);
        }

        /**
         * Reads the fields by FIELDS index; the connection is read through a callback that hands
         * its nested reader to the connection Mapper.
         */
        public LiveGameTeam map(n reader) {
            return new LiveGameTeam(reader.a(LiveGameTeam.FIELDS[0]), (String) reader.a((k.c) LiveGameTeam.FIELDS[1]), reader.a(LiveGameTeam.FIELDS[2]), (PlayersConnection) reader.a(LiveGameTeam.FIELDS[3], new n.d() {
                @Override
                public Object a(n reader) {
                    return Mapper.this.playersConnectionFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Wraps the list of player nodes returned for the team.
     */
    static public final class PlayersConnection {
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.d("nodes", "nodes", false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final List<Node> nodes;

        /**
         * Both fields go through g.a, and neither getter nor equals checks them for null.
         */
        public PlayersConnection(String typename, List<Node> nodes) {
            this.typename = g.a(typename, "__typename == null");
            this.nodes = g.a(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(PlayersConnection.FIELDS[0], PlayersConnection.this.typename);
                    // The list is written item by item, with each node's own marshaller passed to
                    // the item writer.
                    writer.a(PlayersConnection.FIELDS[1], PlayersConnection.this.nodes, new o.b_2() {
                        @Override
                        public void a(List list, o.a_2 listItemWriter) {
                            for (Node $node : (List<Node>) list) {
                                listItemWriter.a($node.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PlayersConnection{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            }
            return this.$toString;
        }

        /**
         * The node lists are compared with List.equals, so two connections are equal only when
         * they hold equal nodes in the same order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PlayersConnection)) {
                return false;
            }
            PlayersConnection that = (PlayersConnection) o;
            return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Maps the connection; its nodeFieldMapper field is not used by map, which calls the
         * static Node.Mapper.map instead.
         */
        static public final class Mapper implements l {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public Object a(n reader) {
                return map(reader);
            }

            public PlayersConnection map(n reader) {
                // Each list item is read through an object-reader callback that builds one Node
                // from that item's reader.
                return new PlayersConnection(reader.a(PlayersConnection.FIELDS[0]), reader.a(PlayersConnection.FIELDS[1], new n.c() {
                    @Override
                    public Object a(n.b_2 listItemReader) {
                        return (Node) listItemReader.a(new n.d() {
                            @Override
                            public Object a(n reader) {
                                return Node.Mapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

    }

    /**
     * A single player entry; only the type name and id pass through g.a, so the jersey number and
     * position may be null.
     */
    static public final class Node {
        static final k[] FIELDS = new k[]{k.a("__typename", "__typename", false, Collections.emptyList()), k.a("id", "id", false, CustomType.ID, Collections.emptyList()), k.b("jerseyNumber", "jerseyNumber", true, Collections.emptyList()), k.a("position", "position", true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;
        final Integer jerseyNumber;
        final String id;
        final PlayerPosition position;

        /**
         * The position arrives already converted to PlayerPosition; the Mapper performs the
         * conversion from its string form.
         */
        public Node(String typename, String id, Integer jerseyNumber, PlayerPosition position) {
            this.typename = g.a(typename, "__typename == null");
            this.id = g.a(id, "id == null");
            this.jerseyNumber = jerseyNumber;
            this.position = position;
        }

        public String getId() {
            return this.id;
        }

        public Integer getJerseyNumber() {
            return this.jerseyNumber;
        }

        public PlayerPosition getPosition() {
            return this.position;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.a(Node.FIELDS[0], Node.this.typename);
                    writer.a((k.c) Node.FIELDS[1], (Object) Node.this.id);
                    writer.a(Node.FIELDS[2], Node.this.jerseyNumber);
                    // The position is written as its value string, not as the enum, which mirrors
                    // the Mapper turning that string back with PlayerPosition.fromValue.
                    writer.a(Node.FIELDS[3], Node.this.position != null ? Node.this.position.value : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Node{__typename=" + this.typename + ", id=" + this.id + ", jerseyNumber=" + this.jerseyNumber + ", position=" + this.position + "}";
            }
            return this.$toString;
        }

        /**
         * The jersey number and position are each optional; for example, two nodes with equal ids
         * and both jersey numbers null still differ if only one has a position.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node that = (Node) o;
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
                return false;
            }
            if (this.jerseyNumber == null) {
                if (that.jerseyNumber != null) {
                    return false;
                }
            } else if (!this.jerseyNumber.equals(that.jerseyNumber)) {
                return false;
            }
            if (this.position == null) {
                if (that.position != null) {
                    z = false;
                }
            } else if (!this.position.equals(that.position)) {
                z = false;
            }
            return z;
        }

        /**
         * Uses the same fold as the team hash, and each null optional field contributes 0.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h;
                h = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.jerseyNumber == null ? 0 : this.jerseyNumber.hashCode())) * 1000003) ^ (this.position == null ? 0 : this.position.hashCode());
                this.$hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static public final class Mapper implements l {
            @Override
            public Object a(n reader) {
                return map(reader);
            }

            /**
             * Static, so it can be called without a Mapper instance, as the connection Mapper does
             * for every list item.
             */
            public static Node map(n reader) {
                String typename = reader.a(Node.FIELDS[0]);
                String id = (String) reader.a((k.c) Node.FIELDS[1]);
                Integer jerseyNumber = reader.b(Node.FIELDS[2]);
                String position = reader.a(Node.FIELDS[3]);
                // A missing position string stays null instead of being passed to fromValue.
                return new Node(typename, id, jerseyNumber, position != null ? PlayerPosition.fromValue(position) : null);
            }
        }

    }
}
