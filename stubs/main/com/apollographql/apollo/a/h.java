// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.OperationName.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.OperationName;

public interface h extends OperationName {
    String a();

    @Override
    default String name() {
        return a();
    }
}
