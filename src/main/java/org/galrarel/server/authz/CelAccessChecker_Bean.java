/*
 * Describes to the injection container an application-scoped CelAccessChecker bean, injectable as
 * AccessChecker, CelAccessChecker or Object. get hands out one lazily made client proxy rather
 * than the instance. create builds the real checker from a QuarkusNessieAuthorizationConfig and
 * CompiledAuthorizationRules, each resolved under a child of the caller's creational context. The
 * config argument's provider is wrapped in a CurrentInjectionPointProvider. That provider records
 * the injection point, the first parameter of CelAccessChecker's constructor. The rules provider
 * is stored as passed.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

public class CelAccessChecker_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Cached client proxy; volatile, so a proxy written by one thread is seen fully built by other
     * threads.
     */
    private volatile CelAccessChecker_ClientProxy proxy;

    private CelAccessChecker_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the return use the same value.
        CelAccessChecker_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CelAccessChecker_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    /**
     * The first parameter is the raw provider for the config argument and is wrapped below. The
     * second, for the compiled rules, is stored unchanged.
     */
    public CelAccessChecker_Bean(Supplier _ipSupplier0, Supplier injectProviderSupplier2) {
       try{
           ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
           // The injection point is described with the default qualifiers and an empty binding
           // set.
           Set _iqualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
           HashSet _ibindings = new HashSet<>();
           Constructor _ibCtor1;
           // Finds CelAccessChecker's constructor taking the config and the compiled rules. Index
           // 0 on the next line marks the config as its first parameter.
           _ibCtor1 = Reflections.findConstructor(org.galrarel.server.authz.CelAccessChecker.class, org.galrarel.server.config.QuarkusNessieAuthorizationConfig.class, org.galrarel.server.authz.CompiledAuthorizationRules.class);
           // Because of the FixedValueSupplier, create receives this same
           // CurrentInjectionPointProvider object on every call.
           Supplier _ipSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, _ipSupplier0, (Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, classLoader)), _iqualifiers, _ibindings, _ibCtor1, 0));
           this.injectProviderSupplier1 = _ipSupplier1;
           this.injectProviderSupplier2 = injectProviderSupplier2;
           Set typeSet = new HashSet();
           typeSet.add(Class.forName("org.galrarel.services.authz.AccessChecker", true, classLoader));
           typeSet.add(Class.forName("org.galrarel.server.authz.CelAccessChecker", true, classLoader));
           typeSet.add(Class.forName("java.lang.Object", true, classLoader));
           types = Collections.unmodifiableSet(typeSet);
       }catch (Throwable e) {
           throw rethrow(e);
       }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public org.galrarel.server.authz.CelAccessChecker create(CreationalContext creationalContext) {
        Object injectProvider1 = injectProviderSupplier1.get();
        CreationalContext childCreationalContext1 = CreationalContextImpl.child(((InjectableReferenceProvider) injectProvider1), creationalContext);
        Object injectParameter1 = ((InjectableReferenceProvider) injectProvider1).get(childCreationalContext1);
        Object injectProvider2 = injectProviderSupplier2.get();
        CreationalContext childCreationalContext2 = CreationalContextImpl.child(((InjectableReferenceProvider) injectProvider2), creationalContext);
        Object injectParameter2 = ((InjectableReferenceProvider) injectProvider2).get(childCreationalContext2);
        // The casts follow the constructor's parameter order found above. If the two suppliers
        // were swapped, the casts would fail with ClassCastException.
        return new org.galrarel.server.authz.CelAccessChecker(((org.galrarel.server.config.QuarkusNessieAuthorizationConfig) injectParameter1), ((org.galrarel.server.authz.CompiledAuthorizationRules) injectParameter2));
    }

    @Override
    public org.galrarel.server.authz.CelAccessChecker get(CreationalContext creationalContext) {
        // The passed context is unused. Every call returns the same cached proxy instead of
        // calling create.
        return (CelAccessChecker) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return CelAccessChecker.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself and to any InjectableBean reporting this identifier string; null and
        // other objects are unequal.
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, consistent with the identifier-only equals.
        return -394199218;
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
