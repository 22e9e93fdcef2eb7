/*
 * Creates the OpenTelemetry instance at startup from a configuration assembled inline rather than
 * read from the static Config holder. It enables OpenTelemetry and tracing, sets two propagators
 * and attaches an empty exporter config. It then passes this config, together with a RuntimeValue
 * from the context, to createOpenTelemetry and stores the result. Only after that does it ask the
 * recorder to create context storage eagerly.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig;
import io.quarkus.opentelemetry.runtime.config.TracerConfig;
import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Optional;

public class OpenTelemetryProcessor$createOpenTelemetry2118579902 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        new InstrumentationRecorder();
        OpenTelemetryConfig openTelemetryConfig = new OpenTelemetryConfig();
        openTelemetryConfig.enabled = true;
        // Initial capacity 2 matches the two propagator names added next, in this order:
        // tracecontext, then baggage.
        ArrayList propagators = new ArrayList(2);
        propagators.add("tracecontext");
        propagators.add("baggage");
        openTelemetryConfig.propagators = propagators;
        TracerConfig tracerConfig = new TracerConfig();
        // Tracer enablement is an Optional field, so true is wrapped with Optional.of rather than
        // assigned directly.
        tracerConfig.enabled = Optional.of(true);
        // The exporter config is a fresh default instance; no exporter fields are set here.
        tracerConfig.exporter = new TracerConfig.SpanExporterConfig();
        openTelemetryConfig.tracer = tracerConfig;
        RuntimeValue runtimeValue = (RuntimeValue) context.getValue("proxykey416");
        context.putValue("proxykey419", openTelemetryRecorder.createOpenTelemetry(runtimeValue, openTelemetryConfig));
        // Runs after the result has been stored, so context storage is created only once
        // createOpenTelemetry has returned.
        openTelemetryRecorder.eagerlyCreateContextStorage();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
