/*
 * Configures the reactive infrastructure at startup by reading three values that earlier steps
 * stored in the shared startup context and passing them to a new MutinyInfrastructure. deploy
 * records the step name and then calls deploy_0 with an empty array. The executor, shutdown
 * context and context handler keys must already be filled when this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // The cast assumes the value stored under this key is an ExecutorService; a value of any
        // other type fails here with ClassCastException.
        ExecutorService executor = (ExecutorService) context.getValue("proxykey84");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey13");
        infrastructure.configureMutinyInfrastructure(executor, shutdownContext, contextHandler);
    }

    /**
     * Returns a new empty array on each call; deploy_0 never reads its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
