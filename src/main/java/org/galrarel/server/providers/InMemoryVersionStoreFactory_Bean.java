/*
 * Describes to the container the InMemoryVersionStoreFactory bean, which is matched by
 * VersionStoreFactory and carries the qualifiers StoreType(INMEMORY) and @Any. It needs no
 * injected parameters, so the constructor only builds the unmodifiable type and qualifier sets.
 * Each get call builds a new factory with the no-argument constructor and attaches it to the
 * parent context only if that context already holds dependents.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.galrarel.server.config.VersionStoreConfig;

public class InMemoryVersionStoreFactory_Bean implements InjectableBean, Supplier
{
  private final Set types;
  private final Set qualifiers;

  public InMemoryVersionStoreFactory_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      HashSet beanTypes = new HashSet();
      beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
      beanTypes.add(Class.forName("org.galrarel.server.providers.InMemoryVersionStoreFactory", true, classLoader));
      // This type is what places the bean among the candidates of an Instance<VersionStoreFactory>
      // lookup.
      beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
      this.types = Collections.unmodifiableSet(beanTypes);
      HashSet beanQualifiers = new HashSet();
      // Marks this bean as the INMEMORY store type, alongside the @Any added next.
      beanQualifiers.add(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.INMEMORY));
      beanQualifiers.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "58c17997eee6c48cae0c35cdb2cc5d630d183e0f";
  }

  public Object get() {
    return this;
  }

  public InMemoryVersionStoreFactory create(CreationalContext context) {
    // The context goes unused because the factory has no dependencies; every call returns a new
    // instance.
    return new InMemoryVersionStoreFactory();
  }

  public InMemoryVersionStoreFactory get(CreationalContext context) {
    InMemoryVersionStoreFactory factory = this.create(context);
    // If the context holds no dependent instances, the factory is returned without being attached
    // to the parent context.
    if (!((CreationalContextImpl)context).hasDependentInstances()) {
      return factory;
    } else {
      CreationalContextImpl.addDependencyToParent(this, factory, context);
      return factory;
    }
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return InMemoryVersionStoreFactory.class;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "58c17997eee6c48cae0c35cdb2cc5d630d183e0f".equals(((InjectableBean)other).getIdentifier());
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public int hashCode() {
    return 303818807;
  }

  // Rethrows any throwable without having to declare checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
