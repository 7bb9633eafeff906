/*
 * Immutable set of ten optional boolean play filters, created through Builder and written out
 * through b(). Builder starts every field at b_2.a(), each setter replaces one field after passing
 * it through g.a, and build() copies all ten into the package-private constructor. b() returns an
 * object that, given a writer, emits only the fields whose b flag is true, using each field's a
 * value under a literal key. hashCode is memoized and equals compares all ten fields.
 */
package com.brilevan.liveteam.type;

/**
 * Types of plays that can be used to filter play query
 */
public final class PlayFilters  implements com.apollographql.apollo.a.e {
  /**
   * Each field is a b_2 wrapper, not a bare Boolean; its b flag decides whether b() writes it at
   * all, and its a value is what gets written.
   */
  final com.apollographql.apollo.a.b_2<Boolean> rush;

  final com.apollographql.apollo.a.b_2<Boolean> passMiddle;

  final com.apollographql.apollo.a.b_2<Boolean> offensiveTouchdown;

  final com.apollographql.apollo.a.b_2<Boolean> pass;

  final com.apollographql.apollo.a.b_2<Boolean> rushMiddle;

  final com.apollographql.apollo.a.b_2<Boolean> rushLeft;

  final com.apollographql.apollo.a.b_2<Boolean> passRight;

  final com.apollographql.apollo.a.b_2<Boolean> firstDown;

  final com.apollographql.apollo.a.b_2<Boolean> rushRight;

  final com.apollographql.apollo.a.b_2<Boolean> passLeft;

  /**
   * Cached result of hashCode, meaningful only once hashCodeMemoized is true, which also lets a
   * computed hash of 0 stay cached.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private, so Builder.build() is the way to obtain an instance; each field keeps the
   * reference passed in.
   */
  PlayFilters(com.apollographql.apollo.a.b_2<Boolean> rush, com.apollographql.apollo.a.b_2<Boolean> passMiddle, com.apollographql.apollo.a.b_2<Boolean> offensiveTouchdown, com.apollographql.apollo.a.b_2<Boolean> pass, com.apollographql.apollo.a.b_2<Boolean> rushMiddle, com.apollographql.apollo.a.b_2<Boolean> rushLeft, com.apollographql.apollo.a.b_2<Boolean> passRight, com.apollographql.apollo.a.b_2<Boolean> firstDown, com.apollographql.apollo.a.b_2<Boolean> rushRight, com.apollographql.apollo.a.b_2<Boolean> passLeft) {
    this.rush = rush;
    this.passMiddle = passMiddle;
    this.offensiveTouchdown = offensiveTouchdown;
    this.pass = pass;
    this.rushMiddle = rushMiddle;
    this.rushLeft = rushLeft;
    this.passRight = passRight;
    this.firstDown = firstDown;
    this.rushRight = rushRight;
    this.passLeft = passLeft;
  }

  /**
   * Returns a fresh Builder on each call, so separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public com.apollographql.apollo.a.c b() {
    // Keys are literal strings written in declaration order, separate from the Java field names,
    // so renaming a field leaves its key unchanged. For example, with only rush and firstDown
    // flagged, the writer gets "rush" then "firstDown" and nothing else.
    return new com.apollographql.apollo.a.c() {
      @Override
      public void a(com.apollographql.apollo.a.d writer) {
        if (rush.b) {
          writer.a("rush", rush.a);
        }
        if (passMiddle.b) {
          writer.a("passMiddle", passMiddle.a);
        }
        if (offensiveTouchdown.b) {
          writer.a("offensiveTouchdown", offensiveTouchdown.a);
        }
        if (pass.b) {
          writer.a("pass", pass.a);
        }
        if (rushMiddle.b) {
          writer.a("rushMiddle", rushMiddle.a);
        }
        if (rushLeft.b) {
          writer.a("rushLeft", rushLeft.a);
        }
        if (passRight.b) {
          writer.a("passRight", passRight.a);
        }
        if (firstDown.b) {
          writer.a("firstDown", firstDown.a);
        }
        if (rushRight.b) {
          writer.a("rushRight", rushRight.a);
        }
        if (passLeft.b) {
          writer.a("passLeft", passLeft.a);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Starts at 1, then for each of the ten fields in declaration order multiplies by 1000003
      // and XORs in that field's hash, with int overflow wrapping. Order matters: swapping the
      // values of rush and pass generally changes the result even though the same hashes go in.
      int h = 1;
      h *= 1000003;
      h ^= rush.hashCode();
      h *= 1000003;
      h ^= passMiddle.hashCode();
      h *= 1000003;
      h ^= offensiveTouchdown.hashCode();
      h *= 1000003;
      h ^= pass.hashCode();
      h *= 1000003;
      h ^= rushMiddle.hashCode();
      h *= 1000003;
      h ^= rushLeft.hashCode();
      h *= 1000003;
      h ^= passRight.hashCode();
      h *= 1000003;
      h ^= firstDown.hashCode();
      h *= 1000003;
      h ^= rushRight.hashCode();
      h *= 1000003;
      h ^= passLeft.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayFilters) {
      PlayFilters that = (PlayFilters) o;
      // Two filters are equal only when every one of the ten wrappers equals its counterpart; a
      // null or non-PlayFilters argument yields false.
      return this.rush.equals(that.rush)
       && this.passMiddle.equals(that.passMiddle)
       && this.offensiveTouchdown.equals(that.offensiveTouchdown)
       && this.pass.equals(that.pass)
       && this.rushMiddle.equals(that.rushMiddle)
       && this.rushLeft.equals(that.rushLeft)
       && this.passRight.equals(that.passRight)
       && this.firstDown.equals(that.firstDown)
       && this.rushRight.equals(that.rushRight)
       && this.passLeft.equals(that.passLeft);
    }
    return false;
  }

  /**
   * Prepares a builder for the input object type
   *
   * @see {@link PlayFilters}.
   */
  public static final class Builder {
    /**
     * Every field starts as the result of b_2.a(), so build() has a value for each field even if
     * its setter was never called.
     */
    private com.apollographql.apollo.a.b_2<Boolean> rush = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> passMiddle = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> offensiveTouchdown = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> pass = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> rushMiddle = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> rushLeft = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> passRight = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> firstDown = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> rushRight = com.apollographql.apollo.a.b_2.a();

