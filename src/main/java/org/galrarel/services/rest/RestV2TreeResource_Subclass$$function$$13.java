/*
 * Ends getReferenceByName's interceptor chain: apply passes the context's single parameter to
 * target.getReferenceByName$$superforward1 and returns its response.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.GetReferenceParams;

public class RestV2TreeResource_Subclass$$function$$13 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Only index 0 is read; any extra parameters in the context are ignored.
    return this.target.getReferenceByName$$superforward1((GetReferenceParams) parameters[0]);
  }

  public RestV2TreeResource_Subclass$$function$$13(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
