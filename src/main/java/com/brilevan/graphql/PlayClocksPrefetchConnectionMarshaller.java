/*
 * Hands a play-clocks prefetch connection to the writer. Its typename goes under FIELDS[0], then
 * its nodes go under FIELDS[1], where the callback wraps every PlayClockPrefetchNode in a
 * PlayClockPrefetchNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class PlayClocksPrefetchConnectionMarshaller implements m {
  final GameQuery.PlayClocksPrefetchConnection connection;

  PlayClocksPrefetchConnectionMarshaller(GameQuery.PlayClocksPrefetchConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlayClocksPrefetchConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.PlayClocksPrefetchConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to PlayClockPrefetchNode elements, and each is passed on in
        // list order, one marshaller per node.
        for (GameQuery.PlayClockPrefetchNode $item : (List<GameQuery.PlayClockPrefetchNode>) items) {
          listItemWriter.a(new PlayClockPrefetchNodeMarshaller($item));
        }
      }
    });
  }
}
