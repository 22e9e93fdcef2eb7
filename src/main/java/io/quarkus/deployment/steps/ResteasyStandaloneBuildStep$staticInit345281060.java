/*
 * Builds the RESTEasy deployment description during static init and hands it to the recorder with
 * the root path "/api". Most setters receive a fresh empty collection or a fixed flag. As a result
 * the deployment has no explicit resources, resource factories, JNDI entries, media type mappings,
 * unwrapped exceptions, default context objects or properties. The only populated lists are the
 * eight scanned resource class names and the 49 provider class names. Nothing is read from or
 * written to the startup context; the deployment reaches the recorder only through the final
 * staticInit call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // An empty RuntimeValue, so no runtime HTTP configuration is available to the recorder at
        // static init; the boot step builds its own recorder around HttpConfiguration_2.
        RuntimeValue runtimeValue = new RuntimeValue();
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Each collection is a new empty instance passed straight to its setter; no local
        // reference is used again after its setter, apart from the two lists filled below.
        HashMap languageExtensions = new HashMap();
        deployment.setLanguageExtensions(languageExtensions);
        ArrayList resourceClasses = new ArrayList();
        deployment.setResourceClasses(resourceClasses);
        HashMap constructedDefaultContextObjects = new HashMap();
        deployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
        // Wider request matching, deployment-sensitive factories and builtin registration are all
        // false. The RESTEasy providers this deployment uses appear by name in providerClasses
        // below.
        deployment.setWiderRequestMatching(false);
        HashMap defaultContextObjects = new HashMap();
        deployment.setDefaultContextObjects(defaultContextObjects);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(false);
        ArrayList resourceFactories = new ArrayList();
        deployment.setResourceFactories(resourceFactories);
        // Container form params are off and JNDI resources are an empty list.
        deployment.setUseContainerFormParams(false);
        ArrayList jndiResources = new ArrayList();
        deployment.setJndiResources(jndiResources);
        // Capacity 8 matches the eight resource names added next; adding another simply grows the
        // ArrayList past that size.
        ArrayList scannedResourceClasses = new ArrayList(8);
        scannedResourceClasses.add("org.galrarel.services.rest.RestRefLogResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestV2TreeResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestNamespaceResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestDiffResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestTreeResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestContentResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestConfigResource");
        scannedResourceClasses.add("org.galrarel.services.rest.RestV2ConfigResource");
        // resourceClasses above stays empty, so resource types reach the deployment only through
        // these scanned names, while actualResourceClasses stays empty too.
        deployment.setScannedResourceClasses(scannedResourceClasses);
        ArrayList actualResourceClasses = new ArrayList();
        deployment.setActualResourceClasses(actualResourceClasses);
        // Async job service values: 100 max results and a pool size of 100, with base path
        // "/asynch/jobs" and max wait 300000L set further down; setAsyncJobServiceEnabled(false)
        // is applied alongside them.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        HashMap scannedResourceClassesWithBuilder = new HashMap();
        deployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setAsyncJobServiceEnabled(false);
        // Charset adding is turned on for the deployment.
        deployment.setAddCharset(true);
        // Initial capacity 49 matches the 49 provider names added below. They are exception
        // mappers, parameter converters, message body readers and writers, filters, interceptors
        // and features from RESTEasy, Quarkus and the application, all given as fully qualified
        // name strings rather than Class objects.
        ArrayList providerClasses = new ArrayList(49);
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        // Application exception mappers and parameter converters are mixed in with the framework
        // providers rather than kept in a separate list; scannedProviderClasses and
        // actualProviderClasses stay empty.
        providerClasses.add("org.galrarel.services.restjavax.NessieExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        providerClasses.add("org.galrarel.services.restjavax.InstantParamConverterProvider");
        providerClasses.add("org.galrarel.services.restjavax.NessieJaxRsJsonParseExceptionMapper");
        providerClasses.add("io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.galrarel.services.restjavax.ReferenceTypeParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.galrarel.services.restjavax.ValidationExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.galrarel.services.restjavax.NamespaceParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("org.galrarel.services.restjavax.ConstraintViolationExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.galrarel.services.restjavax.ContentKeyParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.galrarel.services.restjavax.NessieJaxRsJsonMappingExceptionMapper");
        providerClasses.add("org.galrarel.server.rest.ResteasyExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        deployment.setProviderClasses(providerClasses);
        // The injector factory is also named by string, so the class name must stay in step with
        // the actual class.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ArrayList resources = new ArrayList();
        deployment.setResources(resources);
        // The long literal is the async job max wait; no unit is stated here.
        deployment.setAsyncJobServiceMaxWait(300000L);
        HashMap mediaTypeMappings = new HashMap();
        deployment.setMediaTypeMappings(mediaTypeMappings);
        ArrayList jndiComponentResources = new ArrayList();
        deployment.setJndiComponentResources(jndiComponentResources);
        ArrayList unwrappedExceptions = new ArrayList();
        deployment.setUnwrappedExceptions(unwrappedExceptions);
        ArrayList scannedProviderClasses = new ArrayList();
        deployment.setScannedProviderClasses(scannedProviderClasses);
        ArrayList actualProviderClasses = new ArrayList();
        deployment.setActualProviderClasses(actualProviderClasses);
        ArrayList scannedJndiComponentResources = new ArrayList();
        deployment.setScannedJndiComponentResources(scannedJndiComponentResources);
        // Security is switched off on the deployment object itself.
        deployment.setSecurityEnabled(false);
        // A TreeMap keeps property keys in sorted order, though the map is empty here.
        TreeMap properties = new TreeMap();
        deployment.setProperties(properties);
        ArrayList providers = new ArrayList();
        deployment.setProviders(providers);
        // Every setter above has run by now, so the recorder receives the fully populated
        // deployment together with "/api" as the root path.
        resteasyStandaloneRecorder.staticInit(deployment, "/api");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
