package org.galrarel.api.v1.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.ws.rs.QueryParam;
import org.galrarel.model.Reference;

/** Query parameters of the commit log: the hash to start at and how many commits at most. */
public class CommitLogParams {

  @Nullable
  @Pattern(regexp = Reference.HASH_REGEX)
  @QueryParam("hashOnRef")
  private String hashOnRef;

  @Nullable
  @Positive
  @QueryParam("maxRecords")
  private Integer maxRecords;

  public String getHashOnRef() {
    return hashOnRef;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }
}
