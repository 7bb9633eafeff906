/*
 * Writes the wrapped GamePlayClock through the marshaller it supplies, on the caller's writer.
 * When playClock is null nothing is written, so that node's output holds only the typename.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GamePlayClock;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayClockHistoryNodeWrapperMarshaller implements m {
  final GameQuery.PlayClockHistoryNode.Wrapper wrapper;

  PlayClockHistoryNodeWrapperMarshaller(GameQuery.PlayClockHistoryNode.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final void a(o writer) {
    final GamePlayClock $gamePlayClock = wrapper.playClock;
    if ($gamePlayClock != null) {
      $gamePlayClock.marshaller().a(writer);
    }
  }
}
