package org.galrarel.server.providers;

import javax.enterprise.util.AnnotationLiteral;

import org.galrarel.server.config.VersionStoreConfig;

/**
 * Compile-only copy of the shared {@link StoreType} literal that the Quarkus build generates.
 */
public class StoreType_Shared_AnnotationLiteral extends AnnotationLiteral<StoreType> implements StoreType {
    private final VersionStoreConfig.VersionStoreType value;

    /**
     * An instance of the annotation made at runtime, as CDI's programmatic lookup needs when it
     * picks a qualified bean.
     */
    public StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType value) {
        this.value = value;
    }

    /**
     * AnnotationLiteral's equals and hashCode read this member, so two literals of the same kind
     * are equal.
     */
    public VersionStoreConfig.VersionStoreType value() {
        return this.value;
    }
}
