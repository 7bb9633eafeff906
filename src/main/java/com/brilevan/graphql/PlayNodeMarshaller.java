/*
 * Writes a play node's typename under FIELDS[0], then passes its fragments to a new
 * PlayNodeWrapperMarshaller on the same writer, keeping the typename ahead of the fragment.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class PlayNodeMarshaller implements m {
  final GameQuery.PlayNode node;

  PlayNodeMarshaller(GameQuery.PlayNode node) {
    this.node = node;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayNode.FIELDS[0], node.typename);
    final GameQuery.PlayNode.Wrapper $wrapper = node.fragments;
    new PlayNodeWrapperMarshaller($wrapper).a(writer);
  }
}
