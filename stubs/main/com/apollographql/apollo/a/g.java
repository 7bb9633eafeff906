// Stands in for Apollo Android 1.0.1's short name of com.apollographql.apollo.api.Operation (with
// Operation.Data a_2, Operation.Variables b_2 and EMPTY_VARIABLES b): the real Operation's methods
// forward to the short ones, so the real ApolloClient sends and parses these operations.
package com.apollographql.apollo.a;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import java.util.Collections;
import java.util.Map;

public interface g<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
    b_2 b = new b_2() {
    };

    /** operationId */
    String a();

    /** queryDocument */
    String b();

    /** responseFieldMapper */
    l<D> c();

    /** name */
    h e();

    /** variables */
    b_2 f();

    /** wrapData */
    Object a(a_2 data);

    @Override
    default String operationId() {
        return a();
    }

    @Override
    default String queryDocument() {
        return b();
    }

    @Override
    default ResponseFieldMapper<D> responseFieldMapper() {
        return c();
    }

    @Override
    default OperationName name() {
        return e();
    }

    @Override
    @SuppressWarnings("unchecked")
    default V variables() {
        return (V) f();
    }

    @Override
    @SuppressWarnings("unchecked")
    default T wrapData(D data) {
        return (T) a((a_2) data);
    }

    interface a_2 extends Operation.Data {
        m b();

        @Override
        default ResponseFieldMarshaller marshaller() {
            return b();
        }
    }

    class b_2 extends Operation.Variables {
        protected b_2() {
        }

        public Map<String, Object> a() {
            return Collections.emptyMap();
        }

        public c b() {
            return writer -> { };
        }

        @Override
        public Map<String, Object> valueMap() {
            return a();
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return b();
        }
    }
}
