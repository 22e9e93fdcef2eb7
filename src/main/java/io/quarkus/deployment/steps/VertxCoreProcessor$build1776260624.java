/*
 * Builds the core Vert.x value at startup: a fresh VertxCoreRecorder gets the Vert.x
 * configuration, the NORMAL launch mode, the shutdown context, two option customizers and an
 * executor, all taken from the startup context or the static Config. It stores the Vert.x supplier
 * under "proxykey99" and the main and boss suppliers under "proxykey100" and "proxykey101". Every
 * key read here must have been stored by an earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration configuration = Config.VertxConfiguration;
        // The list keeps insertion order, so the metrics options stored under "proxykey61" reach
        // configureVertx ahead of the tracing options under "proxykey53".
        java.util.List optionsCustomizers = new java.util.ArrayList(2);
        optionsCustomizers.add(context.getValue("proxykey61"));
        optionsCustomizers.add(context.getValue("proxykey53"));
        final io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.NORMAL;
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The same "proxykey84" value is read as a plain Executor by the router finalization task.
        final java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) context.getValue("proxykey84");
        // The router and socket tasks read "proxykey99" back as a Supplier, so this put must
        // happen before either of them runs.
        context.putValue(
                "proxykey99",
                recorder.configureVertx(configuration, mode, shutdownContext,
                        optionsCustomizers, executorService));
        context.putValue("proxykey100", recorder.mainSupplier());
        context.putValue("proxykey101", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
