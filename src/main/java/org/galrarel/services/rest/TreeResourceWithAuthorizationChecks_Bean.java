/*
 * Describes a request-scoped TreeResourceWithAuthorizationChecks to the ArC container. The
 * constructor keeps suppliers for VersionStore, AccessChecker and an interceptor, and builds its
 * own injection-point provider for ServerConfig. create() resolves ServerConfig, VersionStore and
 * AccessChecker in that order and builds an interceptable subclass from them. get() never returns
 * that instance directly; it hands out one lazily created client proxy, which finds the current
 * request's instance on each call.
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
 * ArC generated bean. Represents the
 * {@link org.galrarel.services.rest.TreeResourceWithAuthorizationChecks} object.
 */
public class TreeResourceWithAuthorizationChecks_Bean
  implements InjectableBean, Supplier
{
  private final Supplier versionStoreSupplier;

  private final Supplier accessCheckerSupplier;

  /**
   * Yields the InjectableInterceptor given to the subclass; it is read anew on each create() call.
   */
  private final Supplier interceptorSupplier;

  private final Set types;

  private final Set qualifiers;

  /**
   * Cached client proxy; volatile so a proxy assigned by one thread is seen fully constructed by
   * other threads.
   */
  private volatile TreeResourceWithAuthorizationChecks_ClientProxy proxy;

  /**
   * Creates the proxy lazily without locking: racing threads may each build one and the last write
   * wins, and every such proxy delegates through this same bean.
   */
  private TreeResourceWithAuthorizationChecks_ClientProxy proxy() {
    TreeResourceWithAuthorizationChecks_ClientProxy result = proxy;
    if (result == null) {
      result = new TreeResourceWithAuthorizationChecks_ClientProxy(this);
      proxy = result;
    }
    return result;
  }

  /**
   * Built in the constructor, unlike the other three suppliers, because it needs the target
   * constructor and parameter index to describe the injection point.
   */
  private final Supplier serverConfigSupplier;

  public TreeResourceWithAuthorizationChecks_Bean(java.util.function.Supplier supplier, java.util.function.Supplier versionStoreSupplier,
      java.util.function.Supplier accessCheckerSupplier, java.util.function.Supplier interceptorSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet interceptors = new HashSet();
      Constructor constructor = Reflections.findConstructor(TreeResourceWithAuthorizationChecks.class, ServerConfig.class, VersionStore.class, AccessChecker.class);
      Class<?> c_1 = Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader);
      // ServerConfig is parameter 0 of the three-argument constructor, so it is reported as the
      // current injection point while resolved; VersionStore and AccessChecker come from the
      // passed-in suppliers without this wrapping.
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider<>(this, supplier, c_1, qualifiers, interceptors, constructor, 0);
      serverConfigSupplier = new FixedValueSupplier<>(provider);
      this.versionStoreSupplier = versionStoreSupplier;
      this.accessCheckerSupplier = accessCheckerSupplier;
      this.interceptorSupplier = interceptorSupplier;
      // Six types are listed, including the TreeApi and HttpTreeApi interfaces, so injection
      // points declared with those types can resolve to this bean.
      HashSet types = new HashSet();
      Class<?> c_2 = Class.forName("org.galrarel.services.rest.TreeResource", true, classLoader);
      types.add(c_2);
      Class<?> c_3 = Class.forName("org.galrarel.api.TreeApi", true, classLoader);
      types.add(c_3);
      Class<?> c_4 = Class.forName("org.galrarel.services.rest.BaseResource", true, classLoader);
      types.add(c_4);
      Class<?> c_5 = Class.forName("org.galrarel.services.rest.TreeResourceWithAuthorizationChecks", true, classLoader);
      types.add(c_5);
      Class<?> c_6 = Class.forName("org.galrarel.api.http.HttpTreeApi", true, classLoader);
      types.add(c_6);
      Class<?> c_7 = Class.forName("java.lang.Object", true, classLoader);
      types.add(c_7);
      this.types = Collections.unmodifiableSet(types);
      // Default and Any, so both unqualified injection points and Any lookups match this bean.
      HashSet qualifiers_1 = new HashSet();
      Default.Literal literal = Default.Literal.INSTANCE;
      qualifiers_1.add(literal);
      Any.Literal literal_1 = Any.Literal.INSTANCE;
      qualifiers_1.add(literal_1);
      this.qualifiers = Collections.unmodifiableSet(qualifiers_1);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "0a7fff8666702af8db2f2f3f986e212d28f89357";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public TreeResourceWithAuthorizationChecks create(CreationalContext context) {
    // Resolves the dependencies in constructor order, each under its own child of the given
    // context, so what they create is released together with this instance.
    InjectableReferenceProvider serverConfigProvider = (InjectableReferenceProvider) serverConfigSupplier.get();
    CreationalContextImpl child = CreationalContextImpl.child(serverConfigProvider, context);
    ServerConfig serverConfig = (ServerConfig) serverConfigProvider.get(child);
    InjectableReferenceProvider versionStoreProvider = (InjectableReferenceProvider) versionStoreSupplier.get();
    CreationalContextImpl child_1 = CreationalContextImpl.child(versionStoreProvider, context);
    VersionStore versionStore = (VersionStore) versionStoreProvider.get(child_1);
    InjectableReferenceProvider accessCheckerProvider = (InjectableReferenceProvider) accessCheckerSupplier.get();
    CreationalContextImpl child_2 = CreationalContextImpl.child(accessCheckerProvider, context);
    AccessChecker accessChecker = (AccessChecker) accessCheckerProvider.get(child_2);
    InjectableInterceptor injectableInterceptor = (InjectableInterceptor) interceptorSupplier.get();
    // Returns the interceptable subclass rather than the plain class, so calls on the instance
    // pass through the supplied interceptor.
    return new TreeResourceWithAuthorizationChecks_Subclass(serverConfig, versionStore, accessChecker, context, injectableInterceptor);
  }

  @Override
  public TreeResourceWithAuthorizationChecks get(CreationalContext context) {
    // The context argument is ignored; callers always get the shared proxy, and the instance from
    // create() is reached only through it.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    // One instance per active request, which is why get() hands out a proxy instead of an
    // instance.
    return RequestScoped.class;
  }

  @Override
  public Set getQualifiers() {
    return qualifiers;
  }

  @Override
  public Class getBeanClass() {
    return TreeResourceWithAuthorizationChecks.class;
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
      return "0a7fff8666702af8db2f2f3f986e212d28f89357".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 1336148324;
  }

  /**
   * Rethrows any Throwable, checked ones included, without wrapping; the return type only lets
   * callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable startingPoint) throws T {
    throw (T) startingPoint;
  }
}
