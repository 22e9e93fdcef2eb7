package org.galrarel.versioned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Supplier;

/**
 * A versioned key-value store: branches and tags point at commits, and each commit holds the values
 * of all keys at that point. The rules live here; subclasses only read and write commits and refs.
 * Every public operation is atomic.
 */
public abstract class VersionStore {

  /**
   * A stored commit: its parent ({@code null} for the root), metadata and all values. The values are
   * read on first use, so that walking the history reads only parents.
   */
  protected static final class Commit {
    /**
     * Null only for the root commit; every walk over parents stops there.
     */
    final Hash parent;
    final String metadata;
    private Supplier<SortedMap<Key, String>> valuesSupplier;
    private SortedMap<Key, String> values;

    protected Commit(Hash parent, String metadata, Supplier<SortedMap<Key, String>> values) {
      this.parent = parent;
      this.metadata = metadata;
      this.valuesSupplier = values;
    }

    /**
     * Loads the values once and then drops the supplier; later calls return the same map.
     */
    SortedMap<Key, String> values() {
      if (values == null) {
        values = valuesSupplier.get();
        valuesSupplier = null;
      }
      return values;
    }
  }

  /**
   * Kept only in memory, so it starts empty every time the store is created, whatever the backing
   * repository already holds.
   */
  private final List<RefLogEntry> refLog = new ArrayList<>();

  /** The empty commit every reference starts from. */
  protected abstract Hash rootHash();

  /** Reads a commit, or throws when the store does not hold it. */
  protected abstract Commit readCommit(Hash hash) throws ReferenceNotFoundException;

  /**
   * InMemoryVersionStore keeps the given map itself, so callers pass a fresh map and do not change
   * it afterwards.
   */
  protected abstract Hash writeCommit(Hash parent, String metadata, SortedMap<Key, String> values);

  /**
   * The order of the returned map decides which reference findRef picks when two names clash.
   */
  protected abstract Map<NamedRef, Hash> readRefs();

  /** Points a reference at a hash, or removes it when the hash is {@code null}. */
  protected abstract void writeRef(NamedRef ref, Hash hash);

  /**
   * The root is an empty commit that no reference has to point at.
   */
  public synchronized Hash noAncestorHash() {
    return rootHash();
  }

  /** The hash a reference points to; a hash must name a commit of this store. */
  public synchronized Hash toHash(Ref ref) throws ReferenceNotFoundException {
    if (ref instanceof Hash) {
      // Read only to check that the commit exists; throws when it does not.
      readCommit((Hash) ref);
      return (Hash) ref;
    }
    Hash hash = readRefs().get(ref);
    if (hash == null) {
      throw new ReferenceNotFoundException(String.format("Named reference '%s' not found", ((NamedRef) ref).getName()));
    }
    return hash;
  }

  /** The branch or tag of the given name, with its hash. */
  public synchronized WithHash<NamedRef> toRef(String name) throws ReferenceNotFoundException {
    Optional<WithHash<NamedRef>> ref = findRef(name);
    if (ref.isEmpty()) {
      throw new ReferenceNotFoundException(String.format("Named reference '%s' not found", name));
    }
    return ref.get();
  }

  public synchronized List<WithHash<NamedRef>> getNamedRefs() {
    List<WithHash<NamedRef>> refs = new ArrayList<>();
    readRefs().forEach((ref, hash) -> refs.add(WithHash.of(hash, ref)));
    return refs;
  }

