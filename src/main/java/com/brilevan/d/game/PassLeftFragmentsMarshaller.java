/*
 * Delegates to the PlayOption's marshaller with the writer PassLeftMarshaller passes in, skipping
 * the call for a null playOption, so no extra nesting level is created.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PassLeftFragmentsMarshaller implements m {
    final PlayOutcomes.PassLeft.PassLeftFragments fragments;

    PassLeftFragmentsMarshaller(PlayOutcomes.PassLeft.PassLeftFragments fragments) {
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
