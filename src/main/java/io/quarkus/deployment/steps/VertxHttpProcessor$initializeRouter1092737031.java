/*
 * Creates the framework router and fills it. VertxHttpRecorder.initializeRouter builds the router
 * from the Vert.x supplier under "proxykey99" and the result goes under "proxykey434". Each block
 * then reads that key back and registers one BasicRoute with a handler and a HandlerType. The
 * metrics, Swagger UI, health and OpenAPI paths go on the framework router, while the two API
 * paths go on the main router under "proxykey114", which must already exist. Every handler except
 * the health ones comes from the context, so the tasks that store those keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the framework router stored under "proxykey434" and registers the
 * metrics, Swagger UI, health, API and OpenAPI routes.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration config = Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
                config);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                buildTimeConfig, runtimeConfig);
        // The Vert.x supplier stored by the core build task is needed before any router can be
        // created, so that task must have run.
        final java.util.function.Supplier vertx = (java.util.function.Supplier) context
                .getValue("proxykey99");
        // The router has to be stored before any addRoute call, because each block below reads
        // "proxykey434" back rather than reusing a local variable.
        context.putValue("proxykey434", recorder.initializeRouter(vertx));
        {
            // Every block follows one pattern: a new BasicRoute gets a path, plus a customizer or
            // order where needed, and then addRoute attaches it to a router with a handler and a
            // HandlerType. Locals are scoped to their block, so one block cannot accidentally use
            // another block's route or handler.
            final io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();
            route.setPath("/metrics");
            final java.util.function.Consumer<io.vertx.ext.web.Route> metricsRouteCustomizer = (java.util.function.Consumer<io.vertx.ext.web.Route>) context
                    .getValue("proxykey70");
            // The customizer from "proxykey70" is attached to the route description. Only the four
            // metrics routes carry a customizer.
            route.setCustomizer(metricsRouteCustomizer);
            // Each block reads "proxykey434" again, and every read returns the router stored once
            // at the start of this method.
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey72");
            recorder.addRoute(frameworkRouter, route, handler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            // The wildcard path is registered separately from "/metrics", with its own customizer
            // and handler from "proxykey73" and "proxykey74".
            final io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
            route2.setPath("/metrics/*");
            final java.util.function.Consumer<io.vertx.ext.web.Route> metricsRouteCustomizer2 = (java.util.function.Consumer<io.vertx.ext.web.Route>) context
                    .getValue("proxykey73");
            route2.setCustomizer(metricsRouteCustomizer2);
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter2 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler2 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey74");
            recorder.addRoute(frameworkRouter2, route2, handler2, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            // "/metrics" is registered a second time, now with "proxykey75" and "proxykey77" and
            // type NORMAL, so the framework router holds two routes for this path.
            final io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
            route3.setPath("/metrics");
            final java.util.function.Consumer<io.vertx.ext.web.Route> metricsRouteCustomizer3 = (java.util.function.Consumer<io.vertx.ext.web.Route>) context
                    .getValue("proxykey75");
            route3.setCustomizer(metricsRouteCustomizer3);
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter3 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler3 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey77");
            recorder.addRoute(frameworkRouter3, route3, handler3, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
            route4.setPath("/metrics/*");
            final java.util.function.Consumer<io.vertx.ext.web.Route> metricsRouteCustomizer4 = (java.util.function.Consumer<io.vertx.ext.web.Route>) context
                    .getValue("proxykey79");
            route4.setCustomizer(metricsRouteCustomizer4);
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter4 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler4 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey80");
            recorder.addRoute(frameworkRouter4, route4, handler4, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
            // Both Swagger UI routes carry no customizer and use the handler stored under
            // "proxykey120". Only the path differs between this block and the next.
            route5.setPath("/swagger-ui");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter5 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler5 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey120");
            recorder.addRoute(frameworkRouter5, route5, handler5, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute swaggerWildcard = new io.quarkus.vertx.http.runtime.BasicRoute();
            // A path ending in "*" is a prefix match in Vert.x Web, so this route covers a request
            // such as "/swagger-ui/index.html" with the same "proxykey120" handler.
            swaggerWildcard.setPath("/swagger-ui*");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter6 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler6 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey120");
            recorder.addRoute(frameworkRouter6, swaggerWildcard, handler6, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute health = new io.quarkus.vertx.http.runtime.BasicRoute();
            health.setPath("/health");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter7 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            // The health handlers are constructed directly rather than read from the context, so
            // these routes depend on no other task's stored key. All seven health routes use
            // BLOCKING.
            final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
            recorder.addRoute(frameworkRouter7, health, healthHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute liveness = new io.quarkus.vertx.http.runtime.BasicRoute();
            liveness.setPath("/health/live");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter8 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            // Liveness, readiness, group, individual group, wellness and startup checks each get
            // their own handler class on a subpath of "/health".
            final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
            recorder.addRoute(frameworkRouter8, liveness, livenessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute readiness = new io.quarkus.vertx.http.runtime.BasicRoute();
            readiness.setPath("/health/ready");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter9 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
            recorder.addRoute(frameworkRouter9, readiness, readinessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute group = new io.quarkus.vertx.http.runtime.BasicRoute();
            // This route is an exact path. A request such as "/health/group/a" is left to the
            // wildcard route below and its individual-group handler.
            group.setPath("/health/group");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter10 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
            recorder.addRoute(frameworkRouter10, group, healthGroupHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute group2 = new io.quarkus.vertx.http.runtime.BasicRoute();
            group2.setPath("/health/group/*");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter11 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler healthHandler2 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
            recorder.addRoute(frameworkRouter11, group2, healthHandler2, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute wellness = new io.quarkus.vertx.http.runtime.BasicRoute();
            wellness.setPath("/health/well");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter12 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
            recorder.addRoute(frameworkRouter12, wellness, wellnessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute startup = new io.quarkus.vertx.http.runtime.BasicRoute();
            startup.setPath("/health/started");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter13 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
            recorder.addRoute(frameworkRouter13, startup, startupHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            // Unlike the routes above, the two API routes go on the main router from "proxykey114"
            // and set an explicit order of 20500. Both share the handler stored under
            // "proxykey429"; for example, "/api/" and "/api/items" reach the same handler through
            // the two routes.
            final io.quarkus.vertx.http.runtime.BasicRoute apiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
            apiRoute.setPath("/api/");
            apiRoute.setOrder(20500);
            // "proxykey114" is stored by the task that pre-initializes the main router, so that
            // task must run before this one.
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> mainRouter = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey114");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler7 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey429");
            recorder.addRoute(mainRouter, apiRoute, handler7, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            // This is the wildcard twin of "/api/", with the same order and handler, registered as
            // a separate route in the same way as the metrics pairs.
            final io.quarkus.vertx.http.runtime.BasicRoute apiWildcard = new io.quarkus.vertx.http.runtime.BasicRoute();
            apiWildcard.setPath("/api/*");
            apiWildcard.setOrder(20500);
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> mainRouter2 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey114");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler8 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey429");
            recorder.addRoute(mainRouter2, apiWildcard, handler8, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            // The four OpenAPI paths share the handler from "proxykey432". Only the bare
            // "/openapi" route is BLOCKING; the ".json", ".yaml" and ".yml" variants are NORMAL.
            final io.quarkus.vertx.http.runtime.BasicRoute openapi = new io.quarkus.vertx.http.runtime.BasicRoute();
            openapi.setPath("/openapi");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter14 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler9 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey432");
            recorder.addRoute(frameworkRouter14, openapi, handler9, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute openapiJson = new io.quarkus.vertx.http.runtime.BasicRoute();
            openapiJson.setPath("/openapi.json");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter15 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler10 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey432");
            recorder.addRoute(frameworkRouter15, openapiJson, handler10, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            final io.quarkus.vertx.http.runtime.BasicRoute openapiYaml = new io.quarkus.vertx.http.runtime.BasicRoute();
            openapiYaml.setPath("/openapi.yaml");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter16 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler11 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey432");
            recorder.addRoute(frameworkRouter16, openapiYaml, handler11, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
        {
            // ".yml" needs its own exact route because the ".yaml" route above does not match it.
            final io.quarkus.vertx.http.runtime.BasicRoute openapiYml = new io.quarkus.vertx.http.runtime.BasicRoute();
            openapiYml.setPath("/openapi.yml");
            final io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router> frameworkRouter17 = (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context
                    .getValue("proxykey434");
            final io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> handler12 = (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context
                    .getValue("proxykey432");
            recorder.addRoute(frameworkRouter17, openapiYml, handler12, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
