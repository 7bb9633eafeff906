/*
 * Writes one FirstDown: its __typename under $responseFields[0], then runs
 * FirstDownFragmentsMarshaller on the same writer, so the PlayOption fields follow at the same
 * level.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class FirstDownMarshaller implements m {
    final PlayOutcomes.FirstDown firstDown;

    FirstDownMarshaller(PlayOutcomes.FirstDown firstDown) {
        this.firstDown = firstDown;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.FirstDown.$responseFields[0], firstDown.__typename);
        new FirstDownFragmentsMarshaller(firstDown.fragments).a(writer);
    }
}
