package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the main router stored under "proxykey114" and the Mutiny router
 * stored under "proxykey115".
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
                config);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig, runtimeConfig);
        final java.util.function.Supplier vertx = (java.util.function.Supplier) context
                .getValue("proxykey99");
        // initializeRouter and finalizeRouter read "proxykey114" later, so this task must run
        // before both of them.
        context.putValue("proxykey114", recorder.initializeRouter(vertx));
        // The router is read back from the context, so it is the same value stored just above.
        final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> mainRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                .getValue("proxykey114");
        // finalizeRouter receives "proxykey115" as its Mutiny router.
        context.putValue("proxykey115", recorder.createMutinyRouter(mainRouter));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
