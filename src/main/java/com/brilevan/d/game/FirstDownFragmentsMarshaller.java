/*
 * Hands the writer to the held PlayOption's marshaller and writes nothing itself, skipping the
 * call when playOption is null; FirstDownMarshaller runs it right after writing __typename.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class FirstDownFragmentsMarshaller implements m {
    final PlayOutcomes.FirstDown.FirstDownFragments fragments;

    FirstDownFragmentsMarshaller(PlayOutcomes.FirstDown.FirstDownFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public final void a(o writer) {
        // the fragment writes its own fields into the same writer
        PlayOption playOption = fragments.playOption;
        if (playOption != null) {
            playOption.marshaller().a(writer);
        }
    }
}
