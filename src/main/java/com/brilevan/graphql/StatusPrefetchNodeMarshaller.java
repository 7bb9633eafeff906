/*
 * Writes a status prefetch node's typename under FIELDS[0], then hands its fragments to a new
 * StatusPrefetchNodeWrapperMarshaller on the same writer, so the typename comes before the
 * fragment's fields.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class StatusPrefetchNodeMarshaller implements m {
  final GameQuery.StatusPrefetchNode node;

  StatusPrefetchNodeMarshaller(GameQuery.StatusPrefetchNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.StatusPrefetchNode.FIELDS[0], node.typename);
    final GameQuery.StatusPrefetchNode.Wrapper $wrapper = node.fragments;
    new StatusPrefetchNodeWrapperMarshaller($wrapper).a(writer);
  }
}
