/*
 * Writes a PlayOutcomes back through writer.a: the __typename string under $responseFields[0],
 * then each of the ten outcomes under indices 1 to 10. Each outcome is wrapped in its own
 * marshaller, which writes that outcome's __typename and its PlayOption fields.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayOutcomesMarshaller implements m {
    final PlayOutcomes playOutcomes;

    PlayOutcomesMarshaller(PlayOutcomes playOutcomes) {
        this.playOutcomes = playOutcomes;
    }

    @Override
    public final void a(o writer) {
        writer.a(PlayOutcomes.$responseFields[0], playOutcomes.__typename);
        // The index-to-field pairing must match Mapper.map in PlayOutcomes, which reads index 1 as
        // firstDown through index 10 as rushRight.
        writer.a(PlayOutcomes.$responseFields[1], new FirstDownMarshaller(playOutcomes.firstDown));
        writer.a(PlayOutcomes.$responseFields[2], new OffensiveTouchdownMarshaller(playOutcomes.offensiveTouchdown));
        writer.a(PlayOutcomes.$responseFields[3], new PassMarshaller(playOutcomes.pass));
        writer.a(PlayOutcomes.$responseFields[4], new PassLeftMarshaller(playOutcomes.passLeft));
        writer.a(PlayOutcomes.$responseFields[5], new PassMiddleMarshaller(playOutcomes.passMiddle));
        writer.a(PlayOutcomes.$responseFields[6], new PassRightMarshaller(playOutcomes.passRight));
        writer.a(PlayOutcomes.$responseFields[7], new RushMarshaller(playOutcomes.rush));
        writer.a(PlayOutcomes.$responseFields[8], new RushLeftMarshaller(playOutcomes.rushLeft));
        writer.a(PlayOutcomes.$responseFields[9], new RushMiddleMarshaller(playOutcomes.rushMiddle));
        writer.a(PlayOutcomes.$responseFields[10], new RushRightMarshaller(playOutcomes.rushRight));
    }
}
