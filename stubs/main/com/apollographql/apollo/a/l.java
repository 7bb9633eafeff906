// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ResponseFieldMapper.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

public interface l<T> extends ResponseFieldMapper<T> {
    T a(n reader);

    @Override
    default T map(ResponseReader reader) {
        return a(new n(reader));
    }
}
