/*
 * Pairs each custom scalar's name, returned by a(), with a Java class, returned by b(); for
 * example, ID pairs "ID" with String and is the type given to UserFragment's id field.
 */
package com.brilevan.liveteam.type;

import com.apollographql.apollo.a.p;

import java.util.Date;

/**
 * Custom scalar types
 */
public enum CustomType implements p {
  DATETIME {
    @Override
    public Class b() {
      return Date.class;
    }

    @Override
    public String a() {
      return "DateTime";
    }
  },
  /**
   * 64-bit integer
   */
  LONGINT {
    @Override
    public Class b() {
      return Long.class;
    }

    @Override
    public String a() {
      return "LongInt";
    }
  },
  COLOR {
    @Override
    public Class b() {
      return Integer.class;
    }

    @Override
    public String a() {
      return "Color";
    }
  },
  ID {
    @Override
    public Class b() {
      return String.class;
    }

    @Override
    public String a() {
      return "ID";
    }
  }
}
