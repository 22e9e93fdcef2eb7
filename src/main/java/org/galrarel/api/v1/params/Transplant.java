/*
 * Jackson reads and writes this request body through the generated immutable class.
 */
package org.galrarel.api.v1.params;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;
import org.galrarel.model.Reference;
import org.immutables.value.Value;

/** The commits to transplant, oldest first. */
@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant {

  /**
   * Validation fails on an empty list and on any element that does not match the hash pattern, for
   * example a 7-character or upper-case hash.
   */
  @NotEmpty
  List<@Pattern(regexp = Reference.HASH_REGEX) String> getHashesToTransplant();
}
