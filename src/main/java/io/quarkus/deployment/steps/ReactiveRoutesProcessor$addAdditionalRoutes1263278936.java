/*
 * Creates a reactive-route handler by name and stores it in the startup context. The recorder is
 * built from the runtime HTTP configuration, wrapped in a RuntimeValue, and from the build-time
 * HTTP config. createHandler receives a single fully qualified name string, and the handler it
 * returns is published under one key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // The recorder's constructor takes a RuntimeValue, so the runtime HTTP config is wrapped
        // before being handed over.
        RuntimeValue runtimeValue = new RuntimeValue<>(httpConfiguration);
        VertxWebRecorder vertxWebRecorder = new VertxWebRecorder(runtimeValue, httpBuildTimeConfig);
        // The name is a plain string, so the compiler checks it against no class; a typo shows up
        // only when the recorder uses it.
        context.putValue("proxykey408", vertxWebRecorder.createHandler(
                "org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_65dfb8847db7858fe4e8da74b533b97a50f36651"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
