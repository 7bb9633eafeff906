// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ScalarType.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ScalarType;

public interface p extends ScalarType {
    String a();

    Class b();

    @Override
    default String typeName() {
        return a();
    }

    @Override
    default Class javaType() {
        return b();
    }
}
