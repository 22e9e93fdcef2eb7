package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import org.immutables.value.Value;

/** The result of a merge or transplant: the branch and the hash it points to now. */
@Value.Immutable
@JsonSerialize(as = ImmutableMergeResponse.class)
@JsonDeserialize(as = ImmutableMergeResponse.class)
public interface MergeResponse {

  /**
   * A branch name only, not a Reference, so no type or hash object is nested here.
   */
  String getTargetBranch();

  String getResultantTargetHash();
}
