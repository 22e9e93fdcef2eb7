/*
 * Builds a log handler value from the Sentry configuration section and stores it in the startup
 * context under `proxykey57`, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        // The factory's `create` receives the configuration object directly; its result is stored
        // without any further checks.
        context.putValue("proxykey57", new SentryHandlerValueFactory().create(Config.SentryConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
