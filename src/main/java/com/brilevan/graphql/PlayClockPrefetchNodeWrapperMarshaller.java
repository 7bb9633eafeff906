/*
 * Writes the wrapped GamePlayClock through the marshaller it supplies, on the caller's writer. A
 * null playClock writes nothing, leaving only the typename from PlayClockPrefetchNodeMarshaller.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GamePlayClock;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayClockPrefetchNodeWrapperMarshaller implements m {
  final GameQuery.PlayClockPrefetchNode.Wrapper wrapper;

  PlayClockPrefetchNodeWrapperMarshaller(GameQuery.PlayClockPrefetchNode.Wrapper wrapper) {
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
