/*
 * Describes to the container the application-scoped ConfigurableVersionStoreFactory bean and how
 * to build it. The constructor prepares one provider per constructor parameter, in order: an @Any
 * Instance<VersionStoreFactory> at position 0, VersionStoreConfig at 1 and ServerConfig at 2. Each
 * provider is wrapped in a FixedValueSupplier. create unwraps the three providers in that order
 * and calls the constructor, while get(CreationalContext) never calls create; it returns one
 * client proxy, built on first use.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

public class ConfigurableVersionStoreFactory_Bean implements InjectableBean, Supplier
{
  private final Set types;
  /**
   * Volatile so that a proxy built by one thread is seen by other threads calling get.
   */
  private volatile ConfigurableVersionStoreFactory_ClientProxy proxy;
  private final Supplier instanceSupplier;
  private final Supplier versionStoreConfigSupplier;
  private final Supplier serverConfigSupplier;

  private ConfigurableVersionStoreFactory_ClientProxy proxy() {
    ConfigurableVersionStoreFactory_ClientProxy clientProxy;
    // Reads the field once into a local, so the null check and the returned value use the same
    // reference.
    if ((clientProxy = this.proxy) == null) {
      clientProxy = new ConfigurableVersionStoreFactory_ClientProxy(this);
      this.proxy = clientProxy;
    }

    return clientProxy;
  }

  public ConfigurableVersionStoreFactory_Bean(Supplier versionStoreConfigProvider, Supplier serverConfigProvider) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      HashSet instanceQualifiers = new HashSet();
      // With @Any the Instance can reach every VersionStoreFactory bean, including the Dynamo and
      // InMemory beans below, which carry @Any next to their StoreType qualifier.
      instanceQualifiers.add(Any.Literal.INSTANCE);
      Type[] typeArguments = new Type[]{Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader)};
      ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(
              Class.forName("javax.enterprise.inject.Instance", true, classLoader), typeArguments);
      HashSet instanceAnnotations = new HashSet();
      instanceAnnotations.add(new Any_Shared_AnnotationLiteral());
      // The final 0 is the parameter position in the (Instance, VersionStoreConfig, ServerConfig)
      // constructor that findConstructor locates; the two providers below use 1 and 2.
      InstanceProvider instanceProvider = new InstanceProvider(instanceType, instanceQualifiers, this, instanceAnnotations,
              Reflections.findConstructor(ConfigurableVersionStoreFactory.class, Instance.class, VersionStoreConfig.class, ServerConfig.class), 0);
      this.instanceSupplier = new FixedValueSupplier(instanceProvider);
      // Plain parameters carry only the default qualifiers, so VersionStoreConfig and ServerConfig
      // resolve without any extra qualifier.
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      // The container-supplied provider is wrapped so the current injection point is known while
      // the value is looked up.
      this.versionStoreConfigSupplier = new FixedValueSupplier(
              new CurrentInjectionPointProvider(this, versionStoreConfigProvider, Class.forName("org.galrarel.server.config.VersionStoreConfig", true, classLoader), qualifiers,
                      annotations, Reflections.findConstructor(ConfigurableVersionStoreFactory.class, Instance.class, VersionStoreConfig.class, ServerConfig.class),
                      1));
      qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      annotations = new HashSet();
      this.serverConfigSupplier = new FixedValueSupplier(
              new CurrentInjectionPointProvider(this, serverConfigProvider, Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader), qualifiers, annotations,
                      Reflections.findConstructor(ConfigurableVersionStoreFactory.class, Instance.class, VersionStoreConfig.class, ServerConfig.class), 2));
      HashSet beanTypes = new HashSet();
      beanTypes.add(Class.forName("org.galrarel.server.providers.ConfigurableVersionStoreFactory", true, classLoader));
      // VersionStoreFactory is not among these types, so this bean never appears in its own
      // Instance<VersionStoreFactory> lookup.
      beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
      this.types = Collections.unmodifiableSet(beanTypes);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "baa6e231c5764bd48211e8e8d01c536cc58b44ac";
  }

  public Object get() {
    return this;
  }

  public ConfigurableVersionStoreFactory create(CreationalContext context) {
    InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider)this.instanceSupplier.get();
    // Each dependency gets a child of the caller's context, so dependent objects made for it are
    // released with this bean's instance.
    Object instance = instanceProvider.get(CreationalContextImpl.child(instanceProvider, context));
    InjectableReferenceProvider versionStoreConfigProvider = (InjectableReferenceProvider)this.versionStoreConfigSupplier.get();
    Object versionStoreConfig = versionStoreConfigProvider.get(CreationalContextImpl.child(versionStoreConfigProvider, context));
    InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider)this.serverConfigSupplier.get();
    Object serverConfig = serverConfigProvider.get(CreationalContextImpl.child(serverConfigProvider, context));
    // The casts follow the parameter positions 0, 1 and 2 set up in the constructor.
    return new ConfigurableVersionStoreFactory((Instance)instance, (VersionStoreConfig)versionStoreConfig, (ServerConfig)serverConfig);
  }

  public ConfigurableVersionStoreFactory get(CreationalContext context) {
    // The context is ignored; callers always receive the shared proxy rather than a new factory.
    return this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    // Application scope is why get hands out a proxy instead of calling create.
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ConfigurableVersionStoreFactory.class;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "baa6e231c5764bd48211e8e8d01c536cc58b44ac".equals(((InjectableBean)other).getIdentifier());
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
    return 1954432373;
  }

  // Rethrows any throwable without having to declare checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
