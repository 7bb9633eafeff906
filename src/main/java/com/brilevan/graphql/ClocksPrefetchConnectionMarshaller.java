/*
 * Hands a clocks prefetch connection to the writer. Its typename goes under FIELDS[0], then its
 * nodes go under FIELDS[1], where the callback wraps every ClockPrefetchNode in a
 * ClockPrefetchNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class ClocksPrefetchConnectionMarshaller implements m {
  final GameQuery.ClocksPrefetchConnection connection;

  ClocksPrefetchConnectionMarshaller(GameQuery.ClocksPrefetchConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.ClocksPrefetchConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.ClocksPrefetchConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to ClockPrefetchNode elements, and each one is passed on in
        // list order.
        for (GameQuery.ClockPrefetchNode $item : (List<GameQuery.ClockPrefetchNode>) items) {
          listItemWriter.a(new ClockPrefetchNodeMarshaller($item));
        }
      }
    });
  }
}
