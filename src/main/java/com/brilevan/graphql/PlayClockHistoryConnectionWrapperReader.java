/*
 * Wraps itself in a PlayClockHistoryConnectionWrapperMapper and returns what readerFactory.a
 * returns for it. The mapper later reads this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class PlayClockHistoryConnectionWrapperReader implements n.c {
  final GameQuery.PlayClockHistoryConnection.Wrapper wrapper;

  PlayClockHistoryConnectionWrapperReader(GameQuery.PlayClockHistoryConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new PlayClockHistoryConnectionWrapperMapper(this));
  }
}
