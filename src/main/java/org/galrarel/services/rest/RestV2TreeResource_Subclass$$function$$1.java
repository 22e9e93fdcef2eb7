package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Operations;

/**
 * Final step of commitMultipleOperations's chain. It reads the parameters from the context and forwards them to the
 * superclass.
 */
public class RestV2TreeResource_Subclass$$function$$1 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // Index 0 is the branch path segment and index 1 is the operations body, matching the resource
    // method's parameter order. A mismatch throws ClassCastException.
    return this.target.commitMultipleOperations$$superforward1((String) parameters[0], (Operations) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$1(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
