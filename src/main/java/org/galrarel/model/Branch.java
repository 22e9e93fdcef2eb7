/*
 * Jackson writes a branch with type BRANCH and reads that type back into the immutable branch
 * class.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** A branch: a {@link Reference} of type BRANCH. */
@Value.Immutable
@JsonSerialize(as = ImmutableBranch.class)
@JsonDeserialize(as = ImmutableBranch.class)
@JsonTypeName("BRANCH")
public interface Branch extends Reference {

  /**
   * Builds a branch from a name and an optional hash. A null hash is accepted because getHash is
   * nullable.
   */
  static Branch of(String name, @Nullable String hash) {
    return ImmutableBranch.builder().name(name).hash(hash).build();
  }
}
