package org.galrarel.versioned;

import java.util.Optional;
import org.immutables.value.Value;

/** A change of one key in a commit: a put of a value, or a delete when the value is empty. */
@Value.Immutable
public interface Operation {

  @Value.Parameter(order = 1)
  Key getKey();

  /**
   * When empty, commit removes the key; removing a key that is absent changes nothing.
   */
  @Value.Parameter(order = 2)
  Optional<String> getValue();

  static Operation put(Key key, String value) {
    return ImmutableOperation.of(key, Optional.of(value));
  }

  static Operation delete(Key key) {
    return ImmutableOperation.of(key, Optional.empty());
  }
}
