/*
 * Writes a play-clock prefetch node's typename under FIELDS[0], then gives its fragments to a new
 * PlayClockPrefetchNodeWrapperMarshaller on the same writer, so the typename is written first.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayClockPrefetchNodeMarshaller implements m {
  final GameQuery.PlayClockPrefetchNode node;

  PlayClockPrefetchNodeMarshaller(GameQuery.PlayClockPrefetchNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayClockPrefetchNode.FIELDS[0], node.typename);
    final GameQuery.PlayClockPrefetchNode.Wrapper $wrapper = node.fragments;
    new PlayClockPrefetchNodeWrapperMarshaller($wrapper).a(writer);
  }
}
