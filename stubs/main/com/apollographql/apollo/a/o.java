// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ResponseWriter
// (and its ListWriter b_2, ListItemWriter a_2): forwards to the real writer.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseWriter;
import java.util.List;

/**
 * Compared with ResponseWriter, there is no writeLong here.
 */
public final class o {
    private final ResponseWriter writer;

    o(ResponseWriter writer) {
        this.writer = writer;
    }

    public void a(k field, String value) {
        writer.writeString(field.field, value);
    }

    public void a(k field, Integer value) {
        writer.writeInt(field.field, value);
    }

    public void a(k field, Double value) {
        writer.writeDouble(field.field, value);
    }

    public void a(k field, Boolean value) {
        writer.writeBoolean(field.field, value);
    }

    public void a(k.c field, Object value) {
        writer.writeCustom((ResponseField.CustomTypeField) field.field, value);
    }

    public void a(k field, m marshaller) {
        writer.writeObject(field.field, marshaller);
    }

    @SuppressWarnings("unchecked")
    public void a(k field, List values, b_2 listWriter) {
        writer.writeList(field.field, values, listWriter);
    }

    @SuppressWarnings("rawtypes")
    public interface b_2 extends ResponseWriter.ListWriter {
        void a(List items, a_2 listItemWriter);

        @Override
        default void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            a(items, new a_2(listItemWriter));
        }
    }

    /**
     * Only objects and custom scalars can be written as list items here, whereas
     * ResponseWriter.ListItemWriter also has writes such as writeString and writeInt.
     */
    public static final class a_2 {
        private final ResponseWriter.ListItemWriter writer;

        a_2(ResponseWriter.ListItemWriter writer) {
            this.writer = writer;
        }

        public void a(m marshaller) {
            writer.writeObject(marshaller);
        }

        public void a(p scalarType, Object value) {
            writer.writeCustom(scalarType, value);
        }
    }
}
