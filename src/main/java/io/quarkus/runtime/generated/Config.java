/*
 * Holds static volatile slots, one per configuration root type. Each starts as null, and nothing
 * in this class assigns or reads it. Volatile means a value stored by one thread is seen by any
 * thread that reads the field later, with no locking. Code elsewhere refers to these fields by
 * name, so names with suffixes such as _2 must stay exactly as they are.
 */
package io.quarkus.runtime.generated;

/**
 * Compile-only copy of the configuration root holder that the Quarkus build generates. The startup
 * steps read these fields; in the packaged application the build's own class is the one loaded.
 */
public class Config {
    /**
     * Runtime HTTP settings. The build-time HTTP settings are a separate root in the next field.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    /**
     * Each field is typed to its root class, so a reader gets the settings object directly without
     * a cast.
     */
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static volatile io.quarkus.amazon.dynamodb.runtime.DynamodbConfig DynamodbConfig;
    public static volatile io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.logging.sentry.SentryConfig SentryConfig_2;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
}
