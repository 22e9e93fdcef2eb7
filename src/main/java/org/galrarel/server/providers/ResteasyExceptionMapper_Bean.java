/*
 * Supplies ResteasyExceptionMapper to the container as a singleton. The constructor prepares the
 * provider for the ServerConfig constructor argument and fixes the bean types. create builds a
 * mapper from a resolved config. get asks the active Singleton context for the instance, and that
 * context calls create only when it does not hold one yet. Qualifiers are not overridden, so the
 * interface defaults apply.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

/**
 * Bean encapsulating {@link ResteasyExceptionMapper} creation.
 */
public class ResteasyExceptionMapper_Bean
    implements
    InjectableBean<ResteasyExceptionMapper>,
    Supplier {

  private final Set types;
  /**
   * A fixed provider for the constructor's ServerConfig argument, wrapped so that the injection
   * point is current during resolution.
   */
  private final Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigProviderSupplier;

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ResteasyExceptionMapper create(CreationalContext creationalContext) {
    InjectableReferenceProvider rp_ServerConfig = this.serverConfigProviderSupplier.get();
    // The child context ties any objects made for the config to this creation.
    CreationalContext cc0_ServerConfig =
        CreationalContextImpl.child(rp_ServerConfig, creationalContext);
    ServerConfig dp_ServerConfig =
        (ServerConfig) rp_ServerConfig.get(cc0_ServerConfig);
    return new ResteasyExceptionMapper(dp_ServerConfig);
  }

  @Override
  public ResteasyExceptionMapper get(CreationalContext creationalContext) {
    ArcContainer localArc = Arc.container();
    // The context passed in is ignored. A new context owned by this bean goes to the singleton
    // context, which keeps it alongside the instance it stores.
    CreationalContext tmp =
        new CreationalContextImpl<ResteasyExceptionMapper>(this);
    // Repeated calls return the one stored instance; create runs only when the singleton context
    // has none.
    return (ResteasyExceptionMapper) localArc.getActiveContext(Singleton.class)
        .get(this, tmp);
  }

  public ResteasyExceptionMapper_Bean(Supplier injectionPointProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet hashSet = new HashSet();

      // Index 0 below refers to the ServerConfig parameter, the constructor's only argument.
      Constructor ctor_ServerConfig_0 = Reflections.findConstructor(ResteasyExceptionMapper.class, new Class[]{ServerConfig.class});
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
      // Only the mapper class and Object are bean types, so a lookup by any interface the mapper
      // implements does not match this bean.
      set2.add(Class.forName("org.galrarel.server.providers.ResteasyExceptionMapper", true, cl));
      set2.add(Class.forName("java.lang.Object", true, cl));
      this.types = Collections.unmodifiableSet(set2);
    } catch (Throwable throwable) {
      // The constructor ends by throwing, so the final fields need no assignment on this path.
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if (obj == null) { return false; }
    else if (obj instanceof InjectableBean) {
      // Equal to any InjectableBean that has the same identifier, regardless of its class.
      return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64".equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A fixed value keeps hashCode consistent with equals, which compares only identifiers.
    return -1734813905;
  }

  @Override
  public String getIdentifier() {
    return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64";
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getBeanClass() {
    return ResteasyExceptionMapper.class;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original throwable unchanged.
    throw (T) thrown;
  }
}