  /** Creates a branch or tag at the given hash (a branch at the root when none is given). */
  public synchronized Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // The name is checked across both branches and tags.
    if (findRef(ref.getName()).isPresent()) {
      throw new ReferenceConflictException(String.format("Named reference '%s' already exists", ref.getName()));
    }
    if (targetHash.isEmpty() && ref instanceof TagName) {
      throw new IllegalArgumentException("A tag needs a target hash");
    }
    // toHash checks that the target commit exists before the reference is written.
    Hash hash = toHash(targetHash.orElse(rootHash()));
    writeRef(ref, hash);
    log("CREATE_REFERENCE", ref, hash, List.of(hash));
    return hash;
  }

  public synchronized void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Without an expected hash, the reference is moved no matter where it currently points.
    Hash current = checkExpected(ref, expectedHash);
    toHash(targetHash);
    writeRef(ref, targetHash);
    // The previous hash is logged as the source, so the entry shows where the reference moved
    // from.
    log("ASSIGN_REFERENCE", ref, targetHash, List.of(current));
  }

  public synchronized void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash current = checkExpected(ref, expectedHash);
    writeRef(ref, null);
    // A delete logs the hash the reference pointed to before it was removed.
    log("DELETE_REFERENCE", ref, current, List.of());
  }

  /**
   * Commits the operations to a branch. With an expected hash, the commit is refused when that hash
   * is not in the branch's history or when a key it changes was changed since.
   */
  public synchronized Hash commit(BranchName branch, Optional<Hash> expectedHash, String metadata,
      List<Operation> operations) throws ReferenceNotFoundException, ReferenceConflictException {
    Hash head = toHash(branch);
    Set<Key> keys = new HashSet<>();
    operations.forEach(op -> keys.add(op.getKey()));
    // Without an expected hash the check is against head itself and always passes. Example:
    // expected A, head C, and B changed k; a commit to k is refused, a commit to j is not.
    checkUnchanged(head, expectedHash.orElse(head), keys);
    // Copied because the head's map belongs to its cached Commit and must stay unchanged.
    SortedMap<Key, String> values = new TreeMap<>(readCommit(head).values());
    // Operations apply in list order, so a later operation on the same key wins.
    for (Operation op : operations) {
      if (op.getValue().isPresent()) {
        values.put(op.getKey(), op.getValue().get());
      } else {
        values.remove(op.getKey());
      }
    }
    // A new commit is written even when the operations change nothing.
    Hash hash = writeCommit(head, metadata, values);
    writeRef(branch, hash);
    log("COMMIT", branch, hash, List.of(head));
    return hash;
  }

  /** The commits of a reference, newest first, as hash and metadata. */
  public synchronized List<WithHash<String>> getCommits(Ref ref) throws ReferenceNotFoundException {
    List<WithHash<String>> commits = new ArrayList<>();
    Hash hash = toHash(ref);
    // Stops before the root, so the root is never listed. Example: root <- A <- B gives [B, A].
    for (Commit commit = readCommit(hash); commit.parent != null; commit = readCommit(hash = commit.parent)) {
      commits.add(WithHash.of(hash, commit.metadata));
    }
    return commits;
  }

  /** All keys and their values at a reference. */
  public synchronized SortedMap<Key, String> getValues(Ref ref) throws ReferenceNotFoundException {
    // An unmodifiable view, because the map is shared with the cached Commit.
    return Collections.unmodifiableSortedMap(readCommit(toHash(ref)).values());
  }

  public synchronized Optional<String> getValue(Ref ref, Key key) throws ReferenceNotFoundException {
    return Optional.ofNullable(getValues(ref).get(key));
  }

  /** The keys whose values differ between two references, in key order. */
  public synchronized List<Diff> getDiffs(Ref from, Ref to) throws ReferenceNotFoundException {
    SortedMap<Key, String> fromValues = getValues(from);
    SortedMap<Key, String> toValues = getValues(to);
    List<Diff> diffs = new ArrayList<>();
    // changedKeys returns a sorted set, so the diffs come in key order; a side that lacks the key
    // gets an empty Optional.
    for (Key key : changedKeys(fromValues, toValues)) {
      diffs.add(ImmutableDiff.of(key, Optional.ofNullable(fromValues.get(key)), Optional.ofNullable(toValues.get(key))));
    }
    return diffs;
  }

  /**
   * Applies the commits of {@code fromHash} that the branch does not have onto the branch, oldest
   * first. Refused when the branch changed a key that those commits change.
   */
  public synchronized Hash merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash head = toHash(toBranch);
    // Every ancestor of the head, root included, so the walk below stops at the first commit the
    // branch already has.
    Set<Hash> branchHistory = history(head);
    List<Hash> commits = new ArrayList<>();
    for (Hash hash = toHash(fromHash); !branchHistory.contains(hash); hash = readCommit(hash).parent) {
      // Prepended so that the list ends up oldest first.
      commits.add(0, hash);
    }
    Hash result = apply(toBranch, head, expectedHash, commits);
    // Logs fromHash itself as the source, not the individual commits that were applied.
    log("MERGE", toBranch, result, List.of(fromHash));
    return result;
  }

  /** Applies the given commits onto the branch, in the given order. */
  public synchronized Hash transplant(BranchName toBranch, Optional<Hash> expectedHash,
      List<Hash> sequenceToTransplant) throws ReferenceNotFoundException, ReferenceConflictException {
    Hash head = toHash(toBranch);
    Hash result = apply(toBranch, head, expectedHash, sequenceToTransplant);
    log("TRANSPLANT", toBranch, result, sequenceToTransplant);
    return result;
  }

  /** The reference operations performed since the store was opened, newest first. */
  public synchronized List<RefLogEntry> getRefLog() {
    List<RefLogEntry> entries = new ArrayList<>(refLog);
    Collections.reverse(entries);
    return entries;
  }

  /**
   * Replays each commit's own change, measured against its own parent, onto the branch as a new
   * commit with the same metadata.
   */
  private Hash apply(BranchName branch, Hash head, Optional<Hash> expectedHash, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Set<Key> keys = new HashSet<>();
    for (Hash hash : commits) {
      Commit commit = readCommit(hash);
      // Collects the keys that the commits touch, each commit compared with its own parent rather
      // than with the branch.
      keys.addAll(changedKeys(readCommit(commit.parent).values(), commit.values()));
    }
    // First check: the branch must still contain the expected hash and must not have changed these
    // keys since that hash.
    checkUnchanged(head, toHash(expectedHash.orElse(head)), keys);
    // With nothing to apply, no commit is written and no reference is changed; the caller still
    // logs the operation.
    if (commits.isEmpty()) {
      return head;
    }
    // The parent of the first commit is taken as the base that the commits were made on.
    Hash base = readCommit(commits.get(0)).parent;
    Set<Hash> baseHistory = history(base);
    Hash ancestor = head;
    // Finds the nearest ancestor of head that the base also has; the two histories share the root,
    // so the loop ends.
    while (!baseHistory.contains(ancestor)) {
      ancestor = readCommit(ancestor).parent;
    }
    // Second check: keys the branch changed since that common ancestor also conflict. Example: if
    // the branch and a source commit both set k after the root, the call is refused.
    checkUnchanged(head, ancestor, keys);
    Hash hash = head;
    for (Hash source : commits) {
      Commit commit = readCommit(source);
      SortedMap<Key, String> parentValues = readCommit(commit.parent).values();
      // Starts from the newest replayed state, not from the source commit's values, so branch keys
      // that the commits did not touch are kept.
      SortedMap<Key, String> values = new TreeMap<>(readCommit(hash).values());
      for (Key key : changedKeys(parentValues, commit.values())) {
        // A key that is missing from the commit was deleted by it.
        if (commit.values().containsKey(key)) {
          values.put(key, commit.values().get(key));
        } else {
          values.remove(key);
        }
      }
      // Each result is the parent of the next, so the new commits form a chain on top of head.
      hash = writeCommit(hash, commit.metadata, values);
    }
    writeRef(branch, hash);
    return hash;
  }

  /** Refuses when {@code since} is not in the history of {@code head} or one of the keys changed after it. */
  private void checkUnchanged(Hash head, Hash since, Set<Key> keys)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // The history includes head itself, so since equal to head passes this check.
    if (!history(head).contains(since)) {
      throw new ReferenceConflictException(String.format("Hash %s is not in the history of %s", since, head));
    }
    // Compares end states only, so a key that was changed and then changed back counts as
    // unchanged.
    Set<Key> changed = changedKeys(readCommit(since).values(), readCommit(head).values());
    changed.retainAll(keys);
    if (!changed.isEmpty()) {
      throw new ReferenceConflictException(String.format("Keys changed since %s: %s", since, changed));
    }
  }

  /**
   * Returns the current hash; an empty expected hash accepts any current hash.
   */
  private Hash checkExpected(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash current = toHash(ref);
    if (expectedHash.isPresent() && !expectedHash.get().equals(current)) {
      throw new ReferenceConflictException(String.format("Named reference '%s' is at %s, not at the expected %s",
          ref.getName(), current, expectedHash.get()));
    }
    return current;
  }

  private Set<Hash> history(Hash hash) throws ReferenceNotFoundException {
    Set<Hash> hashes = new HashSet<>();
    // Reads every commit back to the root, head included.
    for (Hash h = hash; h != null; h = readCommit(h).parent) {
      hashes.add(h);
    }
    return hashes;
  }

  private static Set<Key> changedKeys(Map<Key, String> from, Map<Key, String> to) {
    Set<Key> keys = new TreeSet<>(from.keySet());
    keys.addAll(to.keySet());
    // A key present on one side only counts as changed, since get returns null on the other side.
    // Example: {a=1,b=2} against {a=1,c=3} gives {b, c}.
    keys.removeIf(key -> Objects.equals(from.get(key), to.get(key)));
    return keys;
  }

  private Optional<WithHash<NamedRef>> findRef(String name) {
    // Returns the first match in readRefs order.
    return getNamedRefs().stream().filter(ref -> ref.getValue().getName().equals(name)).findFirst();
  }

  private void log(String operation, NamedRef ref, Hash hash, List<Hash> sourceHashes) {
    refLog.add(ImmutableRefLogEntry.builder().operation(operation).reference(ref).hash(hash)
        .sourceHashes(sourceHashes).operationTime(System.currentTimeMillis()).build());
  }
}
