/*
 * Hands a plays prefetch connection to the writer. Its typename goes under FIELDS[0], then its
 * nodes go under FIELDS[1], where the callback wraps every PlayPrefetchNode in a
 * PlayPrefetchNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class PlaysPrefetchConnectionMarshaller implements m {
  final GameQuery.PlaysPrefetchConnection connection;

  PlaysPrefetchConnectionMarshaller(GameQuery.PlaysPrefetchConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlaysPrefetchConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.PlaysPrefetchConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to PlayPrefetchNode elements, and each is passed on in list
        // order.
        for (GameQuery.PlayPrefetchNode $item : (List<GameQuery.PlayPrefetchNode>) items) {
          listItemWriter.a(new PlayPrefetchNodeMarshaller($item));
        }
      }
    });
  }
}
