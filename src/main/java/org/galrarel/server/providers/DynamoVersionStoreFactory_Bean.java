/*
 * Describes to the container the DynamoVersionStoreFactory bean, which is matched by
 * VersionStoreFactory and carries the qualifiers StoreType(DYNAMO) and @Any. The constructor
 * prepares one provider per constructor parameter: DynamoVersionStoreConfig at position 0, the
 * String from the config property quarkus.dynamodb.aws.region at 1, and the Optional<String> from
 * quarkus.dynamodb.endpoint-override at 2. create resolves them in that order through child
 * contexts and builds a new factory. get(CreationalContext) calls create each time and attaches
 * the result to the parent context only when dependents were made.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.galrarel.server.config.DynamoVersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig;

public class DynamoVersionStoreFactory_Bean implements InjectableBean, Supplier
{
  private final Set types;
  private final Set qualifiers;
  private final Supplier endpointOverrideSupplier;
  private final Supplier dynamoConfigSupplier;
  private final Supplier regionSupplier;

  public DynamoVersionStoreFactory_Bean(Supplier dynamoConfigProvider, Supplier regionProvider, Supplier endpointOverrideProvider) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The config object parameter uses the default qualifiers; the two property parameters
      // replace them below.
      Set injectionQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      HashSet annotations = new HashSet();
      this.dynamoConfigSupplier = new FixedValueSupplier(
              new CurrentInjectionPointProvider(this, dynamoConfigProvider, Class.forName("org.galrarel.server.config.DynamoVersionStoreConfig", true, classLoader), injectionQualifiers,
                      annotations, Reflections.findConstructor(DynamoVersionStoreFactory.class, DynamoVersionStoreConfig.class, String.class, Optional.class), 0));
      // A fresh set is needed because the ConfigProperty literal acts as the qualifier for this
      // parameter, in place of the defaults.
      injectionQualifiers = new HashSet();
      injectionQualifiers.add(
              new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.dynamodb.aws.region"));
      annotations = new HashSet();
      // The same literal is also listed among the injection point's annotations, so it can be read
      // back from the injection point.
      annotations.add(
              new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.dynamodb.aws.region"));
      // Position 1 matches the String region parameter of the constructor that findConstructor
      // locates.
      CurrentInjectionPointProvider regionInjectionProvider = new CurrentInjectionPointProvider(this, regionProvider, Class.forName("java.lang.String", true, classLoader), injectionQualifiers, annotations,
              Reflections.findConstructor(DynamoVersionStoreFactory.class, DynamoVersionStoreConfig.class, String.class, Optional.class), 1);
      this.regionSupplier = new FixedValueSupplier(regionInjectionProvider);
      injectionQualifiers = new HashSet();
      injectionQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.dynamodb.endpoint-override"));
      annotations = new HashSet();
      annotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.dynamodb.endpoint-override"));
      // Declaring the String type argument makes the injection point Optional<String>, not a raw
      // Optional.
      Type[] typeArguments = new Type[]{Class.forName("java.lang.String", true, classLoader)};
      CurrentInjectionPointProvider endpointOverrideInjectionProvider = new CurrentInjectionPointProvider(this, endpointOverrideProvider,
              new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), typeArguments), injectionQualifiers, annotations,
              Reflections.findConstructor(DynamoVersionStoreFactory.class, DynamoVersionStoreConfig.class, String.class, Optional.class), 2);
      this.endpointOverrideSupplier = new FixedValueSupplier(endpointOverrideInjectionProvider);
      HashSet beanTypes = new HashSet();
      beanTypes.add(Class.forName("org.galrarel.server.providers.DynamoVersionStoreFactory", true, classLoader));
      beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
      // This type is what places the bean among the candidates of an Instance<VersionStoreFactory>
      // lookup.
      beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
      this.types = Collections.unmodifiableSet(beanTypes);
      HashSet beanQualifiers = new HashSet();
      // Marks this bean as the DYNAMO store type, alongside the @Any added next.
      beanQualifiers.add(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMO));
      beanQualifiers.add(Any.Literal.INSTANCE);
      this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "433d038b0626bb9ee39c852779d45897d205a02c";
  }

  public Object get() {
    return this;
  }

  public DynamoVersionStoreFactory create(CreationalContext context) {
    InjectableReferenceProvider dynamoConfigProvider = (InjectableReferenceProvider)this.dynamoConfigSupplier.get();
    Object dynamoConfig = dynamoConfigProvider.get(CreationalContextImpl.child(dynamoConfigProvider, context));
    InjectableReferenceProvider regionProvider = (InjectableReferenceProvider)this.regionSupplier.get();
    Object region = regionProvider.get(CreationalContextImpl.child(regionProvider, context));
    InjectableReferenceProvider endpointOverrideProvider = (InjectableReferenceProvider)this.endpointOverrideSupplier.get();
    Object endpointOverride = endpointOverrideProvider.get(CreationalContextImpl.child(endpointOverrideProvider, context));
    // The casts follow positions 0, 1 and 2; a missing endpoint override comes through as the
    // Optional rather than as null.
    return new DynamoVersionStoreFactory((DynamoVersionStoreConfig)dynamoConfig, (String)region, (Optional)endpointOverride);
  }

  public DynamoVersionStoreFactory get(CreationalContext context) {
    DynamoVersionStoreFactory factory = this.create(context);
    // When creating the factory made no dependent instances, there is nothing to release, so the
    // factory is returned without being attached to the parent context.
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
    return DynamoVersionStoreFactory.class;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "433d038b0626bb9ee39c852779d45897d205a02c".equals(((InjectableBean)other).getIdentifier());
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
    return -345618701;
  }

  // Rethrows any throwable without having to declare checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
