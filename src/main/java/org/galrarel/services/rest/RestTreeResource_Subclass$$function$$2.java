/*
 * Ends the getDefaultBranch interceptor chain by returning the superclass result through the
 * forwarding method; the context is never read, because the method takes no parameters.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

public class RestTreeResource_Subclass$$function$$2 implements Function {

    private final RestTreeResource_Subclass subclass;

    public RestTreeResource_Subclass$$function$$2(RestTreeResource_Subclass subclass) {
        this.subclass = subclass;
    }

    @Override
    public Object apply(Object context) {
        return this.subclass.getDefaultBranch$$superforward1();
    }
}
