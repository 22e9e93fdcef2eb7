/*
 * Exercises the read, diff, namespace and reflog resources on the packaged server. Most tests
 * first make their own branch from main's hash through TreeApi and work only on it.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.TreeApi.createBranch;
import static org.galrarel.services.rest.TreeApi.hashOf;
import static org.galrarel.services.rest.TreeApi.json;
import static org.galrarel.services.rest.TreeApi.putTable;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import org.junit.jupiter.api.Test;

/** The config, content, diff, namespace and reflog resources on the packaged server. */
@QuarkusIntegrationTest
class CatalogResourcesIT {

  @Test
  void config() {
    given().get("/api/config").then().statusCode(200).body("defaultBranch", equalTo("main"));
    // Both the unversioned and the v2 config endpoint must report main as the default branch.
    given().get("/api/v2/config").then().statusCode(200).body("defaultBranch", equalTo("main"));
  }

  @Test
  void oneAndSeveralContents() {
    String base = createBranch("cat-content", hashOf("main"));
    putTable("cat-content", base, "k.t", "/kt");
    given().queryParam("ref", "cat-content").get("/api/contents/k.t").then().statusCode(200)
        .body("metadataLocation", equalTo("/kt"));
    // hashOnRef pins the read to base, which comes before the put, so the table is not found.
    given().queryParam("ref", "cat-content").queryParam("hashOnRef", base).get("/api/contents/k.t").then().statusCode(404);
    // Of the two requested keys only k.t exists, and the response must list just that one.
    json().queryParam("ref", "cat-content").body("{\"requestedKeys\":[{\"elements\":[\"k\",\"t\"]},{\"elements\":[\"none\"]}]}")
        .post("/api/contents").then().statusCode(200).body("contents.key.elements", contains(contains("k", "t")));
  }

  @Test
  void diffTwoReferences() {
    String base = createBranch("cat-diff", hashOf("main"));
    createBranch("cat-diff-base", base);
    putTable("cat-diff", base, "d.t", "/dt");
    // cat-diff-base stays at base, so the only difference is the added d.t, with its value on the
    // to side.
    given().get("/api/diffs/cat-diff-base/cat-diff").then().statusCode(200)
        .body("diffs.key.elements", contains(contains("d", "t"))).body("diffs[0].to.metadataLocation", equalTo("/dt"));
  }

  @Test
  void createGetListDeleteNamespace() {
    createBranch("cat-ns", hashOf("main"));
    given().put("/api/namespaces/namespace/cat-ns/ns").then().statusCode(200).body("elements", contains("ns"));
    given().put("/api/namespaces/namespace/cat-ns/ns.sub").then().statusCode(200);
    given().put("/api/namespaces/namespace/cat-ns/other").then().statusCode(200);
    // Creating ns a second time is a conflict.
    given().put("/api/namespaces/namespace/cat-ns/ns").then().statusCode(409);
    given().get("/api/namespaces/namespace/cat-ns/ns.sub").then().statusCode(200).body("type", equalTo("NAMESPACE"));
    // Filtering by name ns returns ns and ns.sub but not other.
    given().queryParam("name", "ns").get("/api/namespaces/cat-ns").then().statusCode(200)
        .body("namespaces.elements", contains(contains("ns"), contains("ns", "sub")));
    given().delete("/api/namespaces/namespace/cat-ns/ns.sub").then().statusCode(204);
    // After the delete, ns.sub reads as not found.
    given().get("/api/namespaces/namespace/cat-ns/ns.sub").then().statusCode(404);
  }

  @Test
  void refLogAfterCreateCommitDelete() {
    String base = createBranch("cat-log", hashOf("main"));
    String hash = putTable("cat-log", base, "l.t", "/lt");
    // The delete only succeeds while cat-log is still at hash, the commit just made.
    given().queryParam("expectedHash", hash).delete("/api/tree/branch/cat-log").then().statusCode(204);
    // The reflog is newest first, so the delete is entry 0 and the commit before it entry 1.
    // findAll narrows to this branch's entries to check all three operations.
    given().get("/api/reflogs").then().statusCode(200)
        .body("logEntries[0].refName", equalTo("cat-log")).body("logEntries[0].operation", equalTo("DELETE_REFERENCE"))
        .body("logEntries[1].operation", equalTo("COMMIT")).body("logEntries[1].commitHash", equalTo(hash))
        .body("logEntries.findAll { it.refName == 'cat-log' }.operation",
            hasItems("CREATE_REFERENCE", "COMMIT", "DELETE_REFERENCE"));
  }
}
