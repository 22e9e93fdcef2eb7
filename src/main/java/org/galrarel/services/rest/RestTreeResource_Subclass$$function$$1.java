/*
 * The last link of an interceptor chain for commitMultipleOperations: apply casts the context,
 * reads branch name, expected hash and operations from its parameter array by position, and
 * returns what the subclass's superforward method gives for them; the positions must match the
 * intercepted method's parameter order.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Operations;

/**
 * The last step of commitMultipleOperations's interceptor chain, which unpacks three parameters
 * and calls the superclass.
 */
public class RestTreeResource_Subclass$$function$$1 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$1(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        String branchName = (String) argArray[0];
        String expectedHash = (String) argArray[1];
        Operations operations = (Operations) argArray[2];

        return this.subclass.commitMultipleOperations$$superforward1(branchName, expectedHash, operations);
    }
}
