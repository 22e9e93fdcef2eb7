/*
 * Creates the Vert.x thread factory through a fresh VertxCoreRecorder and stores it under
 * "proxykey41", where later tasks can read it from the startup context. The launch mode is fixed
 * at NORMAL in code rather than read from configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.NORMAL;
        context.putValue("proxykey41", recorder.createThreadFactory(mode));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
