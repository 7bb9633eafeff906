/*
 * Hands a status-history connection to the writer. Its typename goes under FIELDS[0], then its
 * nodes go under FIELDS[1], where the callback wraps every StatusHistoryNode in a
 * StatusHistoryNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class StatusHistoryConnectionMarshaller implements m {
  final GameQuery.StatusHistoryConnection connection;

  StatusHistoryConnectionMarshaller(GameQuery.StatusHistoryConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.StatusHistoryConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.StatusHistoryConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to StatusHistoryNode elements, and each is passed on in list
        // order, one marshaller per node.
        for (GameQuery.StatusHistoryNode $item : (List<GameQuery.StatusHistoryNode>) items) {
          listItemWriter.a(new StatusHistoryNodeMarshaller($item));
        }
      }
    });
  }
}
