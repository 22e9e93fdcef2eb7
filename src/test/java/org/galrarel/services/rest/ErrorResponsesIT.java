/*
 * Checks the status codes and JSON error bodies for not found, conflict and bad request. A nested
 * class starts the server with another profile to check that the stack trace appears only there.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.TreeApi.json;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/** Error responses: status, JSON body, and the stack trace only when the server is set to send it. */
@QuarkusIntegrationTest
class ErrorResponsesIT {

  @Test
  void unknownReferenceIsNotFoundWithoutStackTrace() {
    // With the default settings serverStackTrace must be absent.
    given().get("/api/tree/tree/nowhere").then().statusCode(404)
        .body("status", equalTo(404)).body("reason", equalTo("Not Found"))
        .body("message", containsString("nowhere")).body("serverStackTrace", nullValue());
  }

  @Test
  void staleExpectedHashIsConflict() {
    String hash = TreeApi.hashOf("main");
    TreeApi.createBranch("err-stale", hash);
    // The put moves err-stale from hash to next.
    String next = TreeApi.putTable("err-stale", hash, "e.t", "/e");
    // Assigning with the now-stale expectedHash is refused with 409.
    json().queryParam("expectedHash", hash).body("{\"type\":\"BRANCH\",\"name\":\"main\",\"hash\":\"" + next + "\"}")
        .put("/api/tree/branch/err-stale").then().statusCode(409).body("status", equalTo(409));
  }

  @Test
  void invalidReferenceNameAndMalformedJsonAreBadRequests() {
    // Two dots in a row make the name invalid, and the message must name the refName parameter.
    given().get("/api/tree/tree/bad..name").then().statusCode(400)
        .body("status", equalTo(400)).body("message", containsString("refName"));
    // A tag without a hash is refused as a bad request that mentions the tag.
    json().body("{\"type\":\"TAG\",\"name\":\"err-tag\"}").post("/api/tree/tree").then().statusCode(400)
        .body("message", containsString("tag"));
    // A truncated body, and on the next line a name of the wrong JSON type, also give 400.
    json().body("{\"type\":").post("/api/tree/tree").then().statusCode(400).body("reason", equalTo("Bad Request"));
    json().body("{\"type\":\"BRANCH\",\"name\":[1]}").post("/api/tree/tree").then().statusCode(400);
  }

  /** The server started with {@code nessie.server.send-stacktrace-to-client=true}. */
  public static class SendStackTrace implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // Turns on sending the stack trace so that the nested class can check it.
      return Map.of("nessie.server.send-stacktrace-to-client", "true");
    }
  }

  @Nested
  @QuarkusIntegrationTest
  @TestProfile(SendStackTrace.class)
  class WithStackTrace {
    @Test
    void errorCarriesServerStackTrace() {
      // With the profile on, the trace names the exception class thrown for the unknown reference.
      given().get("/api/tree/tree/nowhere").then().statusCode(404)
          .body("serverStackTrace", containsString("ReferenceNotFoundException"));
    }
  }
}
