/*
 * Loads the health response provider class by name and registers it with the health recorder; the
 * step stores nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$build1059522731 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        try {
            SmallRyeHealthRecorder recorder = new SmallRyeHealthRecorder();
            // The class is loaded with initialization enabled, through the current thread's
            // context class loader, so its static initializers run here.
            recorder.registerHealthCheckResponseProvider((Class)Class.forName("io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable throwable) {
            // Any failure, including a checked `ClassNotFoundException`, is rethrown as is rather
            // than wrapped.
            throw $sneakyThrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to `X` is unchecked and erased, so the original throwable is thrown unchanged. The
     * return type only lets callers write `throw`.
     */
    private static <X extends Throwable> RuntimeException $sneakyThrow(Throwable t) throws X {
        throw (X)t;
    }
}
