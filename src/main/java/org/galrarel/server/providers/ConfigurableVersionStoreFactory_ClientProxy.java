/*
 * Stands in for the factory wherever it is injected. It keeps only the bean handle and looks up
 * the real instance from ArC on every call. Each business method forwards to that instance.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/**
 * Compile-only copy of the generated ClientProxy: each method delegates to the contextual instance
 * of the bean.
 */
public class ConfigurableVersionStoreFactory_ClientProxy extends ConfigurableVersionStoreFactory implements ClientProxy {

    private final ConfigurableVersionStoreFactory_Bean bean;

    public ConfigurableVersionStoreFactory_ClientProxy(ConfigurableVersionStoreFactory_Bean bean) {
        // The parent gets nulls because the proxy never uses the inherited fields. Every call goes
        // to the delegate.
        super(null, null, null);
        this.bean = bean;
    }

    private ConfigurableVersionStoreFactory delegate() {
        // Asks ArC for the bean's current contextual instance.
        return (ConfigurableVersionStoreFactory) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public VersionStore getVersionStore() throws ReferenceNotFoundException, ReferenceConflictException {
        // Forwards to the real bean, so the producer runs with its injected configuration instead
        // of the nulls passed to the parent.
        return delegate().getVersionStore();
    }
}
