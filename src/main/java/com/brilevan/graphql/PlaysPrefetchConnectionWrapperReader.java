/*
 * Wraps itself in a PlaysPrefetchConnectionWrapperMapper and returns whatever readerFactory.a
 * gives back for it. The mapper reads this object's wrapper field.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class PlaysPrefetchConnectionWrapperReader implements n.c {
  final GameQuery.PlaysPrefetchConnection.Wrapper wrapper;

  PlaysPrefetchConnectionWrapperReader(GameQuery.PlaysPrefetchConnection.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n.b_2 readerFactory) {
    return readerFactory.a(new PlaysPrefetchConnectionWrapperMapper(this));
  }
}
