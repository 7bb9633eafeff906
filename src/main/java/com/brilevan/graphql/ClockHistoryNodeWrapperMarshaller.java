/*
 * Writes the wrapped GameClock through the marshaller it supplies, using the caller's writer. When
 * the clock is null nothing is written, so the node's output holds only its typename.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GameClock;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class ClockHistoryNodeWrapperMarshaller implements m {
  final GameQuery.ClockHistoryNode.Wrapper wrapper;

  ClockHistoryNodeWrapperMarshaller(GameQuery.ClockHistoryNode.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final void a(o writer) {
    final GameClock $gameClock = wrapper.clock;
    if ($gameClock != null) {
      $gameClock.marshaller().a(writer);
    }
  }
}
