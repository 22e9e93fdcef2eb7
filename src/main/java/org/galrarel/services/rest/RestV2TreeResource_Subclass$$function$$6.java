/*
 * Ends getSeveralContents' interceptor chain, forwarding the context's parameters to
 * target.getSeveralContents$$superforward1 and returning its response.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RestV2TreeResource_Subclass$$function$$6 implements Function<InvocationContext, Object> {
  private final RestV2TreeResource_Subclass target;

  @Override
  public Object apply(InvocationContext invocationContext) {
    Object[] parameters = invocationContext.getParameters();
    // The cast to raw List checks only that parameters[1] is a List, not the type of its elements.
    return this.target.getSeveralContents$$superforward1((String) parameters[0], (List) parameters[1]);
  }

  public RestV2TreeResource_Subclass$$function$$6(RestV2TreeResource_Subclass target) {
    this.target = target;
  }
}
