/*
 * Creates the supplier for the automatic OpenAPI security filter and stores it under
 * `proxykey130`.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // A literal `null` is passed as the only argument. The stored supplier is read by the
        // runtime synthetic-bean step and mapped to the `OASFilter` bean.
        context.putValue("proxykey130", new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2)).autoSecurityFilterSupplier(null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
