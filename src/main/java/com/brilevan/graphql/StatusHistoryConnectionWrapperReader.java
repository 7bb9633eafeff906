/*
 * Wraps itself in a StatusHistoryConnectionWrapperMapper and returns what readerFactory.a returns
 * for it. The mapper later reads this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class StatusHistoryConnectionWrapperReader implements n.c {
  final GameQuery.StatusHistoryConnection.Wrapper wrapper;

  StatusHistoryConnectionWrapperReader(GameQuery.StatusHistoryConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new StatusHistoryConnectionWrapperMapper(this));
  }
}
