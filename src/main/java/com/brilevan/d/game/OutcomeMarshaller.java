/*
 * Writes one Play.Outcome to the writer field by field: typename first, then the ten flags boxed
 * with Boolean.valueOf, each paired with the entry of Play.Outcome.fields at the same position.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class OutcomeMarshaller implements m {
    final Play.Outcome outcome;

    OutcomeMarshaller(Play.Outcome outcome) {
        this.outcome = outcome;
    }

    public void a(o writer) {
        // Index i of Play.Outcome.fields must name the value written beside it; OutcomeMapper
        // reads by the same indices, so reordering that array changes both sides together.
        writer.a(Play.Outcome.fields[0], this.outcome.typename);
        writer.a(Play.Outcome.fields[1], Boolean.valueOf(this.outcome.firstDown));
        writer.a(Play.Outcome.fields[2], Boolean.valueOf(this.outcome.offensiveTouchdown));
        writer.a(Play.Outcome.fields[3], Boolean.valueOf(this.outcome.pass));
        writer.a(Play.Outcome.fields[4], Boolean.valueOf(this.outcome.passLeft));
        writer.a(Play.Outcome.fields[5], Boolean.valueOf(this.outcome.passMiddle));
        writer.a(Play.Outcome.fields[6], Boolean.valueOf(this.outcome.passRight));
        writer.a(Play.Outcome.fields[7], Boolean.valueOf(this.outcome.rush));
        writer.a(Play.Outcome.fields[8], Boolean.valueOf(this.outcome.rushLeft));
        writer.a(Play.Outcome.fields[9], Boolean.valueOf(this.outcome.rushMiddle));
        writer.a(Play.Outcome.fields[10], Boolean.valueOf(this.outcome.rushRight));
    }
}
