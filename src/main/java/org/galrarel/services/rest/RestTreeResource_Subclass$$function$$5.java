/*
 * Ends the mergeRefIntoBranch interceptor chain: it reads the branch name, expected hash and merge
 * request from the invocation context in that order and returns the superclass result through the
 * forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v1.params.Merge;

public class RestTreeResource_Subclass$$function$$5 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$5(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        // These indices match the argument array built by the subclass override, so reordering
        // only one side would swap values.
        String branchName = (String) argArray[0];
        String expectedHash = (String) argArray[1];
        Merge merge = (Merge) argArray[2];

        return this.subclass.mergeRefIntoBranch$$superforward1(branchName, expectedHash, merge);
    }
}
