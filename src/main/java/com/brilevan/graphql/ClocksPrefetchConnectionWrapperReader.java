/*
 * Wraps itself in a ClocksPrefetchConnectionWrapperMapper and returns what readerFactory.a gives
 * back for it. The mapper reads this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class ClocksPrefetchConnectionWrapperReader implements n.c {
  final GameQuery.ClocksPrefetchConnection.Wrapper wrapper;

  ClocksPrefetchConnectionWrapperReader(GameQuery.ClocksPrefetchConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new ClocksPrefetchConnectionWrapperMapper(this));
  }
}
