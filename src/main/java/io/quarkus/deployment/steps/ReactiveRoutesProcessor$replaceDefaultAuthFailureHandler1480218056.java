/*
 * Builds the authentication failure handler for reactive routes and stores it in the startup
 * context. The recorder gets the build-time HTTP config and an empty RuntimeValue. This differs
 * from the additional-routes step, which wraps HttpConfiguration_2.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$replaceDefaultAuthFailureHandler1480218056 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.replaceDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // Created without a value, so no runtime HTTP configuration reaches the recorder in this
        // step.
        RuntimeValue runtimeValue = new RuntimeValue();
        VertxWebRecorder vertxWebRecorder = new VertxWebRecorder(runtimeValue, httpBuildTimeConfig);
        context.putValue("proxykey88", vertxWebRecorder.addAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
