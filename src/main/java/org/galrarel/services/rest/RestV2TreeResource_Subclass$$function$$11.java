/*
 * Final step of createReference's interceptor chain: apply unpacks the context's parameters and
 * calls target.createReference$$superforward1, whose result the chain returns.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestV2TreeResource_Subclass$$function$$11 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Here the name comes first, then type and reference, matching createReference's args and
    // unlike assignReference's order.
    return this.target.createReference$$superforward1(
        (String) parameters[0], (Reference.ReferenceType) parameters[1], (Reference) parameters[2]);
  }

  public RestV2TreeResource_Subclass$$function$$11(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
