/*
 * Describes to the Quarkus ArC container a bean that produces the QuarkusServerConfig mapping,
 * matched by both QuarkusServerConfig and ServerConfig. The constructor resolves both types
 * through the thread context class loader and builds the mapping parameters (prefix
 * "nessie.server" and the mapping class) once. Each create call hands those same parameters to
 * ConfigMappingCreator, and get(CreationalContext) wraps create by attaching the result to the
 * parent context. Bean equality rests only on the identifier string.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean implements InjectableBean,
        Supplier
{
  /**
   * Unmodifiable, so callers of getTypes cannot change which injection types this bean is matched
   * against.
   */
  private final Set types;
  /**
   * Built once in the constructor and passed unchanged to every create call, so any change to this
   * map would affect every later config instance.
   */
  private final Map params;

  public QuarkusServerConfig_d817d6674f6dd6b5a719cc3112dd8ea486a5ea96_Synthetic_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      HashSet beanTypes = new HashSet();
      // The true flag also initializes the class; a missing class throws ClassNotFoundException,
      // which the catch below rethrows unwrapped.
      beanTypes.add(Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader));
      beanTypes.add(Class.forName("org.galrarel.server.config.QuarkusServerConfig", true, classLoader));
      this.types = Collections.unmodifiableSet(beanTypes);
      HashMap creatorParams = new HashMap();
      creatorParams.put("prefix", "nessie.server");
      creatorParams.put("type", QuarkusServerConfig.class);
      this.params = creatorParams;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96";
  }

  public Object get() {
    // Returning the bean itself lets the container hold it as a Supplier and obtain the bean
    // lazily.
    return this;
  }

  public QuarkusServerConfig create(CreationalContext context) {
    return (QuarkusServerConfig) new ConfigMappingCreator().create(context, this.params);
  }

  public QuarkusServerConfig get(CreationalContext context) {
    QuarkusServerConfig config = this.create(context);
    // Ties the new config instance to the caller's creational context, so it is released when that
    // context is destroyed.
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuarkusServerConfig.class;
  }

  public Kind getKind() {
    return Kind.SYNTHETIC;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
          return "d817d6674f6dd6b5a719cc3112dd8ea486a5ea96".equals(((InjectableBean)other).getIdentifier());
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
    // Fixed value that does not depend on any field, so it stays the same for the whole life of
    // the bean.
    return -634574502;
  }

  // Rethrows any throwable without having to declare checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so checked exceptions escape without a throws clause;
    // the RuntimeException return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
