/*
 * Starts the HTTP server. A fresh VertxHttpRecorder built from the two HTTP configurations calls
 * startServer with the Vert.x supplier from "proxykey99", the shutdown context, the NORMAL launch
 * mode, the event-loop thread supplier from "proxykey15", an empty list and a final false flag.
 * Both keys must have been stored by the core Vert.x tasks beforehand. Any throwable raised during
 * setup or by startServer leaves deploy_0 as it is, through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        try {
            final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
            final io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
            final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
                    config);
            final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                    buildTimeConfig, runtimeConfig);
            // The list is passed to startServer empty; nothing is added to it in this method.
            java.util.List list = new java.util.ArrayList();
            final java.util.function.Supplier vertx = (java.util.function.Supplier) context
                    .getValue("proxykey99");
            final io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            final io.quarkus.runtime.LaunchMode mode = io.quarkus.runtime.LaunchMode.NORMAL;
            final java.util.function.Supplier eventLoopThreads = (java.util.function.Supplier) context
                    .getValue("proxykey15");
            // The in-JVM virtual channel is off and the socket is opened. Both are fixed here rather
            // than read from configuration.
            final boolean startVirtual = false;
            final boolean startSocket = true;
            recorder.startServer(vertx, shutdown, mode, startVirtual, startSocket, eventLoopThreads,
                    list, false);
        } catch (final Throwable t) {
            // sneakyThrow never returns normally. The throw keyword only gives the compiler a
            // statement that ends abruptly, so checked exceptions leave deploy_0 without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to the type variable T is unchecked and erased, so no ClassCastException occurs
        // and t propagates with its own runtime type.
        throw (T) t;
    }
}
