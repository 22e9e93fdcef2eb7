/*
 * Ends the transplantCommitsIntoBranch interceptor chain: it unpacks four parameters from the
 * invocation context and returns the superclass transplant result through the subclass's
 * forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.v1.params.Transplant;

public class RestTreeResource_Subclass$$function$$6 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$6(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        // Indices 0 to 3 follow the args array order: branchName, expectedHash, fromRefName,
        // transplant.
        String branchName = (String) argArray[0];
        String expectedHash = (String) argArray[1];
        String fromRefName = (String) argArray[2];
        Transplant transplant = (Transplant) argArray[3];

        // The returned MergeResponse becomes the chain's result, which the subclass override casts
        // back before handing it to the caller.
        return this.subclass.transplantCommitsIntoBranch$$superforward1(branchName, expectedHash,
                fromRefName, transplant);
    }
}
