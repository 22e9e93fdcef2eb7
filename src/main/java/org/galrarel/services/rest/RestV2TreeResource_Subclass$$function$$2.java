package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.ContentKey;

/**
 * Final step of getContent's chain. It reads the parameters from the context and forwards them to the
 * superclass.
 */
public class RestV2TreeResource_Subclass$$function$$2 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // The key comes first and the reference second, as in the resource's getContent signature.
    // Swapping them there breaks these casts at run time.
    return this.target.getContent$$superforward1((ContentKey) parameters[0], (String) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$2(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
