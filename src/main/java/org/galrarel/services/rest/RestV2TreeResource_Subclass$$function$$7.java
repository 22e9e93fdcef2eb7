/*
 * Ends getCommitLog's interceptor chain: apply forwards the context's named-ref string and
 * CommitLogParams to target.getCommitLog$$superforward1.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.CommitLogParams;

public class RestV2TreeResource_Subclass$$function$$7 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Because it reads getParameters at call time, parameters an interceptor replaced through the
    // context are the ones passed on.
    return this.target.getCommitLog$$superforward1((String) parameters[0], (CommitLogParams) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$7(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
