/*
 * Writes a RushMiddle as __typename under index 0, then inlines the PlayOption fields by running
 * RushMiddleFragmentsMarshaller on the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class RushMiddleMarshaller implements m {
    final PlayOutcomes.RushMiddle rushMiddle;

    RushMiddleMarshaller(PlayOutcomes.RushMiddle rushMiddle) {
        this.rushMiddle = rushMiddle;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.RushMiddle.$responseFields[0], rushMiddle.__typename);
        new RushMiddleFragmentsMarshaller(rushMiddle.fragments).a(writer);
    }
}
