/*
 * Writes the wrapped ScoreboardPlay through the marshaller it supplies, on the caller's writer. A
 * null play is skipped, so PlayPrefetchNodeMarshaller's output then holds only the typename.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.ScoreboardPlay;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayPrefetchNodeWrapperMarshaller implements m {
  final GameQuery.PlayPrefetchNode.Wrapper wrapper;

  PlayPrefetchNodeWrapperMarshaller(GameQuery.PlayPrefetchNode.Wrapper wrapper) {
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
