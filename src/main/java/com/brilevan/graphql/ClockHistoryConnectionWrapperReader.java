/*
 * Wraps itself in a ClockHistoryConnectionWrapperMapper and returns whatever readerFactory.a
 * returns for it. The mapper later reaches the node through this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class ClockHistoryConnectionWrapperReader implements n.c {
  final GameQuery.ClockHistoryConnection.Wrapper wrapper;

  ClockHistoryConnectionWrapperReader(GameQuery.ClockHistoryConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new ClockHistoryConnectionWrapperMapper(this));
  }
}
