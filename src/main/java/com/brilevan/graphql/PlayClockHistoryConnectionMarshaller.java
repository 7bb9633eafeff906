/*
 * Hands a play-clock history connection to the writer. Its typename goes under FIELDS[0], then its
 * nodes go under FIELDS[1], where the callback wraps every PlayClockHistoryNode in a
 * PlayClockHistoryNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class PlayClockHistoryConnectionMarshaller implements m {
  final GameQuery.PlayClockHistoryConnection connection;

  PlayClockHistoryConnectionMarshaller(GameQuery.PlayClockHistoryConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayClockHistoryConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.PlayClockHistoryConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to PlayClockHistoryNode elements, and each is passed on in list
        // order, one marshaller per node.
        for (GameQuery.PlayClockHistoryNode $item : (List<GameQuery.PlayClockHistoryNode>) items) {
          listItemWriter.a(new PlayClockHistoryNodeMarshaller($item));
        }
      }
    });
  }
}
