// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.InputType.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

public interface e extends InputType {
    c b();

    @Override
    default InputFieldMarshaller marshaller() {
        return b();
    }
}
