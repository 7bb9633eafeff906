/*
 * Writes a Pass: __typename first, then the PlayOption fields through PassFragmentsMarshaller,
 * both on the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassMarshaller implements m {
    final PlayOutcomes.Pass pass;

    PassMarshaller(PlayOutcomes.Pass pass) {
        this.pass = pass;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.Pass.$responseFields[0], pass.__typename);
        new PassFragmentsMarshaller(pass.fragments).a(writer);
    }
}
