/*
 * Adds the source reference name to the v1 transplant body, and keeps the non-empty hash list and
 * its check on each element.
 */
package org.galrarel.api.v2.params;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.galrarel.model.Reference;
import org.immutables.value.Value;

/** The commits to transplant, oldest first, and the reference they are on. */
@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant extends org.galrarel.api.v1.params.Transplant {

  /**
   * The name must be non-blank and a valid reference name: "dev" passes, while "1dev" (starts with
   * a digit) and "a..b" (double dot) fail.
   */
  @NotBlank
  @Pattern(regexp = Reference.REF_NAME_REGEX)
  String getFromRefName();
}
