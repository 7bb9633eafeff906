/*
 * Writes an avatar by putting its typename under the first Avatar field, then letting
 * AvatarFragmentsMarshaller write the file fragment into the same writer beside it.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class AvatarMarshaller implements m {
  final UserFragment.Avatar avatar;

  AvatarMarshaller(UserFragment.Avatar avatar) {
    this.avatar = avatar;
  }

  @Override
  public void a(o writer) {
    writer.a(UserFragment.Avatar.FIELDS[0], avatar.typename);
    new AvatarFragmentsMarshaller(avatar.fragments).a(writer);
  }
}
