package org.galrarel.versioned;

import org.immutables.value.Value;

/** A value together with the hash it was read at. */
@Value.Immutable
public interface WithHash<T> {

  @Value.Parameter(order = 1)
  Hash getHash();

  @Value.Parameter(order = 2)
  T getValue();

  /**
   * Pairs a named reference with its hash, or commit metadata with the commit's hash.
   */
  static <T> WithHash<T> of(Hash hash, T value) {
    return ImmutableWithHash.of(hash, value);
  }
}
