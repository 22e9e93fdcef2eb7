/*
 * Stores each commit as a git commit in a JGit Repository. insertCommit turns a sorted value map
 * into one blob per key, builds a flat tree through an in-core index and writes the commit.
 * readCommit parses a commit back and reads its tree only when the values are first asked for.
 * Named refs live under refs/heads/ and refs/tags/, and writeRef force-moves or deletes them.
 * IOExceptions surface as UncheckedIOException, while a bad or missing commit id becomes
 * ReferenceNotFoundException.
 */
package org.galrarel.versioned;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A {@link VersionStore} over a git repository: a commit's tree holds one file a key (its elements
 * URL-encoded, {@code .} too, and joined by {@code .}, so that a key and the keys beneath it
 * coexist) with the value as content, the metadata is the commit message, and
 * branches and tags are git branches and tags.
 */
public class JGitVersionStore extends VersionStore {

  private static final String HEADS = Constants.R_HEADS;
  private static final String TAGS = Constants.R_TAGS;

  private final Repository repository;
  private final Hash root;

  /**
   * The repository must be set before insertCommit runs, since the root commit is written from
   * here.
   */
  public JGitVersionStore(Repository repository) {
    this.repository = repository;
    // the same empty commit every time, so that a repository on disk keeps its root
    this.root = insertCommit(null, "", new TreeMap<>(), new PersonIdent("galrarel", "galrarel@localhost", 0, 0));
  }

  @Override
  protected Hash rootHash() {
    return root;
  }

  @Override
  protected Commit readCommit(Hash hash) throws ReferenceNotFoundException {
    try (RevWalk walk = new RevWalk(repository)) {
      // A malformed id string, an absent object and the id of a non-commit object all end up as
      // not found below.
      RevCommit commit = walk.parseCommit(ObjectId.fromString(hash.asString()));
      // Only the first parent is kept. The values supplier needs just the tree id and opens its
      // own TreeWalk, so it still works after this RevWalk is closed.
      return new Commit(commit.getParentCount() == 0 ? null : Hash.of(commit.getParent(0).name()),
          commit.getFullMessage(), () -> readValues(commit.getTree()));
    } catch (MissingObjectException | InvalidObjectIdException | org.eclipse.jgit.errors.IncorrectObjectTypeException e) {
      throw new ReferenceNotFoundException(String.format("Commit '%s' not found", hash));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private SortedMap<Key, String> readValues(ObjectId treeId) {
    try (TreeWalk tree = new TreeWalk(repository)) {
      SortedMap<Key, String> values = new TreeMap<>();
      tree.addTree(treeId);
      // The walk is recursive, but insertCommit only writes top-level files, because URLEncoder
      // turns a slash inside an element into %2F.
      tree.setRecursive(true);
      while (tree.next()) {
        // Splitting with limit -1 keeps trailing empty elements, and decoding each part restores
        // escaped dots: the path a%2Eb.c gives the key [a.b, c].
        values.put(Key.of(Arrays.stream(tree.getPathString().split("\\.", -1))
                .map(element -> URLDecoder.decode(element, StandardCharsets.UTF_8)).collect(Collectors.toList())),
            new String(repository.open(tree.getObjectId(0)).getBytes(), StandardCharsets.UTF_8));
      }
      return values;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected Hash writeCommit(Hash parent, String metadata, SortedMap<Key, String> values) {
    // Author and committer carry the current time, whereas the root is fixed at time zero.
    return insertCommit(parent, metadata, values, new PersonIdent("galrarel", "galrarel@localhost"));
  }

  @Override
  protected Map<NamedRef, Hash> readRefs() {
    try {
      Map<NamedRef, Hash> refs = new LinkedHashMap<>();
      // Branches go in before tags and the LinkedHashMap keeps that order, so getNamedRefs lists
      // branches first and findRef resolves a name used by both to the branch.
      for (Ref ref : repository.getRefDatabase().getRefsByPrefix(HEADS)) {
        refs.put(BranchName.of(ref.getName().substring(HEADS.length())), Hash.of(ref.getObjectId().name()));
      }
      for (Ref ref : repository.getRefDatabase().getRefsByPrefix(TAGS)) {
        refs.put(TagName.of(ref.getName().substring(TAGS.length())), Hash.of(ref.getObjectId().name()));
      }
      return refs;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected void writeRef(NamedRef ref, Hash hash) {
    try {
      // Any NamedRef that is not a BranchName is written under refs/tags/. Branch dev becomes
      // refs/heads/dev.
      RefUpdate update = repository.updateRef((ref instanceof BranchName ? HEADS : TAGS) + ref.getName());
      // Forcing lets a ref move to a commit that does not descend from its current one; without it
      // such an update comes back REJECTED.
      update.setForceUpdate(true);
      RefUpdate.Result result;
      if (hash == null) {
        result = update.delete();
      } else {
        update.setNewObjectId(ObjectId.fromString(hash.asString()));
        result = update.update();
      }
      // Only these three results throw; NEW, FORCED, FAST_FORWARD, NO_CHANGE and the rest return
      // normally.
      if (result == RefUpdate.Result.REJECTED || result == RefUpdate.Result.IO_FAILURE
          || result == RefUpdate.Result.LOCK_FAILURE) {
        throw new IllegalStateException(String.format("Could not update '%s': %s", ref.getName(), result));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private Hash insertCommit(Hash parent, String metadata, SortedMap<Key, String> values, PersonIdent person) {
    try (ObjectInserter inserter = repository.newObjectInserter()) {
      // An in-core DirCache builds the tree without touching a working directory or the
      // repository's own index.
      DirCache index = DirCache.newInCore();
      DirCacheBuilder builder = index.builder();
      for (Map.Entry<Key, String> value : values.entrySet()) {
        // Each element is URL-encoded and its dots escaped to %2E before joining with dots, so key
        // [a.b, c] becomes path a%2Eb.c and cannot collide with key [a, b, c], whose path is
        // a.b.c.
        DirCacheEntry entry = new DirCacheEntry(value.getKey().getElements().stream()
            .map(element -> URLEncoder.encode(element, StandardCharsets.UTF_8).replace(".", "%2E"))
            .collect(Collectors.joining(".")));
        entry.setFileMode(FileMode.REGULAR_FILE);
        entry.setObjectId(inserter.insert(Constants.OBJ_BLOB, value.getValue().getBytes(StandardCharsets.UTF_8)));
        builder.add(entry);
      }
      builder.finish();
      CommitBuilder commit = new CommitBuilder();
      commit.setTreeId(index.writeTree(inserter));
      if (parent != null) {
        commit.setParentId(ObjectId.fromString(parent.asString()));
      }
      commit.setAuthor(person);
      commit.setCommitter(person);
      commit.setMessage(metadata);
      ObjectId id = inserter.insert(commit);
      // Flushing makes the inserted blobs, tree and commit available to later reads such as
      // readCommit.
      inserter.flush();
      return Hash.of(id.name());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
