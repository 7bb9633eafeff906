// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.InputFieldWriter:
// forwards to the real writer (its IOException comes out unchecked, as the callers declare none).
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class d {
    private final InputFieldWriter writer;

    d(InputFieldWriter writer) {
        this.writer = writer;
    }

    public void a(String fieldName, String value) {
        try {
            writer.writeString(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(String fieldName, Boolean value) {
        try {
            writer.writeBoolean(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(String fieldName, p scalarType, Object value) {
        try {
            writer.writeCustom(fieldName, scalarType, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
