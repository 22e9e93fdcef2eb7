/*
 * Tells the ArC container how to build and share one ValidationExceptionMapper that needs a
 * ServerConfig. The ServerConfig source is wrapped once in the constructor. create() resolves the
 * ServerConfig through that wrapper and calls the mapper's one-argument constructor. get() defers
 * to the Singleton context, so create() runs at most once per container while that instance lives.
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
 * {@link org.galrarel.services.rest.ValidationExceptionMapper} object.
 */
public class ValidationExceptionMapper_Bean
  implements InjectableBean, Supplier
{
  /**
   * Hands out the single injection-point provider made in the constructor each time create() asks
   * for it.
   */
  private final Supplier serverConfigSupplier;

  /**
   * Only Object and ValidationExceptionMapper, fixed and unmodifiable once the constructor
   * finishes.
   */
  private final Set types;

  public ValidationExceptionMapper_Bean(java.util.function.Supplier supplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet interceptors = new HashSet();
      // The one-argument constructor is looked up so the injection point can name its parameter 0.
      Constructor constructor = Reflections.findConstructor(ValidationExceptionMapper.class, ServerConfig.class);
      Class<?> c_1 = Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader);
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider<>(this, supplier, c_1, qualifiers, interceptors, constructor, 0);
      // FixedValueSupplier keeps this provider, so the class lookups are done once rather than per
      // create().
      serverConfigSupplier = new FixedValueSupplier<>(provider);
      HashSet types = new HashSet();
      Class<?> c_2 = Class.forName("java.lang.Object", true, classLoader);
      types.add(c_2);
      Class<?> c_3 = Class.forName("org.galrarel.services.rest.ValidationExceptionMapper", true, classLoader);
      types.add(c_3);
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable t) {
      // Class-loading and lookup failures escape the constructor as thrown, not wrapped in another
      // exception.
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "d7af4f4daae5e5928d072134e323ed533a80b0d6";
  }

  @Override
  public Object get() {
    // Supplying this object yields the bean descriptor itself, not a mapper instance.
    return this;
  }

  @Override
  public ValidationExceptionMapper create(CreationalContext context) {
    InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider) serverConfigSupplier.get();
    CreationalContextImpl child_1 = CreationalContextImpl.child(serverConfigProvider, context);
    // The ServerConfig is obtained under a child of the caller's context, tying its dependents to
    // this mapper.
    ServerConfig serverConfig = (ServerConfig) serverConfigProvider.get(child_1);
    return new ValidationExceptionMapper(serverConfig);
  }

  @Override
  public ValidationExceptionMapper get(CreationalContext context) {
    // Ignores the supplied context and passes a new one for this bean; the Singleton context
    // decides whether create() runs.
    return (ValidationExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
    return ValidationExceptionMapper.class;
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
      return "d7af4f4daae5e5928d072134e323ed533a80b0d6".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -1357642664;
  }

  /**
   * Declared to return RuntimeException only so callers can write throw; it always throws instead.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable startingPoint) throws T {
    throw (T) startingPoint;
  }
}
