/*
 * Creates the OpenAPI document handler from the HTTP configuration and the OpenAPI runtime
 * configuration, and stores it under `proxykey432`.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler501135320 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // The HTTP configuration is wrapped in a new `RuntimeValue` for the recorder's
        // constructor, and the handler is built from the runtime config.
        context.putValue("proxykey432", new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2)).handler(Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
