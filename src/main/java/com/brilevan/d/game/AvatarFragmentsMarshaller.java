/*
 * Writes an avatar's fragment data: when the held Fragments has a non-null file, it hands the
 * writer to that file's own marshaller; otherwise it writes nothing.
 */
package com.brilevan.d.game;

import com.apollographql.apollo.a.m;
import com.apollographql.apollo.a.o;

final class AvatarFragmentsMarshaller implements m {
  final UserFragment.Avatar.Fragments fragments;

  AvatarFragmentsMarshaller(UserFragment.Avatar.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(o writer) {
    if (fragments.file != null) {
      final m fileMarshaller = fragments.file.marshaller();
      fileMarshaller.a(writer);
    }
  }
}
