/*
 * Describes to the injection container a synthetic bean for JGitVersionStoreConfig, built from
 * configuration under the prefix nessie.version.store.jgit. create hands the parameter map to a
 * new ConfigMappingCreator. get wraps create and adds each new config object as a dependency of
 * the caller's creational context.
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

public class JGitVersionStoreConfig_b523f91bc490fdc41fc754a4f21850f36a643d5a_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Prefix and mapping type needed by ConfigMappingCreator. The map is filled once in the
     * constructor and passed unchanged on each create.
     */
    private final Map params;

    public JGitVersionStoreConfig_b523f91bc490fdc41fc754a4f21850f36a643d5a_Synthetic_Bean() {
       // A class that cannot be loaded from the thread's context class loader fails construction
       // through rethrow with its original exception.
       try{
           ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
           Set typeSet = new HashSet();
           typeSet.add(Class.forName("org.galrarel.server.config.JGitVersionStoreConfig", true, classLoader));
           types = Collections.unmodifiableSet(typeSet);
           params = new HashMap();
           params.put("prefix", "nessie.version.store.jgit");
           params.put("type", JGitVersionStoreConfig.class);
       }catch (Throwable e) {
           throw rethrow(e);
       }
    }

    @Override
    public String getIdentifier() {
        return "b523f91bc490fdc41fc754a4f21850f36a643d5a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JGitVersionStoreConfig create(CreationalContext creationalContext) {
        return (JGitVersionStoreConfig) new ConfigMappingCreator().create(creationalContext, this.params);
    }

    @Override
    public JGitVersionStoreConfig get(CreationalContext creationalContext) {
        // No instance is cached, so two calls give two config objects; the parent context keeps
        // track of each one.
        JGitVersionStoreConfig config = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, config, creationalContext);
        return config;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return JGitVersionStoreConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself and to any InjectableBean reporting this identifier string; null and
        // other objects are unequal.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "b523f91bc490fdc41fc754a4f21850f36a643d5a".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, consistent with the identifier-only equals.
        return 1535704555;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
