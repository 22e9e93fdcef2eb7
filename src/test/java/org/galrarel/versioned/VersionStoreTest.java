/*
 * Runs the same version-store rules against each VersionStore implementation. The implementations
 * are the in-memory store and the JGit store over an in-memory JGit repository. Each parameterized
 * test takes a Supplier, builds a fresh store with main already created, and then drives commits,
 * reference changes, merges and transplants. The tests check results and the exceptions expected
 * for stale or unknown hashes and names. A last test writes through JGit to a repository on disk
 * and reopens it to check that references, commits and unusual key names survive.
 */
package org.galrarel.versioned;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The rules of the version store, run against each store. */
class VersionStoreTest {

  /**
   * Suppliers rather than instances give every test run a new, empty store.
   */
  static Stream<Supplier<VersionStore>> stores() {
    return Stream.of(InMemoryVersionStore::new,
        () -> new JGitVersionStore(new InMemoryRepository(new DfsRepositoryDescription("test"))));
  }

  static final BranchName MAIN = BranchName.of("main");
  static final Key A = Key.of(List.of("a"));
  /**
   * B is a two-element key, which exercises nested keys next to the single-element key A.
   */
  static final Key B = Key.of(List.of("b", "c"));

  /**
   * main is created without a start hash. Every test relies on main existing first.
   */
  static VersionStore withMain(Supplier<VersionStore> supplier) throws Exception {
    VersionStore store = supplier.get();
    store.create(MAIN, Optional.empty());
    return store;
  }

  @ParameterizedTest
  @MethodSource("stores")
  void createAssignDeleteReferences(Supplier<VersionStore> supplier) throws Exception {
    VersionStore store = withMain(supplier);
    Hash root = store.noAncestorHash();
    // An empty expected hash commits on top of whatever the head is, with no check.
    Hash first = store.commit(MAIN, Optional.empty(), "first", List.of(Operation.put(A, "1")));

    assertThat(store.create(TagName.of("t"), Optional.of(first))).isEqualTo(first);
    assertThat(store.toRef("t")).isEqualTo(WithHash.of(first, TagName.of("t")));
    // Tag and branch names share one namespace, so a branch named like tag t conflicts.
    assertThatThrownBy(() -> store.create(BranchName.of("t"), Optional.of(first)))
        .isInstanceOf(ReferenceConflictException.class);
    // A hash the store does not hold is reported as not found rather than as a conflict.
    assertThatThrownBy(() -> store.create(BranchName.of("x"), Optional.of(Hash.of("abcdef0123456789"))))
        .isInstanceOf(ReferenceNotFoundException.class);

    // The tag is at first, not root, so the expected-hash check fails.
    assertThatThrownBy(() -> store.assign(TagName.of("t"), Optional.of(root), root))
        .isInstanceOf(ReferenceConflictException.class);
    // A tag may be moved back to the no-ancestor hash.
    store.assign(TagName.of("t"), Optional.of(first), root);
    assertThat(store.toHash(TagName.of("t"))).isEqualTo(root);

    // After the move the tag is at root, so expecting first conflicts.
    assertThatThrownBy(() -> store.delete(TagName.of("t"), Optional.of(first)))
        .isInstanceOf(ReferenceConflictException.class);
    store.delete(TagName.of("t"), Optional.of(root));
    assertThatThrownBy(() -> store.toRef("t")).isInstanceOf(ReferenceNotFoundException.class);
    // Deleting a reference that no longer exists is not found even without an expected hash.
    assertThatThrownBy(() -> store.delete(TagName.of("t"), Optional.empty()))
        .isInstanceOf(ReferenceNotFoundException.class);
  }

  @ParameterizedTest
  @MethodSource("stores")
  void commitReadAndLog(Supplier<VersionStore> supplier) throws Exception {
    VersionStore store = withMain(supplier);
    Hash first = store.commit(MAIN, Optional.empty(), "first", List.of(Operation.put(A, "1"), Operation.put(B, "2")));
    // The second commit removes A and keeps B.
    Hash second = store.commit(MAIN, Optional.of(first), "second", List.of(Operation.delete(A)));

    assertThat(store.getValue(MAIN, A)).isEmpty();
    // Reading by hash gives the value as of that commit, so A is still "1" at first.
    assertThat(store.getValue(first, A)).contains("1");
    assertThat(store.getValues(MAIN).keySet()).containsExactly(B);
    // Commits are listed newest first, each paired with its message.
    assertThat(store.getCommits(MAIN)).containsExactly(WithHash.of(second, "second"), WithHash.of(first, "first"));

    // a stale expected hash is fine for other keys, a conflict for a key changed since
    store.commit(MAIN, Optional.of(first), "third", List.of(Operation.put(Key.of(List.of("d")), "4")));
    // A was deleted by second, after first, so this stale put on A conflicts.
    assertThatThrownBy(() -> store.commit(MAIN, Optional.of(first), "x", List.of(Operation.put(A, "5"))))
        .isInstanceOf(ReferenceConflictException.class);
    // Committing to an unknown branch fails even with no operations.
    assertThatThrownBy(() -> store.commit(BranchName.of("none"), Optional.empty(), "x", List.of()))
        .isInstanceOf(ReferenceNotFoundException.class);
  }

