package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Compile-only copy of the shared {@link Any} literal that the Quarkus build generates.
 */
public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {
}
