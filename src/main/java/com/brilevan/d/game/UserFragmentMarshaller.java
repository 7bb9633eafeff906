/*
 * Writes a UserFragment in the same FIELDS order UserFragmentMapper reads, passing an
 * AvatarMarshaller for the avatar entry, or null when the fragment has no avatar.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

public final class UserFragmentMarshaller implements m {
  final UserFragment fragment;

  public UserFragmentMarshaller(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(o writer) {
    writer.a(UserFragment.FIELDS[0], fragment.typename);
    writer.a((com.apollographql.apollo.a.k.c) UserFragment.FIELDS[1], (Object) fragment.id);
    writer.a(UserFragment.FIELDS[2], fragment.handle);
    writer.a(UserFragment.FIELDS[3], fragment.avatar != null ? new AvatarMarshaller(fragment.avatar) : null);
  }
}
