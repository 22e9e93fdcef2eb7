/*
 * Sets up context propagation using an executor that an earlier task stored under `proxykey84`,
 * and publishes a managed executor for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Both values are read from the context, so the executor and the shutdown context must be
        // stored before this step runs; `configureRuntime` runs first.
        recorder.configureRuntime((ExecutorService) context.getValue("proxykey84"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The same executor is passed again. The result under `proxykey110` is read by the runtime
        // synthetic-bean step as the `SmallRyeManagedExecutor` bean.
        context.putValue("proxykey110", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
