/*
 * Bridges the interceptor chain of assignReference back to the superclass: apply reads the
 * context's parameters and passes them to target.assignReference$$superforward1, returning its
 * response.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestV2TreeResource_Subclass$$function$$10 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Index order must match the args array built in assignReference: type, name, target
    // reference.
    return this.target.assignReference$$superforward1(
        (Reference.ReferenceType) parameters[0], (String) parameters[1], (Reference) parameters[2]);
  }

  public RestV2TreeResource_Subclass$$function$$10(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
