// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.ResponseField:
// wraps the real field (its constructor is package-private), so the real reader/writer can use it.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.ResponseField;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class k {
    final ResponseField field;

    k(ResponseField field) {
        this.field = field;
    }

    /**
     * Like the forInt, forDouble, forList and forCustomType factories in this stub, this one has
     * no arguments parameter and always passes null, whereas the public ResponseField factories
     * take an arguments map.
     */
    public static k a(String responseName, String fieldName, boolean optional, List conditions) {
        return new k(ResponseField.forString(responseName, fieldName, null, optional, conditions));
    }

    public static k a(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List conditions) {
        return new k(ResponseField.forBoolean(responseName, fieldName, (Map<String, Object>) arguments, optional, conditions));
    }

    public static c a(String responseName, String fieldName, boolean optional, p scalarType, List conditions) {
        return new c(ResponseField.forCustomType(responseName, fieldName, null, optional, scalarType, conditions));
    }

    public static k a(String responseName, String fieldName, List<String> typeConditions) {
        return new k(ResponseField.forFragment(responseName, fieldName, typeConditions));
    }

    public static k b(String responseName, String fieldName, boolean optional, List conditions) {
        return new k(ResponseField.forInt(responseName, fieldName, null, optional, conditions));
    }

    public static k b(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List conditions) {
        return new k(ResponseField.forObject(responseName, fieldName, (Map<String, Object>) arguments, optional, conditions));
    }

    public static k b(String responseName, String fieldName, List<String> typeConditions) {
        return new k(ResponseField.forInlineFragment(responseName, fieldName, typeConditions));
    }

    public static k c(String responseName, String fieldName, boolean optional, List conditions) {
        return new k(ResponseField.forDouble(responseName, fieldName, null, optional, conditions));
    }

    public static k d(String responseName, String fieldName, boolean optional, List conditions) {
        return new k(ResponseField.forList(responseName, fieldName, null, optional, conditions));
    }

    /** ResponseField.CustomTypeField. */
    public static final class c extends k {
        c(ResponseField.CustomTypeField field) {
            super(field);
        }
    }
}
