/*
 * Ends mergeRefIntoBranch's interceptor chain by forwarding the branch name and Merge from the
 * context to target.mergeRefIntoBranch$$superforward1.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.Merge;

public class RestV2TreeResource_Subclass$$function$$8 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // One instance is made per call of mergeRefIntoBranch; it holds no state beyond target.
    return this.target.mergeRefIntoBranch$$superforward1((String) parameters[0], (Merge) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$8(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
