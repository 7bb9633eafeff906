/*
 * Writes a clock prefetch node's typename under FIELDS[0], then hands its fragments to a new
 * ClockPrefetchNodeWrapperMarshaller on the same writer, keeping typename first.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class ClockPrefetchNodeMarshaller implements m {
  final GameQuery.ClockPrefetchNode node;

  ClockPrefetchNodeMarshaller(GameQuery.ClockPrefetchNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.ClockPrefetchNode.FIELDS[0], node.typename);
    final GameQuery.ClockPrefetchNode.Wrapper $wrapper = node.fragments;
    new ClockPrefetchNodeWrapperMarshaller($wrapper).a(writer);
  }
}
