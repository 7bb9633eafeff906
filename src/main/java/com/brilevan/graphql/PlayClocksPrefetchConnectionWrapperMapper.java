/*
 * Maps by calling map on the node in the owning reader's wrapper. this.reader names the field,
 * while the parameter reader is what map receives.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class PlayClocksPrefetchConnectionWrapperMapper implements n.d {
  final PlayClocksPrefetchConnectionWrapperReader reader;

  PlayClocksPrefetchConnectionWrapperMapper(PlayClocksPrefetchConnectionWrapperReader reader) {
    this.reader = reader;
  }

  @Override
  public final Object a(n reader) {
    return this.reader.wrapper.node.map(reader);
  }
}
