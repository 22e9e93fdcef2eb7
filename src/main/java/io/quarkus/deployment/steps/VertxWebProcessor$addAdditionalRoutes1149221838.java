/*
 * Registers a route handler during startup: deploy names the current build step, then deploy_0
 * builds a VertxWebRecorder from the runtime and build-time HTTP settings and stores the handler
 * it creates under the key proxykey208, where later startup steps can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class VertxWebProcessor$addAdditionalRoutes1149221838 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxWebProcessor.addAdditionalRoutes");

        // One slot, holding the recorder that deploy_0 builds and then casts back to call
        // createHandler.
        Object[] objects = new Object[1];
        deploy_0(startupContext, objects);

    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        objects[0] = new VertxWebRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2), io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        startupContext.putValue("proxykey208", ((VertxWebRecorder) objects[0]).createHandler("org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }
}
