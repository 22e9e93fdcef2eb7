package org.galrarel.api.v1.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;
import org.galrarel.model.Reference;

/** Query parameters of the entries listing: the hash on the reference to read at. */
public class EntriesParams {

  /**
   * Null when absent, which passes. Otherwise it must be 8 to 64 lowercase hex digits.
   */
  @Nullable
  @Pattern(regexp = Reference.HASH_REGEX)
  @QueryParam("hashOnRef")
  private String hashOnRef;

  public String getHashOnRef() {
    return hashOnRef;
  }
}
