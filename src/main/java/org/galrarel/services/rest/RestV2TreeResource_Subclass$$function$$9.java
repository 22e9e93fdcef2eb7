/*
 * Ends transplantCommitsIntoBranch's interceptor chain, forwarding the branch name and Transplant
 * from the context to target.transplantCommitsIntoBranch$$superforward1 and returning its
 * MergeResponse.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.Transplant;

public class RestV2TreeResource_Subclass$$function$$9 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Calling the superforward method, not transplantCommitsIntoBranch itself, avoids re-entering
    // the override and running the interceptors again.
    return this.target.transplantCommitsIntoBranch$$superforward1((String) parameters[0], (Transplant) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$9(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
