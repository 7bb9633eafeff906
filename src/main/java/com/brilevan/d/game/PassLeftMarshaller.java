/*
 * Writes a PassLeft as its __typename under $responseFields[0], then inlines the PlayOption fields
 * through PassLeftFragmentsMarshaller on the same writer.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassLeftMarshaller implements m {
    final PlayOutcomes.PassLeft passLeft;

    PassLeftMarshaller(PlayOutcomes.PassLeft passLeft) {
        this.passLeft = passLeft;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.PassLeft.$responseFields[0], passLeft.__typename);
        new PassLeftFragmentsMarshaller(passLeft.fragments).a(writer);
    }
}
