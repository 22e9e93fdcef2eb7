package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

/** Calls of the v1 tree API that the REST tests share. */
public final class TreeApi {

  private TreeApi() {}

  public static RequestSpecification json() {
    return given().contentType(ContentType.JSON);
  }

  public static String hashOf(String ref) {
    return given().get("/api/tree/tree/{ref}", ref).then().statusCode(200).extract().path("hash");
  }

  public static String createBranch(String name, String hash) {
    json().body(String.format("{\"type\":\"BRANCH\",\"name\":\"%s\",\"hash\":\"%s\"}", name, hash))
        .post("/api/tree/tree").then().statusCode(200);
    return hash;
  }

  /** Puts a table at the key (dot-separated) on the branch and returns the new hash. */
  public static String putTable(String branch, String expectedHash, String key, String location) {
    return json().queryParam("expectedHash", expectedHash)
        .body(String.format("{\"commitMeta\":{\"message\":\"put %s\"},\"operations\":[{\"type\":\"PUT\","
            + "\"key\":{\"elements\":[\"%s\"]},\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"%s\"}}]}",
            key, key.replace(".", "\",\""), location))
        .post("/api/tree/branch/{branch}/commit", branch).then().statusCode(200).extract().path("hash");
  }
}
