/*
 * Wraps itself in a StatusPrefetchConnectionWrapperMapper and returns what readerFactory.a gives
 * back for it. The mapper later reads this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class StatusPrefetchConnectionWrapperReader implements n.c {
  final GameQuery.StatusPrefetchConnection.Wrapper wrapper;

  StatusPrefetchConnectionWrapperReader(GameQuery.StatusPrefetchConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new StatusPrefetchConnectionWrapperMapper(this));
  }
}
