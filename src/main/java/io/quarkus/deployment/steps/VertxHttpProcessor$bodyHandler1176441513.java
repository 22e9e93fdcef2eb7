/*
 * Creates the HTTP request body handler and stores it under "proxykey117". The recorder is built
 * from the build-time HTTP configuration plus the runtime HTTP configuration wrapped in a
 * RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
        // The wrapping is needed because the VertxHttpRecorder constructor takes the runtime
        // configuration as a RuntimeValue. Each task that builds this recorder repeats the same
        // wrapping.
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
                config);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig, runtimeConfig);
        context.putValue("proxykey117", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
