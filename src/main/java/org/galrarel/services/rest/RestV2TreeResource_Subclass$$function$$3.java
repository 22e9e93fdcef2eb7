package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v2.params.DiffParams;

/**
 * Final step of getDiff's chain. It reads the parameters from the context and forwards them to the
 * superclass.
 */
public class RestV2TreeResource_Subclass$$function$$3 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // getDiff takes a single bean parameter, so both references arrive inside it as index 0.
    return this.target.getDiff$$superforward1((DiffParams) parameters[0]);
  }

  public RestV2TreeResource_Subclass$$function$$3(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
