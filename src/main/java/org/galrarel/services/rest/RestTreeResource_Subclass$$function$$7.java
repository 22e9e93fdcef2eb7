/*
 * Ends the createReference interceptor chain: it reads the source reference name and the reference
 * to create from the invocation context and returns the superclass result through the subclass's
 * forwarding method.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestTreeResource_Subclass$$function$$7 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$7(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        InvocationContext invocationContext = (InvocationContext) context;
        Object[] argArray = invocationContext.getParameters();
        // Both casts read the context's current parameters, so their types must be String first
        // and Reference second.
        String sourceRefName = (String) argArray[0];
        Reference reference = (Reference) argArray[1];

        return this.subclass.createReference$$superforward1(sourceRefName, reference);
    }
}
