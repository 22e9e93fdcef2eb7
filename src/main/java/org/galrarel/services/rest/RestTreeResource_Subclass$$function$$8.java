/*
 * Ends the getReferenceByName interceptor chain by casting the single parameter in the invocation
 * context to GetReferenceParams and returning the superclass lookup through the forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v1.params.GetReferenceParams;

public class RestTreeResource_Subclass$$function$$8 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$8(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        return this.subclass.getReferenceByName$$superforward1(
                (GetReferenceParams) ((InvocationContext) context).getParameters()[0]);
    }
}
