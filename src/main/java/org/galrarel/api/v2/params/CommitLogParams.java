package org.galrarel.api.v2.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Positive;
import javax.ws.rs.QueryParam;

/** Query parameters of the v2 commit log: how many commits at most. */
public class CommitLogParams {

  /**
   * The query name is max-records here, not maxRecords as in v1. It must be positive when given.
   */
  @Nullable
  @Positive
  @QueryParam("max-records")
  private Integer maxRecords;

  public Integer getMaxRecords() {
    return maxRecords;
  }
}
