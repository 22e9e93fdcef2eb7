package io.quarkus.resteasy.runtime;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Compile-only copy of the {@link QuarkusRestPathTemplate} literal that the Quarkus build generates.
 */
public class QuarkusRestPathTemplate_ArcAnnotationLiteral extends AnnotationLiteral<QuarkusRestPathTemplate>
        implements QuarkusRestPathTemplate {
    /**
     * AnnotationLiteral's equals and hashCode read the member through value(), so two literals
     * with the same template compare equal.
     */
    private final String value;

    public QuarkusRestPathTemplate_ArcAnnotationLiteral(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }
}
