/*
 * Forwards the writer to the PlayOption's marshaller, or does nothing when playOption is null;
 * OffensiveTouchdownMarshaller calls it after writing __typename, so both outputs land in the same
 * object.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class OffensiveTouchdownFragmentsMarshaller implements m {
    final PlayOutcomes.OffensiveTouchdown.OffensiveTouchdownFragments fragments;

    OffensiveTouchdownFragmentsMarshaller(PlayOutcomes.OffensiveTouchdown.OffensiveTouchdownFragments fragments) {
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
