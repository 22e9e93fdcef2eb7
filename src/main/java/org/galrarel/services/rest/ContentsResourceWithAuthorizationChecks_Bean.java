/*
 * Supplies the request-scoped ContentsResourceWithAuthorizationChecks with an interceptor applied.
 * create resolves three constructor arguments in order: ServerConfig through a provider made here,
 * then VersionStore and AccessChecker through suppliers passed to this bean's constructor. It then
 * builds an intercepting subclass that also receives the creational context and the interceptor.
 * get always returns one lazily made client proxy, which forwards each call to the instance for
 * the current request. Types and qualifiers are fixed at construction, so unqualified lookups of
 * the resource, its base class or its API interfaces select this bean.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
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

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Bean encapsulating {@link ContentsResourceWithAuthorizationChecks} creation.
 */
public class ContentsResourceWithAuthorizationChecks_Bean
    implements
    InjectableBean<ContentsResourceWithAuthorizationChecks>,
    Supplier {

  private final Set types;
  private final Set qualifiers;
  private final Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigProviderSupplier;
  /**
   * These raw suppliers come from the caller. create casts what they return to
   * InjectableReferenceProvider, so any other type fails there with a ClassCastException.
   */
  private final Supplier versionStoreProviderSupplier;
  private final Supplier accessCheckerProviderSupplier;
  /**
   * create casts what this supplies to InjectableInterceptor on every creation.
   */
  private final Supplier interceptorSupplier;

  /**
   * A shared proxy, set lazily. It is volatile so other threads see a fully built proxy.
   */
  private volatile ContentsResourceWithAuthorizationChecks_ClientProxy proxy;

  private ContentsResourceWithAuthorizationChecks_ClientProxy proxy() {
    ContentsResourceWithAuthorizationChecks_ClientProxy localProxy = this.proxy;
    // Concurrent first calls may each build a proxy; both forward to this bean, so either one
    // serves.
    if (localProxy == null) {
      this.proxy = localProxy = new ContentsResourceWithAuthorizationChecks_ClientProxy(this);
    }
    return localProxy;
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ContentsResourceWithAuthorizationChecks create(CreationalContext creationalContext) {
    InjectableReferenceProvider rp_ServerConfig = this.serverConfigProviderSupplier.get();
    CreationalContext cc0_ServerConfig =
        CreationalContextImpl.child(rp_ServerConfig, creationalContext);
    ServerConfig dp_ServerConfig =
        (ServerConfig) rp_ServerConfig.get(cc0_ServerConfig);
    // Each argument gets its own child context, so its dependents are tracked under this creation.
    InjectableReferenceProvider rp_VersionStore = (InjectableReferenceProvider) this.versionStoreProviderSupplier.get();
    CreationalContext cc0_VersionStore = CreationalContextImpl.child(rp_VersionStore, creationalContext);
    VersionStore dp_VersionStore = (VersionStore) rp_VersionStore.get(cc0_VersionStore);
    InjectableReferenceProvider rp_AccessChecker = (InjectableReferenceProvider) this.accessCheckerProviderSupplier.get();
    CreationalContext cc0_AccessChecker = CreationalContextImpl.child(rp_AccessChecker, creationalContext);
    AccessChecker dp_AccessChecker = (AccessChecker) rp_AccessChecker.get(cc0_AccessChecker);
    // The interceptor is fetched on every creation and handed to the subclass, which routes
    // intercepted calls through it.
    InjectableInterceptor i_org_galrarel_services_rest_ContentsResourceWithAuthorizationChecks = (InjectableInterceptor) this.interceptorSupplier.get();
    // The subclass is instantiated instead of ContentsResourceWithAuthorizationChecks itself so
    // that interception applies. It takes the three arguments in constructor order, followed by
    // the creational context and the interceptor.
    return (ContentsResourceWithAuthorizationChecks) new ContentsResourceWithAuthorizationChecks_Subclass(dp_ServerConfig, dp_VersionStore, dp_AccessChecker, creationalContext, i_org_galrarel_services_rest_ContentsResourceWithAuthorizationChecks);
  }

  @Override
  public ContentsResourceWithAuthorizationChecks get(CreationalContext creationalContext) {
    // Returns the proxy, never an instance, because the real object is tied to the active request.
    ContentsResourceWithAuthorizationChecks_ClientProxy localProxy = this.proxy();
    return localProxy;
  }

  public ContentsResourceWithAuthorizationChecks_Bean(Supplier injectionPointProviderSupplier, Supplier versionStoreProviderSupplier, Supplier accessCheckerProviderSupplier, Supplier interceptorSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet hashSet = new HashSet();

      // Looks up the constructor with parameters ServerConfig, VersionStore and AccessChecker.
      // Index 0 below is the ServerConfig position, and only that argument is wrapped as a current
      // injection point.
      Constructor ctor_ServerConfig_0 = Reflections.findConstructor(ContentsResourceWithAuthorizationChecks.class, new Class[]{ServerConfig.class, VersionStore.class, AccessChecker.class});
      InjectableReferenceProvider ip_ServerConfig_0 = new CurrentInjectionPointProvider(
          this,
          injectionPointProviderSupplier,
          Class.forName("org.galrarel.services.config.ServerConfig", true, cl),
          set,
          hashSet,
          ctor_ServerConfig_0,
          0
      );
      this.serverConfigProviderSupplier = new FixedValueSupplier(ip_ServerConfig_0);
      // Stored exactly as given; unlike ServerConfig, these suppliers are not wrapped.
      this.versionStoreProviderSupplier = versionStoreProviderSupplier;
      this.accessCheckerProviderSupplier = accessCheckerProviderSupplier;
      this.interceptorSupplier = interceptorSupplier;

      Set set2 = new HashSet();
      // Lookups by ContentsResource, BaseResource, either API interface, the concrete class or
      // Object match this bean.
      set2.add(Class.forName("org.galrarel.services.rest.ContentsResource", true, cl));
      set2.add(Class.forName("org.galrarel.api.http.HttpContentsApi", true, cl));
      set2.add(Class.forName("org.galrarel.api.ContentsApi", true, cl));
      set2.add(Class.forName("org.galrarel.services.rest.BaseResource", true, cl));
      set2.add(Class.forName("org.galrarel.services.rest.ContentsResourceWithAuthorizationChecks", true, cl));
      set2.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set2);

      Set set3 = new HashSet();
      // With Default and Any as qualifiers, unqualified injection points of these types select
      // this bean.
      set3.add(Default.Literal.INSTANCE);
      set3.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(set3);
    } catch (Throwable throwable) {
      // Throwing ends the constructor, so the final fields need no assignment on this path.
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if (obj == null) { return false; }
    else if (obj instanceof InjectableBean) {
      // Equality is by identifier only, so any InjectableBean that reports the same string is
      // equal.
      return "641fb5e5135f85e8d1abf539b5bde6c0f1e47875".equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A fixed hash stays consistent with identifier-based equals.
    return -1821198712;
  }

  @Override
  public String getIdentifier() {
    return "641fb5e5135f85e8d1abf539b5bde6c0f1e47875";
  }

  @Override
  public Class getScope() {
    // Request scope is why get returns a proxy: each request gets its own instance through create.
    return RequestScoped.class;
  }

  @Override
  public Set getQualifiers() {
    return this.qualifiers;
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return ContentsResourceWithAuthorizationChecks.class;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged.
    throw (T) thrown;
  }
}
