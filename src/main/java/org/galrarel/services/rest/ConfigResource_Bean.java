/*
 * Supplies ConfigResource as a request-scoped bean. Injection points receive a single client
 * proxy, created the first time it is needed. The proxy forwards each call to the instance for the
 * current request, which create builds from a ServerConfig resolved through the provider prepared
 * in the constructor. The bean types also let the bean be found as HttpConfigApi or ConfigApi.
 */
package org.galrarel.services.rest;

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

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.config.ServerConfig;

/**
 * Bean encapsulating {@link ConfigResource} creation.
 */
public class ConfigResource_Bean
    implements
    InjectableBean<ConfigResource>,
    Supplier {

  private final Set types;
  private final Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigProviderSupplier;

  /**
   * Set lazily and then shared. It is volatile so that a proxy written by one thread is seen fully
   * formed by other threads.
   */
  private volatile ConfigResource_ClientProxy proxy;

  private ConfigResource_ClientProxy proxy() {
    ConfigResource_ClientProxy localProxy = this.proxy;
    // Two threads can both see null and each build a proxy; either proxy works, because both
    // forward to this same bean.
    if (localProxy == null) {
      this.proxy = localProxy = new ConfigResource_ClientProxy(this);
    }
    return localProxy;
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ConfigResource create(CreationalContext creationalContext) {
    InjectableReferenceProvider rp_ServerConfig = this.serverConfigProviderSupplier.get();
    // The child context keeps objects created for the config under this creation.
    CreationalContext cc0_ServerConfig =
        CreationalContextImpl.child(rp_ServerConfig, creationalContext);
    ServerConfig dp_ServerConfig =
        (ServerConfig) rp_ServerConfig.get(cc0_ServerConfig);
    return new ConfigResource(dp_ServerConfig);
  }

  @Override
  public ConfigResource get(CreationalContext creationalContext) {
    // Callers get the shared proxy rather than an instance, so the reference they hold stays
    // usable across requests.
    ConfigResource_ClientProxy localProxy = this.proxy();
    return localProxy;
  }

  public ConfigResource_Bean(Supplier injectionPointProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet hashSet = new HashSet();

      // Index 0 below is the ServerConfig parameter of the one-argument constructor.
      Constructor ctor_ServerConfig_0 = Reflections.findConstructor(ConfigResource.class, new Class[]{ServerConfig.class});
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

      Set set2 = new HashSet();
      // Lookups by either API interface, by the resource class or by Object resolve to this bean.
      set2.add(Class.forName("org.galrarel.api.http.HttpConfigApi", true, cl));
      set2.add(Class.forName("org.galrarel.api.ConfigApi", true, cl));
      set2.add(Class.forName("org.galrarel.services.rest.ConfigResource", true, cl));
      set2.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set2);
    } catch (Throwable throwable) {
      // The throw ends the constructor, so the final fields need no assignment on this path;
      // checked exceptions from Class.forName pass through as thrown.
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
      return "019e48826dc5426db05b0eb49f6971e75fb345c2".equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with identifier-based equals.
    return -819006681;
  }

  @Override
  public String getIdentifier() {
    return "019e48826dc5426db05b0eb49f6971e75fb345c2";
  }

  @Override
  public Class getScope() {
    // Request scope is why get hands out a proxy: the real instance differs from one request to
    // the next.
    return RequestScoped.class;
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return ConfigResource.class;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable escape unchanged.
    throw (T) thrown;
  }
}
