/*
 * Runs the v1 tree REST endpoints over HTTP with RestAssured against the packaged server and
 * checks status codes and JSON bodies. Each test makes its own uniquely named branches or tags
 * from main's current hash, and it only reads main. The TreeApi helpers chain hashes. createBranch
 * hands back the start hash it was given, and putTable hands back the new commit hash. Each later
 * write passes the latest hash as expectedHash, so the server's check sees the reference's current
 * head.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.TreeApi.createBranch;
import static org.galrarel.services.rest.TreeApi.hashOf;
import static org.galrarel.services.rest.TreeApi.json;
import static org.galrarel.services.rest.TreeApi.putTable;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

/** The v1 tree API on the packaged server. */
@QuarkusIntegrationTest
class RestTreeResourceIT {

  @Test
  void defaultBranch() {
    // With no reference named, the server is expected to answer with the branch main.
    given().get("/api/tree/tree").then().statusCode(200)
        .body("type", equalTo("BRANCH")).body("name", equalTo("main"));
  }

  @Test
  void createAndGetBranchAndTag() {
    String hash = hashOf("main");
    // The new branch is created from main at main's head hash, and the response is expected to
    // echo that same hash.
    json().queryParam("sourceRefName", "main").body("{\"type\":\"BRANCH\",\"name\":\"v1-b\",\"hash\":\"" + hash + "\"}")
        .post("/api/tree/tree").then().statusCode(200).body("hash", equalTo(hash));
    // A tag at the same hash needs no sourceRefName query parameter.
    json().body("{\"type\":\"TAG\",\"name\":\"v1-t\",\"hash\":\"" + hash + "\"}")
        .post("/api/tree/tree").then().statusCode(200);
    given().get("/api/tree/tree/v1-t").then().statusCode(200).body("type", equalTo("TAG")).body("hash", equalTo(hash));
    given().get("/api/tree/tree/v1-b").then().statusCode(200).body("type", equalTo("BRANCH"));
  }

  @Test
  void assignAndDeleteReference() {
    // Because createBranch returns the hash it was passed, base is both main's head and the new
    // branch's start.
    String base = createBranch("v1-assign", hashOf("main"));
    // putTable splits "assign.t" into the key elements assign and t. next is the branch head after
    // that commit.
    String next = putTable("v1-assign", base, "assign.t", "/a");
    // The status is not checked here. The reassignment below still expects the tag to sit at base.
    json().body("{\"type\":\"TAG\",\"name\":\"v1-at\",\"hash\":\"" + base + "\"}").post("/api/tree/tree");

    // This moves tag v1-at to next. The body names branch v1-assign as the target, and
    // expectedHash base must equal the tag's current hash; success answers 204 with no body.
    json().queryParam("expectedHash", base).body("{\"type\":\"BRANCH\",\"name\":\"v1-assign\",\"hash\":\"" + next + "\"}")
        .put("/api/tree/tag/v1-at").then().statusCode(204);
    given().get("/api/tree/tree/v1-at").then().body("hash", equalTo(next));

    // The delete succeeds only because expectedHash now matches the tag's new hash, next.
    given().queryParam("expectedHash", next).delete("/api/tree/tag/v1-at").then().statusCode(204);
    given().get("/api/tree/tree/v1-at").then().statusCode(404);
  }

  @Test
  void commitEntriesAndLog() {
    String base = createBranch("v1-commit", hashOf("main"));
    String first = putTable("v1-commit", base, "c.one", "/1");
    // This is one commit with two operations, deleting c.one and putting c.two. The response hash
    // must differ from first, showing the head moved.
    json().queryParam("expectedHash", first)
        .body("{\"commitMeta\":{\"message\":\"drop one\"},\"operations\":[{\"type\":\"DELETE\",\"key\":{\"elements\":[\"c\",\"one\"]}},"
            + "{\"type\":\"PUT\",\"key\":{\"elements\":[\"c\",\"two\"]},\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"/2\"}}]}")
        .post("/api/tree/branch/v1-commit/commit").then().statusCode(200).body("hash", not(equalTo(first)));

    // The nested contains matchers require exactly one entry, whose elements are exactly c and
    // two.
    given().get("/api/tree/tree/v1-commit/entries").then().statusCode(200)
        .body("entries.name.elements", contains(contains("c", "two"))).body("entries[0].type", equalTo("ICEBERG_TABLE"));
    // hashOnRef reads the branch as of commit first, when c.one was still its only entry.
    given().queryParam("hashOnRef", first).get("/api/tree/tree/v1-commit/entries").then()
        .body("entries.name.elements", contains(contains("c", "one")));
    // The log is newest first. Index 0 is the two-operation commit, and index 1 is the putTable
    // commit.
    given().get("/api/tree/tree/v1-commit/log").then().statusCode(200)
        .body("operations.message[0]", equalTo("drop one")).body("operations[1].hash", equalTo(first));
    // maxRecords caps the log page at one operation.
    given().queryParam("maxRecords", 1).get("/api/tree/tree/v1-commit/log").then().body("operations", hasSize(1));
  }

  @Test
  void mergeAndTransplant() {
    // Target and source both start at base. Only source then gets a commit, so the merge has
    // nothing to reconcile.
    String base = createBranch("v1-target", hashOf("main"));
    createBranch("v1-source", base);
    String sourceHash = putTable("v1-source", base, "m.t", "/m");

    // expectedHash base is the target's untouched head, and fromHash pins which source commit is
    // merged.
    json().queryParam("expectedHash", base).body("{\"fromRefName\":\"v1-source\",\"fromHash\":\"" + sourceHash + "\"}")
        .post("/api/tree/branch/v1-target/merge").then().statusCode(200).body("targetBranch", equalTo("v1-target"));
    given().get("/api/tree/tree/v1-target/entries").then().body("entries.name.elements", contains(contains("m", "t")));

    // A fresh branch at base receives the same commit by transplant instead of merge.
    createBranch("v1-picked", base);
    json().queryParam("expectedHash", base).queryParam("fromRefName", "v1-source")
        .body("{\"hashesToTransplant\":[\"" + sourceHash + "\"]}")
        .post("/api/tree/branch/v1-picked/transplant").then().statusCode(200);
    // The transplanted commit keeps its message "put m.t", and the matcher requires it to be the
    // only log entry.
    given().get("/api/tree/tree/v1-picked/log").then().body("operations.message", contains("put m.t"));
  }

  @Test
  void staleHashConflictsAndUnknownReferenceIsNotFound() {
    String base = createBranch("v1-stale", hashOf("main"));
    // This commit moves the head past base, which makes base stale for the calls below.
    putTable("v1-stale", base, "s.t", "/1");
    // The commit deletes s.t, which was changed after base, so the stale expectedHash is rejected
    // with 409.
    json().queryParam("expectedHash", base)
        .body("{\"commitMeta\":{\"message\":\"late\"},\"operations\":[{\"type\":\"DELETE\",\"key\":{\"elements\":[\"s\",\"t\"]}}]}")
        .post("/api/tree/branch/v1-stale/commit").then().statusCode(409);
    // Deleting a branch with a stale expectedHash also conflicts rather than deleting.
    given().queryParam("expectedHash", base).delete("/api/tree/branch/v1-stale").then().statusCode(409);
    // An unknown reference gives 404 even on the log endpoint.
    given().get("/api/tree/tree/no-such-ref/log").then().statusCode(404);
  }
}
