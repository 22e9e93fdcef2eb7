/*
 * Ends the getEntries interceptor chain: it takes the reference name and entries parameters from
 * the invocation context and returns the superclass getEntries result through the subclass's
 * forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v1.params.EntriesParams;

public class RestTreeResource_Subclass$$function$$3 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$3(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        // Values come from the context, not the original call, so any parameters an interceptor
        // replaced are the ones used.
        String refName = (String) argArray[0];
        EntriesParams params = (EntriesParams) argArray[1];

        return this.subclass.getEntries$$superforward1(refName, params);
    }
}
