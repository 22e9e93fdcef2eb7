/*
 * Sends plain GETs to the packaged server and checks which paths get the single-page HTML and
 * which keep their own response.
 */
package org.galrarel.server.filters;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

/** UI paths answer the single page; /q and /api are left alone. */
@QuarkusIntegrationTest
class SinglePageAppRoutingFilterIT {

  @Test
  void uiPathsServeThePageOthersAreUntouched() {
    given().get("/").then().statusCode(200).body(containsString("<html"));
    given().get("/tree/main").then().statusCode(200).body(containsString("<html"));
    // A missing asset with a file extension still answers 404 rather than the page.
    given().get("/missing.js").then().statusCode(404);
    given().get("/q/health").then().statusCode(200).body("status", equalTo("UP"));
    // An unknown API path answers a JSON error body with status 404 instead of the page.
    given().get("/api/unknown").then().statusCode(404).body("status", equalTo(404));
  }
}
