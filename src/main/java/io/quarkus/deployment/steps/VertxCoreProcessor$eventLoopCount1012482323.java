/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the recorder's
 * result under "proxykey15". The socket task reads that key back as a Supplier and passes it to
 * startServer, so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration configuration = Config.VertxConfiguration;
        context.putValue("proxykey15", recorder.calculateEventLoopThreads(configuration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
