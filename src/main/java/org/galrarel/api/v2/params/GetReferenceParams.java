package org.galrarel.api.v2.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;
import org.galrarel.model.Reference;

/** The reference named in the path, written {@code name} or {@code name@hash}. */
public class GetReferenceParams {

  /** A reference name, optionally followed by {@code @} and a hash on it. */
  public static final String REF_PATH_REGEX = "^[^@]+(@[0-9a-f]{8,64})?$";

  /**
   * The name part holds no '@', so dev@abcd1234 splits at its only '@'. A hash under 8 digits
   * fails.
   */
  @NotNull
  @Pattern(regexp = REF_PATH_REGEX)
  @PathParam("ref")
  private String ref;

  public String getRef() {
    return ref;
  }
}
