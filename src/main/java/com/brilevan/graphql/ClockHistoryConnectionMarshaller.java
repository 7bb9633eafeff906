/*
 * Hands a clock-history connection to the writer in two steps. The typename goes under FIELDS[0],
 * then the node list goes under FIELDS[1] with a callback that wraps each node in a
 * ClockHistoryNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class ClockHistoryConnectionMarshaller implements m {
  final GameQuery.ClockHistoryConnection connection;

  ClockHistoryConnectionMarshaller(GameQuery.ClockHistoryConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.ClockHistoryConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.ClockHistoryConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // Items reach listItemWriter in list order, one marshaller per node.
        for (GameQuery.ClockHistoryNode $item : (List<GameQuery.ClockHistoryNode>) items) {
          listItemWriter.a(new ClockHistoryNodeMarshaller($item));
        }
      }
    });
  }
}
