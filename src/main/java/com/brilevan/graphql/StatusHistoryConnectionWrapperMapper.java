/*
 * Maps by calling map on the node in the owning reader's wrapper. this.reader is the field, and
 * the bare reader parameter is passed on.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.n;

final class StatusHistoryConnectionWrapperMapper implements n.d {
  final StatusHistoryConnectionWrapperReader reader;

  StatusHistoryConnectionWrapperMapper(StatusHistoryConnectionWrapperReader reader) {
    this.reader = reader;
  }

  @Override
  public final Object a(n reader) {
    return this.reader.wrapper.node.map(reader);
  }
}
