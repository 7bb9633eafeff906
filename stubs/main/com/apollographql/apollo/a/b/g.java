// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.internal.Utils.
package com.apollographql.apollo.a.b;

import com.apollographql.apollo.api.internal.Utils;

public final class g {
    private g() {
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Utils.checkNotNull(reference, errorMessage);
    }
}
