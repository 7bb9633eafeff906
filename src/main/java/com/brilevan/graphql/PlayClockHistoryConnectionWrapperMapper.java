/*
 * Maps by calling map on the node in the owning reader's wrapper. this.reader is the field, and
 * the bare reader parameter is the argument passed on.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class PlayClockHistoryConnectionWrapperMapper implements n.d {
  final PlayClockHistoryConnectionWrapperReader reader;

  PlayClockHistoryConnectionWrapperMapper(PlayClockHistoryConnectionWrapperReader reader) {
    this.reader = reader;
  }

  @Override
  public final Object a(n reader) {
    return this.reader.wrapper.node.map(reader);
  }
}
