/*
 * Tells the ArC container how to make and look up one shared NessieExceptionMapper whose
 * constructor takes a ServerConfig. The constructor loads the type classes and wraps the
 * ServerConfig source in an injection-point-aware provider once. create() later asks that provider
 * for a ServerConfig and builds the mapper. get() goes through the active Singleton context, which
 * reuses an existing instance or calls create(). Two beans compare equal when their identifier
 * strings match.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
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
 * ArC generated bean. Represents the
 * {@link org.galrarel.services.rest.NessieExceptionMapper} object.
 */
public class NessieExceptionMapper_Bean
  implements InjectableBean, Supplier
{
  /**
   * Always returns the one provider built in the constructor; create() fetches it again on every
   * call.
   */
  private final Supplier serverConfigSupplier;

  /**
   * Types the container matches injection points against; only Object and NessieExceptionMapper
   * are listed, so interfaces of the mapper are not advertised here.
   */
  private final Set types;

  public NessieExceptionMapper_Bean(java.util.function.Supplier supplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet interceptors = new HashSet();
      Constructor constructor = Reflections.findConstructor(NessieExceptionMapper.class, ServerConfig.class);
      Class<?> c_1 = Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader);
      // While the ServerConfig reference is obtained, parameter 0 of the mapper constructor is
      // reported as the current injection point, with default qualifiers and no interceptor
      // bindings.
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider<>(this, supplier, c_1, qualifiers, interceptors, constructor, 0);
      serverConfigSupplier = new FixedValueSupplier<>(provider);
      HashSet types = new HashSet();
      Class<?> c_2 = Class.forName("java.lang.Object", true, classLoader);
      types.add(c_2);
      Class<?> c_3 = Class.forName("org.galrarel.services.rest.NessieExceptionMapper", true, classLoader);
      types.add(c_3);
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable t) {
      // Any failure, such as ClassNotFoundException from Class.forName, leaves the constructor
      // unwrapped even though no checked exception is declared.
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "d020053ea98330ce240122924e35aa4b67e4a2a9";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public NessieExceptionMapper create(CreationalContext context) {
    InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider) serverConfigSupplier.get();
    // The child context records whatever the ServerConfig lookup creates as dependents of the
    // mapper's own creational context.
    CreationalContextImpl child_1 = CreationalContextImpl.child(serverConfigProvider, context);
    ServerConfig serverConfig = (ServerConfig) serverConfigProvider.get(child_1);
    return new NessieExceptionMapper(serverConfig);
  }

  @Override
  public NessieExceptionMapper get(CreationalContext context) {
    // The passed context is not used; a fresh one for this bean goes to the Singleton context,
    // which calls create() only when no instance exists yet.
    return (NessieExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
  public Class getBeanClass() {
    return NessieExceptionMapper.class;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
      return "d020053ea98330ce240122924e35aa4b67e4a2a9".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -1164276183;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable startingPoint) throws T {
    throw (T) startingPoint;
  }
}
