/*
 * Holds an immutable user record of typename, id, handle and an optional avatar, and builds it
 * from a response reader. UserFragmentMapper reads the four FIELDS entries in order and hands the
 * avatar object to Avatar.AvatarMapper, which picks the file fragment by the reported type name.
 * UserFragmentMarshaller writes the same entries back in the same order. UserFragment, Avatar and
 * Fragments each cache their toString text and hash on first use, which stays correct because
 * their fields are final.
 */
package com.brilevan.d.game;

import com.brilevan.liveteam.type.CustomType;
import com.apollographql.apollo.a.n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class UserFragment {
  /**
   * UserFragmentMapper and UserFragmentMarshaller both address these by index (0 typename, 1 id, 2
   * handle, 3 avatar), so reordering the array makes both read and write the wrong fields. Index 1
   * is cast at both sites and is the only entry built with CustomType.ID.
   */
  static final com.apollographql.apollo.a.k[] FIELDS = {
      com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
      com.apollographql.apollo.a.k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
      com.apollographql.apollo.a.k.a("handle", "handle", false, Collections.emptyList()),
      com.apollographql.apollo.a.k.b("avatar", "avatar", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String handle;

  /**
   * May be null: unlike the other three fields it does not go through g.a in the constructor, and
   * equals, hashCode and the marshaller each handle the null case.
   */
  final Avatar avatar;

  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  /**
   * Set only after hashCodeValue is stored, so a true flag means the cached value is ready; a real
   * hash of 0 is still cached because the flag, not the value, marks completion.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id and handle each go through g.a with a message naming the field; avatar is stored
   * as given.
   */
  public UserFragment(String typename, String id, String handle, Avatar avatar) {
    this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
    this.id = com.apollographql.apollo.a.b.g.a(id, "id == null");
    this.handle = com.apollographql.apollo.a.b.g.a(handle, "handle == null");
    this.avatar = avatar;
  }

  public String getId() {
    return id;
  }

  public String getHandle() {
    return handle;
  }

  public Avatar getAvatar() {
    return avatar;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "UserFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "handle=" + handle + ", "
          + "avatar=" + avatar
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFragment) {
      UserFragment that = (UserFragment) o;
      // Compares all four fields; a null avatar matches only another null avatar, and a null or
      // non-UserFragment argument falls through to false.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.handle.equals(that.handle)
          && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 then XORs in
      // that field's hash, wrapping on int overflow. A null avatar XORs in 0, so the last step is
      // then only the multiply.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= handle.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "User"
  ));

  /**
   * Its avatarMapper is created once per mapper and reused for every avatar it reads.
   */
  public static final class UserFragmentMapper implements com.apollographql.apollo.a.l {
    final Avatar.AvatarMapper avatarMapper = new Avatar.AvatarMapper();

    @Override
    public Object a(n responseReader) {
      return map(responseReader);
    }

    public UserFragment map(n responseReader) {
      final String typename = responseReader.a(FIELDS[0]);
      final String id = (String) responseReader.a((com.apollographql.apollo.a.k.c) FIELDS[1]);
      final String handle = responseReader.a(FIELDS[2]);
      // The avatar is read through a callback that receives a nested reader and passes it to
      // avatarMapper; whatever comes back, including null, is stored unchanged by the constructor.
      final Avatar avatar = responseReader.a(FIELDS[3], new n.d<Avatar>() {
        @Override
        public Avatar a(n reader) {
          return avatarMapper.map(reader);
        }
      });
      return new UserFragment(typename, id, handle, avatar);
    }
  }

  public static final class Avatar {
    /**
     * Both entries use the "__typename" name; index 0 supplies the typename string, and index 1,
     * carrying the "File" type list, drives the conditional fragment read in AvatarMapper.
     */
    static final com.apollographql.apollo.a.k[] FIELDS = {
        com.apollographql.apollo.a.k.a("__typename", "__typename", false, Collections.emptyList()),
        com.apollographql.apollo.a.k.a("__typename", "__typename", Arrays.asList("File"))
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Avatar(String typename, Fragments fragments) {
      this.typename = com.apollographql.apollo.a.b.g.a(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.a.b.g.a(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Avatar{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * file goes through g.a in the constructor, and equals and hashCode call methods on it
     * directly, so they rely on it being set.
     */
    public static final class Fragments {
      final File2 file;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(File2 file) {
        this.file = com.apollographql.apollo.a.b.g.a(file, "file == null");
      }

      public File2 getFile() {
        return file;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
              + "file=" + file
              + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.file.equals(that.file);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= file.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class FragmentsFieldMapper {
        final File2.Mapper fragments = new File2.Mapper();

      }
    }

    public static final class AvatarMapper implements com.apollographql.apollo.a.l {
      final Fragments.FragmentsFieldMapper fragmentsMapper = new Fragments.FragmentsFieldMapper();

      @Override
      public Object a(n responseReader) {
        return map(responseReader);
      }

      public Avatar map(n responseReader) {
        final String typename = responseReader.a(FIELDS[0]);
        final Fragments fragments = responseReader.a(FIELDS[1], new n.a_2<Fragments>() {
          @Override
          public Fragments a(String conditionalType, n reader) {
            File2 file = null;
            // Only a type listed in File2.POSSIBLE_TYPES is mapped with File2.Mapper; any other
            // type leaves file null, and either way file goes through g.a before reaching the
            // Fragments constructor.
            if (File2.POSSIBLE_TYPES.contains(conditionalType)) {
              file = File2.Mapper.map(reader);
            }
            return new Fragments(com.apollographql.apollo.a.b.g.a(file, "file == null"));
          }
        });
        return new Avatar(typename, fragments);
      }
    }
  }
}
