/*
 * Ends the assignReference interceptor chain: it reads the reference type, name, old hash and
 * target reference from the invocation context by position and runs the superclass body through
 * the subclass's forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;

public class RestTreeResource_Subclass$$function$$9 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$9(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        ReferenceType referenceType = (ReferenceType) argArray[0];
        String referenceName = (String) argArray[1];
        String oldHash = (String) argArray[2];
        Reference assignTo = (Reference) argArray[3];

        this.subclass.assignReference$$superforward1(referenceType, referenceName, oldHash, assignTo);
        // assignReference is void, so null stands as the chain's result and the override drops it.
        return null;
    }
}
