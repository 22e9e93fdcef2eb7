/*
 * Ends the getCommitLog interceptor chain: it pulls the start reference and log parameters from
 * the invocation context by index and returns the superclass getCommitLog result through the
 * subclass's forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v1.params.CommitLogParams;

public class RestTreeResource_Subclass$$function$$4 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$4(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        // A parameter of another type at either index ends in a ClassCastException.
        String startRef = (String) argArray[0];
        CommitLogParams params = (CommitLogParams) argArray[1];

        return this.subclass.getCommitLog$$superforward1(startRef, params);
    }
}
