// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ResponseReader
// (and its ObjectReader d, ListReader c, ConditionalTypeReader a_2, ListItemReader b_2): forwards
// to the real reader.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import java.util.List;

/**
 * Compared with ResponseReader, there is no readLong here.
 */
public final class n {
    private final ResponseReader reader;

    n(ResponseReader reader) {
        this.reader = reader;
    }

    public String a(k field) {
        return reader.readString(field.field);
    }

    public <T> T a(k.c field) {
        return reader.readCustomType((ResponseField.CustomTypeField) field.field);
    }

    public <T> T a(k field, d<T> objectReader) {
        return reader.readObject(field.field, objectReader);
    }

    public <T> List<T> a(k field, c<T> listReader) {
        return reader.readList(field.field, listReader);
    }

    public <T> T a(k field, a_2<T> conditionalTypeReader) {
        return reader.readConditional(field.field, conditionalTypeReader);
    }

    public Integer b(k field) {
        return reader.readInt(field.field);
    }

    public Double c(k field) {
        return reader.readDouble(field.field);
    }

    public Boolean d(k field) {
        return reader.readBoolean(field.field);
    }

    public interface d<T> extends ResponseReader.ObjectReader<T> {
        T a(n reader);

        @Override
        default T read(ResponseReader reader) {
            return a(new n(reader));
        }
    }

    public interface c<T> extends ResponseReader.ListReader<T> {
        T a(b_2 listItemReader);

        @Override
        default T read(ResponseReader.ListItemReader listItemReader) {
            return a(new b_2(listItemReader));
        }
    }

    public interface a_2<T> extends ResponseReader.ConditionalTypeReader<T> {
        T a(String conditionalType, n reader);

        @Override
        default T read(String conditionalType, ResponseReader reader) {
            return a(conditionalType, new n(reader));
        }
    }

    /**
     * Only objects and custom scalars can be read from a list item here, whereas
     * ResponseReader.ListItemReader also offers reads such as readString and readInt.
     */
    public static final class b_2 {
        private final ResponseReader.ListItemReader reader;

        b_2(ResponseReader.ListItemReader reader) {
            this.reader = reader;
        }

        public <T> T a(d<T> objectReader) {
            return reader.readObject(objectReader);
        }

        public <T> T a(p scalarType) {
            return reader.readCustomType(scalarType);
        }
    }
}
