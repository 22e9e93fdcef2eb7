/*
 * Runs the packaged server on a JGit repository on disk and drives one branch through create,
 * commit, read, log and merge over REST. It also checks that commit hashes come back as git commit
 * ids.
 */
package org.galrarel.server.providers;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.TreeApi.createBranch;
import static org.galrarel.services.rest.TreeApi.hashOf;
import static org.galrarel.services.rest.TreeApi.json;
import static org.galrarel.services.rest.TreeApi.putTable;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.matchesPattern;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The tree jobs on the packaged server running on a JGit repository on disk. */
@QuarkusIntegrationTest
@TestProfile(JGitVersionStoreIT.OnDisk.class)
class JGitVersionStoreIT {

  /** {@code nessie.version.store.type=JGIT} with a new repository under target/. */
  public static class OnDisk implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      // A random directory under target gives each run a new repository.
      return Map.of("nessie.version.store.type", "JGIT",
          "nessie.version.store.jgit.type", "DISK",
          "nessie.version.store.jgit.directory",
          Path.of("target", "jgit-it-" + UUID.randomUUID()).toAbsolutePath().toString());
    }
  }

  @Test
  void treeJobsOnGitRepository() {
    String base = createBranch("git-dev", hashOf("main"));
    String hash = putTable("git-dev", base, "g.t", "/g");
    given().queryParam("ref", "git-dev").get("/api/contents/g.t").then().statusCode(200)
        .body("metadataLocation", equalTo("/g"));
    given().get("/api/tree/tree/git-dev/log").then().body("operations.hash", contains(hash))
        .body("operations[0].hash", matchesPattern("[0-9a-f]{40}")); // a git commit id
    // Merges git-dev into main with expectedHash set to the hash createBranch returned, which must
    // lie in main's history for the merge to be accepted.
    json().queryParam("expectedHash", base).body("{\"fromRefName\":\"git-dev\",\"fromHash\":\"" + hash + "\"}")
        .post("/api/tree/branch/main/merge").then().statusCode(200);
    // contains requires main to hold exactly the one key [g, t] after the merge.
    given().get("/api/tree/tree/main/entries").then().body("entries.name.elements", contains(contains("g", "t")));
  }
}
