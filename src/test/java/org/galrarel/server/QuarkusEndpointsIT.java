/*
 * Calls the packaged server's built-in endpoints under /q and checks each for status 200 and a
 * telltale body.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

/** The packaged server's health, metrics, OpenAPI and Swagger UI endpoints. */
@QuarkusIntegrationTest
class QuarkusEndpointsIT {

  @Test
  void healthMetricsOpenApiAndSwaggerUi() {
    given().get("/q/health").then().statusCode(200).body("status", equalTo("UP"));
    // A '# TYPE jvm_' line in the text exposition shows that JVM metrics are registered.
    given().get("/q/metrics").then().statusCode(200).body(containsString("# TYPE jvm_"));
    given().get("/q/openapi").then().statusCode(200).body(containsString("openapi:"));
    given().get("/q/swagger-ui/").then().statusCode(200).body(containsString("<html"));
  }
}