    private com.apollographql.apollo.a.b_2<Boolean> passLeft = com.apollographql.apollo.a.b_2.a();

    /**
     * Package-private; outside code reaches it through PlayFilters.builder().
     */
    Builder() {
    }

    /**
     * General rush type
     */
    public Builder rush(com.apollographql.apollo.a.b_2<Boolean> rush) {
      // Like every setter here, runs the argument through g.a with a message naming the field,
      // stores it, and returns this so calls can be chained.
      this.rush = com.apollographql.apollo.a.b.g.a(rush, "rush == null");
      return this;
    }

    /**
     * Pass in the middle
     */
    public Builder passMiddle(com.apollographql.apollo.a.b_2<Boolean> passMiddle) {
      this.passMiddle = com.apollographql.apollo.a.b.g.a(passMiddle, "passMiddle == null");
      return this;
    }

    /**
     * Touchdown from offense
     */
    public Builder offensiveTouchdown(com.apollographql.apollo.a.b_2<Boolean> offensiveTouchdown) {
      this.offensiveTouchdown = com.apollographql.apollo.a.b.g.a(offensiveTouchdown, "offensiveTouchdown == null");
      return this;
    }

    /**
     * General pass type
     */
    public Builder pass(com.apollographql.apollo.a.b_2<Boolean> pass) {
      this.pass = com.apollographql.apollo.a.b.g.a(pass, "pass == null");
      return this;
    }

    /**
     * Rush in the middle
     */
    public Builder rushMiddle(com.apollographql.apollo.a.b_2<Boolean> rushMiddle) {
      this.rushMiddle = com.apollographql.apollo.a.b.g.a(rushMiddle, "rushMiddle == null");
      return this;
    }

    /**
     * Rush in the left side
     */
    public Builder rushLeft(com.apollographql.apollo.a.b_2<Boolean> rushLeft) {
      this.rushLeft = com.apollographql.apollo.a.b.g.a(rushLeft, "rushLeft == null");
      return this;
    }

    /**
     * Pass on the right side
     */
    public Builder passRight(com.apollographql.apollo.a.b_2<Boolean> passRight) {
      this.passRight = com.apollographql.apollo.a.b.g.a(passRight, "passRight == null");
      return this;
    }

    /**
     * Team got another down
     */
    public Builder firstDown(com.apollographql.apollo.a.b_2<Boolean> firstDown) {
      this.firstDown = com.apollographql.apollo.a.b.g.a(firstDown, "firstDown == null");
      return this;
    }

    /**
     * Rush in the right side
     */
    public Builder rushRight(com.apollographql.apollo.a.b_2<Boolean> rushRight) {
      this.rushRight = com.apollographql.apollo.a.b.g.a(rushRight, "rushRight == null");
      return this;
    }

    /**
     * Pass on the left side
     */
    public Builder passLeft(com.apollographql.apollo.a.b_2<Boolean> passLeft) {
      this.passLeft = com.apollographql.apollo.a.b.g.a(passLeft, "passLeft == null");
      return this;
    }

    /**
     * Takes the builder's current ten values; setter calls after build() replace the builder's
     * references only, so they do not affect the returned instance.
     */
    public PlayFilters build() {
      return new PlayFilters(rush, passMiddle, offensiveTouchdown, pass, rushMiddle, rushLeft, passRight, firstDown, rushRight, passLeft);
    }
  }
}
