// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.Input (final, so
// a copy): a value and whether it was given.
package com.apollographql.apollo.a;

public final class b_2<V> {
    public final V a;

    public final boolean b;

    private b_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    /** absent */
    public static <V> b_2<V> a() {
        return new b_2<>(null, false);
    }

    /** fromNullable */
    public static <V> b_2<V> b(V value) {
        return new b_2<>(value, true);
    }
}
