/*
 * Maps the GraphQL ID scalar to Java: its one constant reports the name "ID" and the class String.
 */
package com.brilevan.registration.type;

import com.apollographql.apollo.a.p;

public enum CustomType implements p {
  ID {
    @Override
    public String a() {
      return "ID";
    }

    @Override
    public Class b() {
      return String.class;
    }
  }
  ;
}
