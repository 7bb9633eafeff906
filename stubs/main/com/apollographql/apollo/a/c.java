// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.InputFieldMarshaller.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import java.io.IOException;

public interface c extends InputFieldMarshaller {
    void a(d writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(new d(writer));
    }
}
