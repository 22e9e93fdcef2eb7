package org.galrarel.api.v2.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;

/** The two references of a diff, each written {@code name} or {@code name@hash}. */
public class DiffParams {

  @NotNull
  @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX)
  @PathParam("from-ref")
  private String fromRef;

  @NotNull
  @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX)
  @PathParam("to-ref")
  private String toRef;

  public String getFromRef() {
    return fromRef;
  }

  public String getToRef() {
    return toRef;
  }
}
