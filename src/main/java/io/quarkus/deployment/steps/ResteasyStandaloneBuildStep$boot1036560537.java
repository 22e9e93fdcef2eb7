/*
 * Starts standalone RESTEasy request handling at startup. It builds a recorder from the runtime
 * HTTP config and sets a response buffer size. It reads a Supplier and an Executor from the
 * startup context to create a request handler and a failure handler, each stored under its own
 * key. Only after both are published does it fetch the shutdown context and call start. The
 * supplier and executor keys are the ones the OIDC, OpenTelemetry and Mutiny steps read, so the
 * step that fills them must have run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1036560537 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue runtimeValue = new RuntimeValue<>(httpConfiguration);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        // The same config object, with this 8191 buffer size, is passed to both the request
        // handler and the failure handler, so changing it here affects both.
        resteasyVertxConfig.responseBufferSize = 8191;
        Supplier vertxSupplier = (Supplier) context.getValue("proxykey99");
        // Read as a plain Executor here, while the Mutiny step casts the same key to
        // ExecutorService; the stored value has to satisfy both casts.
        Executor executor = (Executor) context.getValue("proxykey84");
        context.putValue("proxykey429",
                resteasyStandaloneRecorder.vertxRequestHandler(vertxSupplier, executor, resteasyVertxConfig));
        // The two keys are read again for the failure handler; if the context has not changed
        // between the reads, these are the same objects as vertxSupplier and executor.
        Supplier failureVertxSupplier = (Supplier) context.getValue("proxykey99");
        Executor failureExecutor = (Executor) context.getValue("proxykey84");
        context.putValue("proxykey430", resteasyStandaloneRecorder.vertxFailureHandler(failureVertxSupplier,
                failureExecutor, resteasyVertxConfig, true, true, true, true));
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // start comes last, after both handlers are in the context, and receives the shutdown
        // context together with false.
        resteasyStandaloneRecorder.start(shutdownContext, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
