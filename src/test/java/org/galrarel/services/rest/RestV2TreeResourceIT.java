/*
 * Runs the v2 tree REST endpoints on the packaged server. In these paths a reference is written as
 * name or name@hash, and the hash part supplies the expected or read-at hash. The create helper
 * reads the source reference's hash, then posts a new branch whose body names that source. The
 * commit helper puts a single table on a branch, and the caller passes name@expectedHash. Each
 * test builds its own branches from main and chains the returned hashes into later paths.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.TreeApi.json;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

/** The v2 tree API on the packaged server. */
@QuarkusIntegrationTest
class RestV2TreeResourceIT {

  /**
   * Base path of every v2 tree call below.
   */
  static final String TREES = "/api/v2/trees";

  /**
   * The new reference gets its name and type from query parameters, while the body describes the
   * reference it is copied from. The returned hash is the new reference's head, which equals
   * fromRef's hash read just before.
   */
  static String create(String name, String fromRef) {
    String hash = given().get(TREES + "/{ref}", fromRef).then().statusCode(200).extract().path("reference.hash");
    return json().queryParam("name", name).queryParam("type", "branch")
        .body("{\"type\":\"BRANCH\",\"name\":\"" + fromRef + "\",\"hash\":\"" + hash + "\"}")
        .post(TREES).then().statusCode(200).extract().path("reference.hash");
  }

  /** Commits a table at key {@code a.<name>} to {@code branch} (written name@expectedHash) and returns the new hash. */
  static String commit(String branch, String name) {
    // The key is a.<name> and the metadata location is /<name>. For name "c" that gives key a.c
    // and location /c. The new head is read from targetBranch.hash.
    return json().body("{\"commitMeta\":{\"message\":\"add " + name + "\"},\"operations\":[{\"type\":\"PUT\","
            + "\"key\":{\"elements\":[\"a\",\"" + name + "\"]},\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"/" + name + "\"}}]}")
        .post(TREES + "/{branch}/history/commit", branch).then().statusCode(200).extract().path("targetBranch.hash");
  }

  @Test
  void createGetAssignDeleteReference() {
    // base is main's head, which is also where v2-ref starts.
    String base = create("v2-ref", "main");
    given().get(TREES + "/v2-ref").then().statusCode(200).body("reference.name", equalTo("v2-ref"));
    String next = commit("v2-ref@" + base, "r");
    // The path v2-ref@next expects v2-ref to be at next, and the body points it at main's hash
    // base. The response is expected to report the reference moved back to base.
    json().queryParam("type", "BRANCH").body("{\"type\":\"BRANCH\",\"name\":\"main\",\"hash\":\"" + base + "\"}")
        .put(TREES + "/v2-ref@{hash}", next).then().statusCode(200).body("reference.hash", equalTo(base));
    // The delete expects base, the hash just assigned, and the response returns the deleted
    // reference.
    given().queryParam("type", "BRANCH").delete(TREES + "/v2-ref@{hash}", base).then().statusCode(200)
        .body("reference.hash", equalTo(base));
    given().get(TREES + "/v2-ref").then().statusCode(404);
  }

  @Test
  void commitAndReadContents() {
    String base = create("v2-content", "main");
    String hash = commit("v2-content@" + base, "c");
    // The content key is written dotted in the path, so a.c means elements a and c.
    given().get(TREES + "/v2-content/contents/a.c").then().statusCode(200)
        .body("content.metadataLocation", equalTo("/c"));
    // Read at base, before the commit, the key does not exist yet and the call gives 404.
    given().get(TREES + "/v2-content@{hash}/contents/a.c", base).then().statusCode(404);
    // Two key parameters are asked for, and only the existing a.c comes back; the absent a.none is
    // left out rather than failing the call.
    given().queryParam("key", "a.c", "a.none").get(TREES + "/v2-content@{hash}/contents", hash).then().statusCode(200)
        .body("contents.key.elements", contains(contains("a", "c")));
    // This is the POST form of the same lookup, with keys in the body, and it expects one result.
    json().body("{\"requestedKeys\":[{\"elements\":[\"a\",\"c\"]}]}").post(TREES + "/v2-content/contents")
        .then().statusCode(200).body("contents", hasSize(1));
  }

  @Test
  void entriesHistoryAndDiff() {
    String base = create("v2-hist", "main");
    String first = commit("v2-hist@" + base, "h1");
    commit("v2-hist@" + first, "h2");
    // The two commits added a.h1 and a.h2, and the branch is expected to list exactly two entries.
    given().get(TREES + "/v2-hist/entries").then().statusCode(200).body("entries", hasSize(2));
    given().get(TREES + "/v2-hist@{hash}/entries", first).then().body("entries.name.elements", contains(contains("a", "h1")));
    // History is newest first.
    given().get(TREES + "/v2-hist/history").then().statusCode(200).body("operations.message", contains("add h2", "add h1"));
    // The diff runs from v2-hist at first to v2-hist's head. Only a.h2 differs, and its from side
    // is null because the key did not exist at first.
    given().get(TREES + "/v2-hist@{from}/diff/v2-hist", first).then().statusCode(200)
        .body("diffs.key.elements", contains(contains("a", "h2"))).body("diffs[0].from", nullValue());
  }

  @Test
  void mergeAndTransplant() {
    String base = create("v2-target", "main");
    create("v2-picked", "main");
    create("v2-source", "main");
    // Writing v2-source@base assumes v2-source still sits at the hash v2-target got, since both
    // were created from main.
    String source = commit("v2-source@" + base, "m");
    // The expected hash of the merge target travels in the path as v2-target@base.
    json().body("{\"fromRefName\":\"v2-source\",\"fromHash\":\"" + source + "\"}")
        .post(TREES + "/v2-target@{hash}/history/merge", base).then().statusCode(200);
    given().get(TREES + "/v2-target/contents/a.m").then().statusCode(200);
    // No expected hash is given for v2-picked, so the transplant applies to its current head.
    json().body("{\"fromRefName\":\"v2-source\",\"hashesToTransplant\":[\"" + source + "\"]}")
        .post(TREES + "/v2-picked/history/transplant").then().statusCode(200).body("targetBranch", equalTo("v2-picked"));
    given().get(TREES + "/v2-picked/history").then().body("operations.message", contains("add m"));
  }
}
