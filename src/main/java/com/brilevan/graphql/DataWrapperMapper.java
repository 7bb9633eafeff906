/*
 * Maps by calling map on the wrapper's node with the given reader and returning that result.
 * Unlike the connection mappers, it holds the wrapper directly.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class DataWrapperMapper implements n.d {
  final GameQuery.Data.Wrapper wrapper;

  DataWrapperMapper(GameQuery.Data.Wrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object a(n reader) {
    return this.wrapper.node.map(reader);
  }
}
