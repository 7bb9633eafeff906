/*
 * Writes an OffensiveTouchdown as its __typename under index 0 of its own $responseFields, then
 * lets OffensiveTouchdownFragmentsMarshaller add the PlayOption fields directly to that same
 * writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class OffensiveTouchdownMarshaller implements m {
    final PlayOutcomes.OffensiveTouchdown offensiveTouchdown;

    OffensiveTouchdownMarshaller(PlayOutcomes.OffensiveTouchdown offensiveTouchdown) {
        this.offensiveTouchdown = offensiveTouchdown;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.OffensiveTouchdown.$responseFields[0], offensiveTouchdown.__typename);
        new OffensiveTouchdownFragmentsMarshaller(offensiveTouchdown.fragments).a(writer);
    }
}
