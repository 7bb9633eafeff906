/*
 * Writes a Rush: __typename first, then the PlayOption fields through RushFragmentsMarshaller,
 * both on the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class RushMarshaller implements m {
    final PlayOutcomes.Rush rush;

    RushMarshaller(PlayOutcomes.Rush rush) {
        this.rush = rush;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.Rush.$responseFields[0], rush.__typename);
        new RushFragmentsMarshaller(rush.fragments).a(writer);
    }
}
