package org.galrarel.api.v1.params;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.galrarel.model.Reference;
import org.immutables.value.Value;

/** What to merge: the commits of a reference up to a hash on it. */
@Value.Immutable
@JsonSerialize(as = ImmutableMerge.class)
@JsonDeserialize(as = ImmutableMerge.class)
public interface Merge {

  @NotBlank
  @Pattern(regexp = Reference.REF_NAME_REGEX)
  String getFromRefName();

  /**
   * Same rule for the hash: required, and 8 to 64 lowercase hex digits.
   */
  @NotBlank
  @Pattern(regexp = Reference.HASH_REGEX)
  String getFromHash();
}
