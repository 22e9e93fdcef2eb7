/*
 * Describes to the injection container a synthetic bean whose single type is
 * DynamoVersionStoreConfig. The constructor fills a parameter map with the configuration prefix
 * and the mapping type. create passes that map to a new ConfigMappingCreator. get calls create on
 * every request and registers the result as a dependency of the caller's creational context, so
 * this class keeps no instance.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class DynamoVersionStoreConfig_eac901cc11a80cacbc2baab60432243c5118aee1_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Holds the prefix nessie.version.store.dynamo and the type DynamoVersionStoreConfig.class.
     * Only the constructor writes it, and create reads it on every call.
     */
    private final Map params;

    public DynamoVersionStoreConfig_eac901cc11a80cacbc2baab60432243c5118aee1_Synthetic_Bean() {
       try{
           ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
           Set typeSet = new HashSet();
           typeSet.add(Class.forName("org.galrarel.server.config.DynamoVersionStoreConfig", true, classLoader));
           types = Collections.unmodifiableSet(typeSet);
           params = new HashMap();
           params.put("prefix", "nessie.version.store.dynamo");
           params.put("type", DynamoVersionStoreConfig.class);
       }catch (Throwable e) {
           // A class that cannot be loaded from the context class loader fails construction with
           // its original exception.
           throw rethrow(e);
       }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "eac901cc11a80cacbc2baab60432243c5118aee1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public org.galrarel.server.config.DynamoVersionStoreConfig create(CreationalContext creationalContext) {
        Map params = this.params;
        return (DynamoVersionStoreConfig) new ConfigMappingCreator().create(creationalContext, params);
    }

    @Override
    public org.galrarel.server.config.DynamoVersionStoreConfig get(CreationalContext creationalContext) {
        DynamoVersionStoreConfig config = create(creationalContext);
        // Each get yields a new object and nothing here keeps it. Registering it with the parent
        // lets the caller's context track it.
        CreationalContextImpl.addDependencyToParent(this, config, creationalContext);
        return config;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return DynamoVersionStoreConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself and to any InjectableBean with this identifier string; null and non-bean
        // objects are unequal.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "eac901cc11a80cacbc2baab60432243c5118aee1".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, matching the identifier-only equals.
        return -430866356;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the return type lets the constructor end its catch with throw
        // rethrow(e).
        throw (T) thrown;
    }
}
