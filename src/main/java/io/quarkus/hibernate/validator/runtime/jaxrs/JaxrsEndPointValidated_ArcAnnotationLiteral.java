package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Compile-only copy of the {@link JaxrsEndPointValidated} literal that the Quarkus build generates.
 */
public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AnnotationLiteral<JaxrsEndPointValidated>
        implements JaxrsEndPointValidated {
    /**
     * Annotation has no members, so one shared instance serves every use and equals any other
     * literal of it.
     */
    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE = new JaxrsEndPointValidated_ArcAnnotationLiteral();
}
