// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.Mutation.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;

public interface f<D extends Operation.Data, T, V extends Operation.Variables> extends g<D, T, V>, Mutation<D, T, V> {
}
