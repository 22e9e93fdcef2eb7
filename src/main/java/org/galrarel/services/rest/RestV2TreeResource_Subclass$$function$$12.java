/*
 * Ends deleteReference's interceptor chain by calling target.deleteReference$$superforward1 with
 * the two parameters the invocation context currently holds.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestV2TreeResource_Subclass$$function$$12 implements Function<InvocationContext, Object> {
    private final RestV2TreeResource_Subclass target;

    @Override
    public Object apply(InvocationContext invocationContext) {
        Object[] parameters = invocationContext.getParameters();
        // parameters[0] must be the reference type and parameters[1] the name; a value of another
        // type there throws ClassCastException.
        return this.target.deleteReference$$superforward1((Reference.ReferenceType) parameters[0], (String) parameters[1]);
    }

    public RestV2TreeResource_Subclass$$function$$12(RestV2TreeResource_Subclass target) {
        this.target = target;
    }
}
