/*
 * Writes a PassRight as its __typename under $responseFields[0], then inlines the PlayOption
 * fields by running PassRightFragmentsMarshaller on the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassRightMarshaller implements m {
    final PlayOutcomes.PassRight passRight;

    PassRightMarshaller(PlayOutcomes.PassRight passRight) {
        this.passRight = passRight;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.PassRight.$responseFields[0], passRight.__typename);
        new PassRightFragmentsMarshaller(passRight.fragments).a(writer);
    }
}
