/*
 * Wraps itself in a PlayClocksPrefetchConnectionWrapperMapper and returns whatever readerFactory.a
 * gives back for it. The mapper reads the node through this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class PlayClocksPrefetchConnectionWrapperReader implements n.c {
  final GameQuery.PlayClocksPrefetchConnection.Wrapper wrapper;

  PlayClocksPrefetchConnectionWrapperReader(GameQuery.PlayClocksPrefetchConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new PlayClocksPrefetchConnectionWrapperMapper(this));
  }
}
