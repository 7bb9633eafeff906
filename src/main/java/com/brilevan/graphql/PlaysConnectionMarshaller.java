/*
 * Hands a plays connection to the writer. Its typename goes under FIELDS[0], then its nodes go
 * under FIELDS[1], where the callback wraps every PlayNode in a PlayNodeMarshaller.
 */
package com.brilevan.graphql;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;
import java.util.List;

final class PlaysConnectionMarshaller implements m {
  final GameQuery.PlaysConnection connection;

  PlaysConnectionMarshaller(GameQuery.PlaysConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void a(o writer) {
    writer.a(GameQuery.PlaysConnection.FIELDS[0], connection.typename);
    writer.a(GameQuery.PlaysConnection.FIELDS[1], connection.nodes, new o.b_2() {
      @Override
      public final void a(List items, o.a_2 listItemWriter) {
        // The untyped List is cast to PlayNode elements, and each is passed on in list order.
        for (GameQuery.PlayNode $item : (List<GameQuery.PlayNode>) items) {
          listItemWriter.a(new PlayNodeMarshaller($item));
        }
      }
    });
  }
}
