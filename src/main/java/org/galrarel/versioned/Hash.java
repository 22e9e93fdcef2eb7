package org.galrarel.versioned;

import org.immutables.value.Value;

/** The hash of a commit, as a hexadecimal string. */
@Value.Immutable
public abstract class Hash implements Ref {

  @Value.Parameter
  public abstract String asString();

  /** Reads a hash from its hexadecimal form; any other text is refused. */
  public static Hash of(String hash) {
    // Only lower-case hexadecimal of 8 to 64 characters passes, so "ABCDEF12" is refused. A null
    // argument throws NullPointerException.
    if (!hash.matches("[0-9a-f]{8,64}")) {
      throw new IllegalArgumentException("Not a hash: " + hash);
    }
    return ImmutableHash.of(hash);
  }

  @Override
  public String toString() {
    return asString();
  }
}
