/*
 * Completes HTTP routing in a fixed order. It first stores a graceful-shutdown handler and mounts
 * the framework router into the main router at "/q/". It then assembles seven filters from
 * handlers that earlier tasks stored. Finally it passes everything to finalizeRouter, with "/" and
 * "/q/" as the two root paths. Values move only through the startup context, so "proxykey114",
 * "proxykey115", "proxykey434" and "proxykey21" must already have been stored by the router
 * preinitialization, router initialization and CORS tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that mounts the framework router, builds the filter list and finalizes the main and
 * framework routers.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
                config);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig, runtimeConfig);
        // This handler is stored before the filters are built because the same key is read back
        // further down as the GracefulShutdownFilter passed to finalizeRouter. That cast requires
        // the recorder to return that type.
        context.putValue("proxykey436", recorder.createGracefulShutdownHandler());
        final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> mountedMainRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                .getValue("proxykey114");
        final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> mountedFrameworkRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                .getValue("proxykey434");
        // The framework router from "proxykey434" is mounted into the main router from
        // "proxykey114" at "/q/". The same path is passed to finalizeRouter later as the framework
        // root.
        recorder.mountFrameworkRouter(mountedMainRouter, mountedFrameworkRouter, "/q/");
        // A capacity of 7 matches the seven SimpleFilter objects added below. Each one pairs a
        // handler from the context with a priority and a failure-handler flag.
        java.util.List filters = new java.util.ArrayList(7);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler1 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey21");
        filter1.setHandler(handler1);
        // The CORS handler gets priority 300, the largest priority in this list.
        filter1.setPriority(300);
        filters.add(filter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler2 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey88");
        filter2.setHandler(handler2);
        // Priority 199 is also given to the "proxykey86" filter, so the ordering between those two
        // is left to finalizeRouter.
        filter2.setPriority(199);
        filters.add(filter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler3 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey49");
        filter3.setHandler(handler3);
        filter3.setPriority(200);
        filters.add(filter3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler4 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey91");
        filter4.setHandler(handler4);
        // Priority 100 is shared with the "proxykey408" filter further down.
        filter4.setPriority(100);
        filters.add(filter4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter5.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler5 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey86");
        filter5.setHandler(handler5);
        filter5.setPriority(199);
        filters.add(filter5);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter6.setFailureHandler(false);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler6 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey408");
        filter6.setHandler(handler6);
        filter6.setPriority(100);
        filters.add(filter6);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter7 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // Only this seventh filter is marked as a failure handler; the other six are regular
        // request filters.
        filter7.setFailureHandler(true);
        final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler7 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                .getValue("proxykey430");
        filter7.setHandler(handler7);
        // -2147483647 equals Integer.MIN_VALUE + 1, the second-lowest int, so this failure filter
        // has by far the lowest priority in the list.
        filter7.setPriority(-2147483647);
        filters.add(filter7);
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        final java.util.Optional emptyOptional = java.util.Optional.empty();
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownHandler = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context
                .getValue("proxykey436");
        final io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey412");
        final java.util.function.Consumer routes = (java.util.function.Consumer) context
                .getValue("proxykey422");
        // Read as a Supplier, the form in which the core build task stores the Vert.x value.
        final java.util.function.Supplier vertx = (java.util.function.Supplier) context.getValue("proxykey99");
        // "proxykey114" is read twice: once typed for the mount step and here untyped for
        // finalizeRouter. Both reads return the same stored value.
        final io.quarkus.runtime.RuntimeValue mainRouter = (io.quarkus.runtime.RuntimeValue) context
                .getValue("proxykey114");
        final io.quarkus.runtime.RuntimeValue mutinyRouter = (io.quarkus.runtime.RuntimeValue) context
                .getValue("proxykey115");
        final io.quarkus.runtime.RuntimeValue frameworkRouter = (io.quarkus.runtime.RuntimeValue) context
                .getValue("proxykey434");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        // No body handler is required, so none is installed.
        final boolean requireBodyHandler = false;
        final io.vertx.core.Handler bodyHandler = null;
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        // The core build task reads this same "proxykey84" value as an ExecutorService; here it is
        // read as a plain Executor.
        final java.util.concurrent.Executor executor = (java.util.concurrent.Executor) context
                .getValue("proxykey84");
        // This call comes last in the method. By then the framework router is mounted and the
        // shutdown filter is stored, so the routers it receives already carry the "/q/" mount. It
        // receives no body handler, because requireBodyHandler is false and bodyHandler is null.
        recorder.finalizeRouter(
                beanContainer,
                routes,
                filters,
                vertx, liveReloadConfig, emptyOptional, mainRouter,
                mutinyRouter,
                frameworkRouter, "/", "/q/", launchMode,
                requireBodyHandler, bodyHandler,
                gracefulShutdownHandler, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
