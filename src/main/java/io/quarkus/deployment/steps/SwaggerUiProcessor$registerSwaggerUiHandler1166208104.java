/*
 * Builds the Swagger UI handler from one file-system web root and mounts it at `/q/swagger-ui`.
 * The handler is stored under `proxykey120`. It also receives the shutdown context, which an
 * earlier task must have stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, final Object[] args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The list is sized for its single configuration entry.
        ArrayList<FileSystemStaticHandler.StaticWebRootConfiguration> webRootConfigurations = new ArrayList<FileSystemStaticHandler.StaticWebRootConfiguration>(1);
        FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        // The file-system location is the same resource path that is later passed as the first
        // argument to `handler`.
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);
        // The arguments are, in order: the resource path, the mount path, the web-root list, the
        // Swagger UI runtime config and the shutdown context read from the context.
        context.putValue("proxykey120", recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", webRootConfigurations, Config.SwaggerUiRuntimeConfig_2, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
