/*
 * Writes a clock-history node's typename under FIELDS[0], then passes its fragments to a new
 * ClockHistoryNodeWrapperMarshaller with the same writer, so the typename precedes the fragment's
 * fields.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class ClockHistoryNodeMarshaller implements m {
  final GameQuery.ClockHistoryNode node;

  ClockHistoryNodeMarshaller(GameQuery.ClockHistoryNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.ClockHistoryNode.FIELDS[0], node.typename);
    final GameQuery.ClockHistoryNode.Wrapper $wrapper = node.fragments;
    new ClockHistoryNodeWrapperMarshaller($wrapper).a(writer);
  }
}
