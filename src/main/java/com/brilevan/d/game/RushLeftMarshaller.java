/*
 * Writes a RushLeft as its __typename under $responseFields[0], then lets
 * RushLeftFragmentsMarshaller write the PlayOption fields into the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class RushLeftMarshaller implements m {
    final PlayOutcomes.RushLeft rushLeft;

    RushLeftMarshaller(PlayOutcomes.RushLeft rushLeft) {
        this.rushLeft = rushLeft;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.RushLeft.$responseFields[0], rushLeft.__typename);
        new RushLeftFragmentsMarshaller(rushLeft.fragments).a(writer);
    }
}
