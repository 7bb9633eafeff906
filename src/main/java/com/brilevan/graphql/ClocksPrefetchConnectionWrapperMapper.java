/*
 * Maps by calling map on the node in the owning reader's wrapper. this.reader names the field,
 * while the parameter reader is the argument passed to map.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class ClocksPrefetchConnectionWrapperMapper implements n.d {
  final ClocksPrefetchConnectionWrapperReader reader;

  ClocksPrefetchConnectionWrapperMapper(ClocksPrefetchConnectionWrapperReader reader) {
    this.reader = reader;
  }

  @Override
  public final Object a(n reader) {
    return this.reader.wrapper.node.map(reader);
  }
}
