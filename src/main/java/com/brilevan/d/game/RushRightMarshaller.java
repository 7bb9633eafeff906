/*
 * Writes a RushRight as its __typename under $responseFields[0], then runs
 * RushRightFragmentsMarshaller so the PlayOption fields follow on that same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class RushRightMarshaller implements m {
    final PlayOutcomes.RushRight rushRight;

    RushRightMarshaller(PlayOutcomes.RushRight rushRight) {
        this.rushRight = rushRight;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.RushRight.$responseFields[0], rushRight.__typename);
        new RushRightFragmentsMarshaller(rushRight.fragments).a(writer);
    }
}
