/*
 * Writes a Fragments value by handing its outcomes to a new PlayOutcomesMarshaller on the same
 * writer; when outcomes is null, nothing is written.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class FragmentsMarshaller implements m {
    final Play.PotentialOutcomes.Fragments fragments;

    FragmentsMarshaller(Play.PotentialOutcomes.Fragments fragments) {
        this.fragments = fragments;
    }

    public void a(o writer) {
        PlayOutcomes outcomes = this.fragments.outcomes;
        if(outcomes != null) {
            (new PlayOutcomesMarshaller(outcomes)).a(writer);
        }

    }
}
