/*
 * Keeps commits and named references in two in-memory maps, so nothing outlives the instance. Each
 * commit's hash is a random UUID with its dashes removed (32 hex characters), not a digest of its
 * content. The values supplier hands back the map it was given.
 */
package org.galrarel.versioned;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

/** A {@link VersionStore} that holds its commits and references in memory. */
public class InMemoryVersionStore extends VersionStore {

  private final Map<Hash, Commit> commits = new HashMap<>();
  private final Map<NamedRef, Hash> refs = new LinkedHashMap<>();
  /**
   * Declared after commits because field initializers run in textual order and writeCommit puts
   * into that map. The root is an empty commit with no parent.
   */
  private final Hash root = writeCommit(null, "", new TreeMap<>());

  @Override
  protected Hash rootHash() {
    return root;
  }

  @Override
  protected Commit readCommit(Hash hash) throws ReferenceNotFoundException {
    Commit commit = commits.get(hash);
    if (commit == null) {
      throw new ReferenceNotFoundException(String.format("Commit '%s' not found", hash));
    }
    return commit;
  }

  @Override
  protected Hash writeCommit(Hash parent, String metadata, SortedMap<Key, String> values) {
    Hash hash = Hash.of(UUID.randomUUID().toString().replace("-", ""));
    commits.put(hash, new Commit(parent, metadata, () -> values));
    return hash;
  }

  @Override
  protected Map<NamedRef, Hash> readRefs() {
    // Returns a copy, so callers can change the result without moving any reference.
    return new LinkedHashMap<>(refs);
  }

  @Override
  protected void writeRef(NamedRef ref, Hash hash) {
    if (hash == null) {
      refs.remove(ref);
    } else {
      refs.put(ref, hash);
    }
  }
}
