/*
 * Writes a status-history node's typename under FIELDS[0], then gives its fragments to a new
 * StatusHistoryNodeWrapperMarshaller on the same writer, so the typename is written first.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class StatusHistoryNodeMarshaller implements m {
  final GameQuery.StatusHistoryNode node;

  StatusHistoryNodeMarshaller(GameQuery.StatusHistoryNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.StatusHistoryNode.FIELDS[0], node.typename);
    final GameQuery.StatusHistoryNode.Wrapper $wrapper = node.fragments;
    new StatusHistoryNodeWrapperMarshaller($wrapper).a(writer);
  }
}
