/*
 * Sets up OIDC at startup from two static config objects and a Supplier read from the startup
 * context, then stores the value returned by setup in the context for later steps. It reads the
 * same supplier key as the token cache step, so both rely on an earlier step having filled it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        Supplier vertxSupplier = (Supplier) context.getValue("proxykey99");
        TlsConfig tlsConfig = Config.TlsConfig;
        // The setup result is published under its own key, separate from the token cache value, so
        // consumers of each key depend on different steps.
        context.putValue("proxykey112", oidcRecorder.setup(oidcConfig, vertxSupplier, tlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
