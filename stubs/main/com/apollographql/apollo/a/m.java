// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ResponseFieldMarshaller.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public interface m extends ResponseFieldMarshaller {
    void a(o writer);

    @Override
    default void marshal(ResponseWriter writer) {
        a(new o(writer));
    }
}
