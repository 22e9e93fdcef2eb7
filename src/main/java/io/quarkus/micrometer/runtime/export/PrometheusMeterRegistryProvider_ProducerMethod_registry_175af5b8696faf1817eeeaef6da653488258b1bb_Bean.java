/*
 * Describes to the injection container a singleton bean of type PrometheusMeterRegistry, produced
 * by PrometheusMeterRegistryProvider. The constructor keeps four suppliers and loads the bean
 * types with the thread's context class loader. One supplier is for the declaring provider, and
 * three are for the registry's constructor arguments. get(CreationalContext) asks the active
 * Singleton context for the instance, which per the CDI contract calls create only when none
 * exists yet. create resolves the declaring provider and each argument, then builds the registry.
 * Equality and hashCode rest only on the fixed identifier string, so beans reporting the same
 * identifier compare equal.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean can be injected as: MeterRegistry, Object and PrometheusMeterRegistry. The
     * set is unmodifiable once the constructor finishes.
     */
    private final Set types;

    /**
     * Yields the bean for the declaring provider class; create resolves an instance through it and
     * getDeclaringBean returns it.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * The constructor only stores these suppliers; each one is called on every create, so the
     * provider behind it is looked up then and not at construction.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        // If a class cannot be loaded, Class.forName throws, and the error reaches the caller
        // through rethrow as the original ClassNotFoundException.
        try{
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            Set typeSet = new HashSet();
            typeSet.add(Class.forName("io.micrometer.core.instrument.MeterRegistry", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, classLoader));
            types = Collections.unmodifiableSet(typeSet);
        }catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "677db15258bf2416d93aa8464a95db189fc77f84";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistry create(CreationalContext creationalContext) {
        // The declaring provider is resolved under a fresh context owned by this bean. Each
        // argument gets a child of the caller's context, so the caller's context tracks any
        // dependent instance it creates.
        CreationalContextImpl parentCreationalContext = new CreationalContextImpl(this);
        Object declaringProvider = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(parentCreationalContext);
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        CreationalContext childCreationalContext1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        Object injectParameter1 = injectProvider1.get(childCreationalContext1);
        InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        CreationalContext childCreationalContext2 = CreationalContextImpl.child(injectProvider2, creationalContext);
        Object injectParameter2 = injectProvider2.get(childCreationalContext2);
        InjectableReferenceProvider injectProvider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        CreationalContext childCreationalContext3 = CreationalContextImpl.child(injectProvider3, creationalContext);
        Object injectParameter3 = injectProvider3.get(childCreationalContext3);
        // The argument order must match PrometheusMeterRegistry(PrometheusConfig, CollectorRegistry, Clock); the
        // suppliers are numbered in that order.
        return new PrometheusMeterRegistry(((PrometheusConfig) injectParameter1), ((CollectorRegistry) injectParameter2), ((Clock) injectParameter3));
    }

    @Override
    public PrometheusMeterRegistry get(CreationalContext creationalContext) {
        // The passed context is ignored. The Singleton context receives a new context owned by
        // this bean, so every caller shares the one stored instance.
        return (PrometheusMeterRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Integer getAlternativePriority() {
        return new Integer(2100);
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // The same object is equal to itself. Null and non-bean objects are unequal. Any
        // InjectableBean reporting this identifier string is equal.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "677db15258bf2416d93aa8464a95db189fc77f84".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant for every instance, which stays consistent with equals, since
        // equals depends only on the identifier.
        return -811365346;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets the constructor write throw rethrow(e), so the
        // catch branch ends abruptly and the final fields count as assigned. The method itself
        // never returns normally.
        throw (T) thrown;
    }
}
