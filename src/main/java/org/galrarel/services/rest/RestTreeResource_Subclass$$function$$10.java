/*
 * Acts as the final step of the deleteReference interceptor chain: it reads the reference type,
 * name and hash from the invocation context by position and runs the superclass body through the
 * subclass's forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference.ReferenceType;

public class RestTreeResource_Subclass$$function$$10 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$10(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        ReferenceType referenceType = (ReferenceType) argArray[0];
        String referenceName = (String) argArray[1];
        String hash = (String) argArray[2];

        this.subclass.deleteReference$$superforward1(referenceType, referenceName, hash);
        // The call is void, so null stands as the chain's result.
        return null;
    }
}
