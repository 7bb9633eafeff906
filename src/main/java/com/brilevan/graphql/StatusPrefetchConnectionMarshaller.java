/*
 * Hands a status prefetch connection to the writer. Its typename goes under FIELDS[0], then its
 * nodes go under FIELDS[1], where the callback wraps every StatusPrefetchNode in a
 * StatusPrefetchNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class StatusPrefetchConnectionMarshaller implements m {
  final GameQuery.StatusPrefetchConnection connection;

  StatusPrefetchConnectionMarshaller(GameQuery.StatusPrefetchConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.StatusPrefetchConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.StatusPrefetchConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to StatusPrefetchNode elements, and each is passed on in list
        // order, one marshaller per node.
        for (GameQuery.StatusPrefetchNode $item : (List<GameQuery.StatusPrefetchNode>) items) {
          listItemWriter.a(new StatusPrefetchNodeMarshaller($item));
        }
      }
    });
  }
}
