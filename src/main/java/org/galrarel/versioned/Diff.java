package org.galrarel.versioned;

import java.util.Optional;
import org.immutables.value.Value;

/** A key whose value differs between two references; an empty side has no value for it. */
@Value.Immutable
public interface Diff {

  /**
   * These orders fix the arguments of ImmutableDiff.of: key, from value, to value.
   */
  @Value.Parameter(order = 1)
  Key getKey();

  @Value.Parameter(order = 2)
  Optional<String> getFromValue();

  @Value.Parameter(order = 3)
  Optional<String> getToValue();
}
