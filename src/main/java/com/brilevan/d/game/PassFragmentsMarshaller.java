/*
 * Writes the PlayOption held by a PassFragments into the caller's writer, or nothing when
 * playOption is null; PassMarshaller invokes it after __typename.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassFragmentsMarshaller implements m {
    final PlayOutcomes.Pass.PassFragments fragments;

    PassFragmentsMarshaller(PlayOutcomes.Pass.PassFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public final void a(o writer) {
        PlayOption playOption = fragments.playOption;
        if (playOption != null) {
            playOption.marshaller().a(writer);
        }
    }
}