  @ParameterizedTest
  @MethodSource("stores")
  void mergeTransplantAndDiff(Supplier<VersionStore> supplier) throws Exception {
    VersionStore store = withMain(supplier);
    Hash base = store.commit(MAIN, Optional.empty(), "base", List.of(Operation.put(A, "1")));
    BranchName dev = BranchName.of("dev");
    store.create(dev, Optional.of(base));
    // dev gets two commits over base: B set to "2", then A changed to "3".
    Hash devFirst = store.commit(dev, Optional.empty(), "dev b", List.of(Operation.put(B, "2")));
    store.commit(dev, Optional.empty(), "dev a", List.of(Operation.put(A, "3")));

    // The diffs are ordered by key, A before B. B appears because it exists only on dev.
    assertThat(store.getDiffs(MAIN, dev).stream().map(Diff::getKey).collect(Collectors.toList()))
        .containsExactly(A, B);
    // The diff's from side is MAIN's value "1" and its to side is dev's "3".
    assertThat(store.getDiffs(MAIN, dev).get(0))
        .isEqualTo(ImmutableDiff.of(A, Optional.of("1"), Optional.of("3")));

    BranchName other = BranchName.of("other");
    store.create(other, Optional.of(base));
    // Only dev's first commit is transplanted, so other gains B and keeps A at "1".
    store.transplant(other, Optional.empty(), List.of(devFirst));
    assertThat(store.getValues(other)).containsOnlyKeys(A, B).containsEntry(A, "1");

    // An expected hash the store does not hold is not found, even for a merge.
    assertThatThrownBy(() -> store.merge(base, MAIN, Optional.of(Hash.of("abcdef0123456789"))))
        .isInstanceOf(ReferenceNotFoundException.class);
    // main has not moved since base, so the merge takes dev's values and dev's commits appear
    // above base.
    store.merge(store.toHash(dev), MAIN, Optional.empty());
    assertThat(store.getValues(MAIN)).containsEntry(A, "3").containsEntry(B, "2");
    assertThat(store.getCommits(MAIN).stream().map(WithHash::getValue).collect(Collectors.toList()))
        .containsExactly("dev a", "dev b", "base");

    // both sides changed key a since they parted
    store.commit(other, Optional.empty(), "other a", List.of(Operation.put(A, "9")));
    // other set A to "9" and main now has A as "3", both changed from base's "1". Merging other
    // therefore conflicts.
    assertThatThrownBy(() -> store.merge(store.toHash(other), MAIN, Optional.empty()))
        .isInstanceOf(ReferenceConflictException.class);
    // Transplanting the same commit onto main hits the same conflict on A.
    assertThatThrownBy(() -> store.transplant(MAIN, Optional.empty(), List.of(store.toHash(other))))
        .isInstanceOf(ReferenceConflictException.class);
  }

  @ParameterizedTest
  @MethodSource("stores")
  void refLogNewestFirst(Supplier<VersionStore> supplier) throws Exception {
    VersionStore store = withMain(supplier);
    Hash hash = store.commit(MAIN, Optional.empty(), "c", List.of(Operation.put(A, "1")));
    store.create(BranchName.of("b"), Optional.of(hash));
    store.delete(BranchName.of("b"), Optional.empty());
    // The four entries come from creating main in withMain, the commit, creating b and deleting b,
    // listed newest first.
    assertThat(store.getRefLog().stream().map(RefLogEntry::getOperation).collect(Collectors.toList()))
        .containsExactly("DELETE_REFERENCE", "CREATE_REFERENCE", "COMMIT", "CREATE_REFERENCE");
    // The delete entry records the hash b pointed at, which is the commit's hash.
    assertThat(store.getRefLog().get(0).getHash()).isEqualTo(hash);
  }

  @Test
  void jgitRepositoryOnDiskKeepsReferencesAndCommits(@TempDir Path dir) throws Exception {
    File gitDir = dir.resolve("repo").toFile();
    Repository repository = new FileRepositoryBuilder().setGitDir(gitDir).build();
    // Passing true creates a bare repository.
    repository.create(true);
    VersionStore store = new JGitVersionStore(repository);
    store.create(MAIN, Optional.empty());
    // keys beside the keys beneath them, and elements that hold the characters of the encoding
    List<Key> keys = Stream.of(List.of("b", "c"), List.of("w"), List.of("w", "a"), List.of("w.x"), List.of("w.x", "b%2E/c+ d"))
        .map(Key::of).collect(Collectors.toList());
    Hash hash = store.commit(MAIN, Optional.empty(), "kept",
        keys.stream().map(key -> Operation.put(key, "2")).collect(Collectors.toList()));
    // The first repository is closed, so the asserts below read only what reached disk.
    repository.close();

    VersionStore reopened = new JGitVersionStore(new FileRepositoryBuilder().setGitDir(gitDir).build());
    assertThat(reopened.toHash(MAIN)).isEqualTo(hash);
    assertThat(reopened.getCommits(MAIN)).containsExactly(WithHash.of(hash, "kept"));
    assertThat(reopened.getValue(MAIN, B)).contains("2");
    // containsExactlyElementsOf also checks order, so the values are expected in the same order as
    // the keys list.
    assertThat(reopened.getValues(MAIN).keySet()).containsExactlyElementsOf(keys);
    // The no-ancestor hash is expected to be the same across store instances.
    assertThat(reopened.noAncestorHash()).isEqualTo(store.noAncestorHash());
  }
}
