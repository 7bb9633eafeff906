/*
 * Writes the wrapped ScoreboardPlay through the marshaller it supplies, on the caller's writer.
 * When play is null nothing is written, so the node's output is only its typename.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.ScoreboardPlay;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayNodeWrapperMarshaller implements m {
  final GameQuery.PlayNode.Wrapper wrapper;

  PlayNodeWrapperMarshaller(GameQuery.PlayNode.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final void a(o writer) {
    final ScoreboardPlay $scoreboardPlay = wrapper.play;
    if ($scoreboardPlay != null) {
      $scoreboardPlay.marshaller().a(writer);
    }
  }
}
