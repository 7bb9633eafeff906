/*
 * Immutable value holding four strings (typename, id, contentType and url). Mapper.map builds it
 * from a reader by FIELDS index, and marshaller passes the values back to a writer in the same
 * FIELDS order. FIELDS is the shared layout: positions 0 to 3 must match the argument order in map
 * and the call order in marshaller, so moving one entry means moving all three. toString and
 * hashCode are computed on first use and cached, which works because every data field is final.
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
import java.util.List;

public final class File2 {
    /**
     * Only entry 1 is built with CustomType.ID, which is why map and marshaller cast it to k.c and
     * so pick a different overload than they use for the other three entries.
     */
    static final k[] FIELDS = {
            k.a("__typename", "__typename", false, Collections.emptyList()),
            k.a("id", "id", false, CustomType.ID, Collections.emptyList()),
            k.a("contentType", "contentType", false, Collections.emptyList()),
            k.a("url", "url", false, Collections.emptyList())
    };

    final String typename;
    final String id;
    final String contentType;
    final String url;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument goes through g.a with a message naming its field before it is stored.
     */
    public File2(final String typename, final String id, final String contentType, final String url) {
        this.typename = g.a(typename, "__typename == null");
        this.id = g.a(id, "id == null");
        this.contentType = g.a(contentType, "contentType == null");
        this.url = g.a(url, "url == null");
    }

    public String getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }


    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.a(FIELDS[0], File2.this.typename);
                // the Object cast selects the custom-type overload
                writer.a((k.c) FIELDS[1], (Object) File2.this.id);
                writer.a(FIELDS[2], File2.this.contentType);
                writer.a(FIELDS[3], File2.this.url);
            }
        };
    }


    public String toString() {
        if (this.stringCache == null) {
            // The label is built once and reused; because all four fields are final, the cached
            // text always matches the object.
            this.stringCache = "File{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "contentType=" + this.contentType + ", " + "url=" + this.url + "}";
        }
        return this.stringCache;
    }


    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof File2) {
            final File2 that = (File2) o;
            return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) && (this.contentType.equals(that.contentType)) && (this.url.equals(that.url));
        }
        return false;
    }


    public int hashCode() {
        // hashCodeValue is written before hashCodeComputed. Both are volatile, so a thread that
        // sees the flag as true also sees the value, and a race only makes two threads compute the
        // same number. Starting from 1, each step multiplies by 1000003 and XORs in one field's
        // hash, letting int overflow wrap; after the first multiply h is 1000003.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.contentType.hashCode();
            h *= 1000003;
            h ^= this.url.hashCode();
            this.hashCodeValue = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    public static final class Mapper implements l {
        @Override
        public Object a(final n reader) {
            return map(reader);
        }

        public static File2 map(final n reader) {
            final String typename = reader.a(FIELDS[0]);
            // The k.c cast selects the reader.a overload for custom-typed entries, and its result
            // is then cast to String for the constructor.
            final String id = (String) reader.a((k.c) FIELDS[1]);
            final String contentType = reader.a(FIELDS[2]);
            final String url = reader.a(FIELDS[3]);
            return new File2(typename, id, contentType, url);
        }
    }


    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("File"));

}
