/*
 * Passes the Supplier stored in the startup context to
 * OpenTelemetryRecorder.storeVertxOnContextStorage. It writes nothing back to the context. It
 * reads the same key as the OIDC and RESTEasy steps, so the step that fills that key must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class OpenTelemetryProcessor$storeVertxOnContextStorage1193902621 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.storeVertxOnContextStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        Supplier vertxSupplier = (Supplier) context.getValue("proxykey99");
        openTelemetryRecorder.storeVertxOnContextStorage(vertxSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
