/*
 * Builds JGitVersionStoreFactory objects for the ArC CDI container. The constructor decides once
 * how to obtain the JGitVersionStoreConfig constructor argument and fixes the bean's types and
 * qualifiers. create then pulls a config through that provider under a child creational context
 * and passes it to the factory's constructor. get wraps create and ties the new object to its
 * parent context when it has dependents. No scope is overridden, so InjectableBean's default scope
 * applies, and every get call creates a new factory.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.galrarel.server.config.JGitVersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig;

/**
 * Bean encapsulating {@link JGitVersionStoreFactory} creation.
 */
public class JGitVersionStoreFactory_Bean
    implements
    InjectableBean<JGitVersionStoreFactory>,
    Supplier {

  private final Set<Type> types;
  private final Set qualifiers;
  /**
   * Holds the one provider built in the constructor; create reads it on every call.
   */
  private final Supplier<InjectableReferenceProvider<JGitVersionStoreConfig>> configProviderSupplier;

  @Override
  public Object get() {
    // Lets callers that hold the bean as a plain Supplier get the bean itself.
    return this;
  }

  @Override
  public JGitVersionStoreFactory create(CreationalContext creationalContext) {
    InjectableReferenceProvider configProvider = this.configProviderSupplier.get();
    // A child context records any objects created for the config under this creation, so they are
    // released along with it.
    CreationalContext configContext = CreationalContextImpl.child(configProvider, creationalContext);
    JGitVersionStoreConfig config = (JGitVersionStoreConfig) configProvider.get(configContext);
    return new JGitVersionStoreFactory(config);
  }

  @Override
  public JGitVersionStoreFactory get(CreationalContext creationalContext) {
    JGitVersionStoreFactory jGitVersionStoreFactory = create(creationalContext);
    // The cast assumes the container passes its own CreationalContextImpl. If no dependents were
    // recorded, nothing needs destroying later, so the factory is returned without being
    // registered.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      return jGitVersionStoreFactory;
    } else {
      // Registering with the parent means that destroying the parent also destroys this factory's
      // dependent objects.
      CreationalContextImpl.addDependencyToParent(this, jGitVersionStoreFactory, creationalContext);
      return jGitVersionStoreFactory;
    }
  }

  public JGitVersionStoreFactory_Bean(Supplier injectionPointProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Default qualifiers and an empty annotation set describe the injection point as
      // unqualified.
      Set injectionQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet injectionAnnotations = new HashSet();

      // Index 0 below is the first and only parameter of this constructor; its injection point is
      // current while the config is resolved.
      Constructor constructor = Reflections.findConstructor(JGitVersionStoreFactory.class, new Class[]{JGitVersionStoreConfig.class});
      InjectableReferenceProvider configProvider = new CurrentInjectionPointProvider(
          this,
          injectionPointProviderSupplier,
          Class.forName("org.galrarel.server.config.JGitVersionStoreConfig", true, classLoader),
          injectionQualifiers,
          injectionAnnotations,
          constructor,
          0
      );
      this.configProviderSupplier = new FixedValueSupplier(configProvider);

      Set beanTypes = new HashSet();
      // With these bean types, lookups by the concrete factory, by VersionStoreFactory or by
      // Object can match this bean.
      beanTypes.add(Class.forName("org.galrarel.server.providers.JGitVersionStoreFactory", true, classLoader));
      beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
      beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
      this.types = Collections.unmodifiableSet(beanTypes);

      Set beanQualifiers = new HashSet();
      // Default is not among the qualifiers, so an unqualified VersionStoreFactory injection point
      // does not select this bean; it must ask for the JGIT store-type qualifier or for Any.
      beanQualifiers.add(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.JGIT));
      beanQualifiers.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
    } catch (Throwable throwable) {
      // Written as a throw so the compiler sees this path end, which lets the final fields count
      // as assigned. Checked exceptions, such as ClassNotFoundException from Class.forName, pass
      // through unwrapped.
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if (obj == null) { return false; }
    else if (obj instanceof InjectableBean) {
      // Equality depends only on the identifier, so any InjectableBean that reports this
      // identifier string counts as equal, whatever its class.
      return "7ab8d8582e8cf9ea3ff99d06f91ba8179653d0bb".equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, because all beans that are equal share one
    // identifier.
    return 642888675;
  }

  @Override
  public String getIdentifier() {
    return "7ab8d8582e8cf9ea3ff99d06f91ba8179653d0bb";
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
    return JGitVersionStoreFactory.class;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
