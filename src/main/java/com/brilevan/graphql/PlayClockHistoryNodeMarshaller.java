/*
 * Writes a play-clock history node's typename under FIELDS[0], then gives its fragments to a new
 * PlayClockHistoryNodeWrapperMarshaller on the same writer, so the typename is written first.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayClockHistoryNodeMarshaller implements m {
  final GameQuery.PlayClockHistoryNode node;

  PlayClockHistoryNodeMarshaller(GameQuery.PlayClockHistoryNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayClockHistoryNode.FIELDS[0], node.typename);
    final GameQuery.PlayClockHistoryNode.Wrapper $wrapper = node.fragments;
    new PlayClockHistoryNodeWrapperMarshaller($wrapper).a(writer);
  }
}
