/*
 * Maps by calling map on the node inside the owning reader's wrapper. this.reader is the field,
 * and the bare reader parameter is what gets passed on.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class ClockHistoryConnectionWrapperMapper implements n.d {
  final ClockHistoryConnectionWrapperReader reader;

  ClockHistoryConnectionWrapperMapper(ClockHistoryConnectionWrapperReader reader) {
    this.reader = reader;
  }

  @Override
  public final Object a(n reader) {
    return this.reader.wrapper.node.map(reader);
  }
}
