/*
 * Forwards the writer to the held PlayOption's marshaller, doing nothing for a null playOption;
 * RushMiddleMarshaller calls it after writing __typename.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class RushMiddleFragmentsMarshaller implements m {
    final PlayOutcomes.RushMiddle.RushMiddleFragments fragments;

    RushMiddleFragmentsMarshaller(PlayOutcomes.RushMiddle.RushMiddleFragments fragments) {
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
