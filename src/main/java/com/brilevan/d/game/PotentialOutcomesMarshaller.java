/*
 * Writes a PotentialOutcomes value: its typename under fields[0], then its fragments through a new
 * FragmentsMarshaller on the same writer, with no separate write for fields[1].
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PotentialOutcomesMarshaller implements m {
    final Play.PotentialOutcomes potentialOutcomes;

    PotentialOutcomesMarshaller(Play.PotentialOutcomes potentialOutcomes) {
        this.potentialOutcomes = potentialOutcomes;
    }

    public void a(o writer) {
        writer.a(Play.PotentialOutcomes.fields[0], this.potentialOutcomes.typename);
        (new FragmentsMarshaller(this.potentialOutcomes.fragments)).a(writer);
    }
}
