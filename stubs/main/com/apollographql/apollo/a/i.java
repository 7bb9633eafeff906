// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.Query.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public interface i<D extends Operation.Data, T, V extends Operation.Variables> extends g<D, T, V>, Query<D, T, V> {
}
