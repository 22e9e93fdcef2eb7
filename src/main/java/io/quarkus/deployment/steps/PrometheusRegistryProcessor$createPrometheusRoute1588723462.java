/*
 * Publishes Prometheus route and handler objects into the startup context for other steps. One
 * PrometheusRecorder is asked twice each for route, handler, fallback route and fallback handler.
 * Each of the eight results goes under its own key, so every key gets the result of a separate
 * recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        PrometheusRecorder prometheusRecorder = new PrometheusRecorder();
        // The order is route, handler, route, handler, then fallback route, fallback handler,
        // fallback route, fallback handler; each key takes the value from the call at its
        // position.
        context.putValue("proxykey70", prometheusRecorder.route());
        context.putValue("proxykey72", prometheusRecorder.getHandler());
        context.putValue("proxykey73", prometheusRecorder.route());
        context.putValue("proxykey74", prometheusRecorder.getHandler());
        context.putValue("proxykey75", prometheusRecorder.fallbackRoute());
        context.putValue("proxykey77", prometheusRecorder.getFallbackHandler());
        context.putValue("proxykey79", prometheusRecorder.fallbackRoute());
        context.putValue("proxykey80", prometheusRecorder.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
