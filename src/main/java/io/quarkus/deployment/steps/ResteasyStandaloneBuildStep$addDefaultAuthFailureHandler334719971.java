/*
 * Produces RESTEasy's default authentication failure handler and stores it in the startup context.
 * The recorder wraps an empty RuntimeValue, so the handler comes only from
 * defaultAuthFailureHandler. The reactive-routes step stores its own auth failure handler under a
 * different key, so both values exist in the context side by side.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue runtimeValue = new RuntimeValue();
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        Object authFailureHandler = resteasyStandaloneRecorder.defaultAuthFailureHandler();
        context.putValue("proxykey86", authFailureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
