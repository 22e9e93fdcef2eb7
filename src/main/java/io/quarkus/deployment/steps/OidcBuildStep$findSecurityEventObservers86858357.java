/*
 * Calls setSecurityEventObserved(false) on a new OidcRecorder at startup; it neither reads from
 * nor writes to the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$findSecurityEventObservers86858357 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.findSecurityEventObservers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        // The flag is passed as a literal false, so this step does not depend on any value
        // gathered earlier.
        oidcRecorder.setSecurityEventObserved(false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
