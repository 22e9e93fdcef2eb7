/*
 * Jackson writes a tag with type TAG. Reference.getType returns TAG here because a tag is not a
 * Branch.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** A tag: a {@link Reference} of type TAG. */
@Value.Immutable
@JsonSerialize(as = ImmutableTag.class)
@JsonDeserialize(as = ImmutableTag.class)
@JsonTypeName("TAG")
public interface Tag extends Reference {

  /**
   * Builds a tag from a name and an optional hash. A null hash is accepted.
   */
  static Tag of(String name, @Nullable String hash) {
    return ImmutableTag.builder().name(name).hash(hash).build();
  }
}
