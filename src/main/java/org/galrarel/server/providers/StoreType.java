package org.galrarel.server.providers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.inject.Qualifier;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;

/** Qualifies a {@link VersionStoreFactory} by the kind of store it makes. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface StoreType {
  // The store kind a factory makes; an injection point naming the same kind gets that factory.
  VersionStoreType value();
}
