package org.galrarel.versioned;

import java.util.List;
import org.immutables.value.Value;

/** The key of a value in the store: a non-empty list of elements. */
@Value.Immutable
public interface Key extends Comparable<Key> {

  @Value.Parameter
  List<String> getElements();

  static Key of(List<String> elements) {
    return ImmutableKey.of(elements);
  }

  @Override
  default int compareTo(Key other) {
    return String.join("\u0000", getElements()).compareTo(String.join("\u0000", other.getElements()));
  }
}
