/*
 * Builds the OIDC token cache at startup from the OIDC config in the static Config holder and a
 * Supplier read from the startup context. The value returned by setupTokenCache is stored back in
 * the context under its own key for later steps. The supplier key must have been filled by an
 * earlier step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        Supplier vertxSupplier = (Supplier) context.getValue("proxykey99");
        // Any step that reads this key has to run after this one, or it finds no cache value.
        context.putValue("proxykey107", oidcRecorder.setupTokenCache(oidcConfig, vertxSupplier));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
