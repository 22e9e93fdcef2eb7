/*
 * Registers NessieJaxRsJsonParseExceptionMapper as a singleton bean whose constructor takes a
 * ServerConfig. The constructor creates an injection-point provider for that parameter around the
 * received supplier. create obtains the config from the provider and builds the mapper. get routes
 * through the active Singleton context, which returns the stored mapper and calls create only on
 * first use.
 */
package org.galrarel.services.restjavax;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class NessieJaxRsJsonParseExceptionMapper_Bean
    implements InjectableBean, Supplier {
    /**
     * The mapper class and Object, the types this bean can be injected as.
     */
    private final Set types;
    /**
     * Returns the same injection-point provider on each call, which create uses to get the
     * ServerConfig.
     */
    private final Supplier injectProviderSupplier;

    @Override
    public String getIdentifier() {
        return "43588513d0e7b5f5d507a53a43c8e569755190b5";
    }

    @Override
    public NessieJaxRsJsonParseExceptionMapper create(CreationalContext context) {
        InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // The child context records objects created for the config as part of this mapper's
        // creation.
        CreationalContext childContext = CreationalContextImpl.child(injectProvider, context);
        Object serverConfig = injectProvider.get(childContext);
        return new NessieJaxRsJsonParseExceptionMapper((ServerConfig) serverConfig);
    }

    @Override
    public NessieJaxRsJsonParseExceptionMapper get(CreationalContext context) {
        // Per the CDI context contract, the existing instance is returned if present; otherwise
        // create runs with the new creational context.
        Context singletonContext = Arc.container().getActiveContext(Singleton.class);
        CreationalContext creationalContext = new CreationalContextImpl(this);
        return (NessieJaxRsJsonParseExceptionMapper) singletonContext.get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return NessieJaxRsJsonParseExceptionMapper.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the other is the same object or any InjectableBean with this identifier.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            String identifier = "43588513d0e7b5f5d507a53a43c8e569755190b5";
            return identifier.equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // State-independent constant, so every instance of this class hashes alike and stays
        // consistent with equals among them.
        return 756339718;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @Override
    public Object get() {
        return this;
    }

    public NessieJaxRsJsonParseExceptionMapper_Bean(Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            // Finds the constructor with one ServerConfig parameter; the 0 given to the provider
            // below is that parameter's position.
            Constructor constructor = Reflections.findConstructor(
                    NessieJaxRsJsonParseExceptionMapper.class,
                    new Class[]{
                            ServerConfig.class
                    });
            // false means the class is loaded through the context class loader but not
            // initialized.
            Class serverConfigClass = Class.forName("org.galrarel.services.config.ServerConfig", false, contextClassLoader);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, supplier, serverConfigClass, qualifiers, annotations, constructor, 0);
            this.injectProviderSupplier = new FixedValueSupplier(provider);
            this.types = Sets.of(new Object[]{
                    Class.forName("org.galrarel.services.restjavax.NessieJaxRsJsonParseExceptionMapper", false, contextClassLoader),
                    Object.class
            });
        } catch (Throwable e) {
            // Setup failures leave unchanged, and the throw marks this branch as ending so the
            // final fields need no assignment here.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
