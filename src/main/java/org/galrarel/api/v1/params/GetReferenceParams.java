/*
 * Binds the ref path segment to refName. Validation rejects a missing value or a name that fails
 * the reference-name pattern.
 */
package org.galrarel.api.v1.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;
import org.galrarel.model.Reference;

/** The reference named in the path. */
public class GetReferenceParams {

  @NotNull
  @Pattern(regexp = Reference.REF_NAME_REGEX)
  @PathParam("ref")
  private String refName;

  public String getRefName() {
    return refName;
  }
}
