// Stands in for Apollo Android 1.0.1's short name of
// com.apollographql.apollo.api.internal.UnmodifiableMapBuilder: puts entries in order; field a is
// the map (callers wrap it unmodifiable themselves).
package com.apollographql.apollo.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f<K, V> {
    public final Map<K, V> a;

    public f(int initialCapacity) {
        a = new LinkedHashMap<>(initialCapacity);
    }

    public f<K, V> a(K key, V value) {
        a.put(key, value);
        return this;
    }
}
