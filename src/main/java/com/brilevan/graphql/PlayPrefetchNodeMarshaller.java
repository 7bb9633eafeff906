/*
 * Writes a play prefetch node's typename under FIELDS[0], then hands its fragments to a new
 * PlayPrefetchNodeWrapperMarshaller on the same writer, so the typename comes before the
 * fragment's fields.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayPrefetchNodeMarshaller implements m {
  final GameQuery.PlayPrefetchNode node;

  PlayPrefetchNodeMarshaller(GameQuery.PlayPrefetchNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayPrefetchNode.FIELDS[0], node.typename);
    final GameQuery.PlayPrefetchNode.Wrapper $wrapper = node.fragments;
    new PlayPrefetchNodeWrapperMarshaller($wrapper).a(writer);
  }
}
