/*
 * Writes the wrapped GameStatus through the marshaller it supplies, on the caller's writer. When
 * status is null nothing is written, so that node's output holds only the typename.
 */
package com.brilevan.graphql;

import com.brilevan.d.game.GameStatus;
import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class StatusHistoryNodeWrapperMarshaller implements m {
  final GameQuery.StatusHistoryNode.Wrapper wrapper;

  StatusHistoryNodeWrapperMarshaller(GameQuery.StatusHistoryNode.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final void a(o writer) {
    final GameStatus $gameStatus = wrapper.status;
    if ($gameStatus != null) {
      $gameStatus.marshaller().a(writer);
    }
  }
}
