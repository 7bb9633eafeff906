/*
 * Writes a PassMiddle as __typename under index 0, then lets PassMiddleFragmentsMarshaller write
 * the PlayOption fields into the same writer beside it.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassMiddleMarshaller implements m {
    final PlayOutcomes.PassMiddle passMiddle;

    PassMiddleMarshaller(PlayOutcomes.PassMiddle passMiddle) {
        this.passMiddle = passMiddle;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.PassMiddle.$responseFields[0], passMiddle.__typename);
        new PassMiddleFragmentsMarshaller(passMiddle.fragments).a(writer);
    }
}
