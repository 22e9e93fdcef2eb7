/*
 * Chosen for type JGIT. The nested JGit store type decides between an in-memory repository and one
 * on disk at the configured directory. On disk, it opens the repository and creates it bare if its
 * object database does not exist yet.
 */
package org.galrarel.server.providers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.galrarel.server.config.JGitVersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.versioned.JGitVersionStore;
import org.galrarel.versioned.VersionStore;

/** Makes a version store over a JGit repository, in memory or on disk as the settings say. */
@StoreType(VersionStoreType.JGIT)
@Dependent
public class JGitVersionStoreFactory implements VersionStoreFactory {

  private final JGitVersionStoreConfig config;

  @Inject
  public JGitVersionStoreFactory(JGitVersionStoreConfig config) {
    this.config = config;
  }

  @Override
  public VersionStore newStore() {
    // The directory setting is ignored here. The repository lives only in process memory.
    if (config.getJgitStoreType() == JGitVersionStoreConfig.JGitStoreType.INMEMORY) {
      return new JGitVersionStore(new InMemoryRepository(new DfsRepositoryDescription("galrarel")));
    }
    // DISK needs the directory setting. Without it, store creation fails with this message.
    File directory = new File(config.getJgitDirectory().orElseThrow(
        () -> new IllegalStateException("nessie.version.store.jgit.directory is not set")));
    try {
      // setGitDir treats the directory as the git directory itself, so objects go directly under
      // it rather than into a .git subfolder.
      Repository repository = new FileRepositoryBuilder().setGitDir(directory).build();
      if (!repository.getObjectDatabase().exists()) {
        // Creates a bare repository on first start. An existing repository is opened as it is.
        repository.create(true);
      }
      return new JGitVersionStore(repository);
    } catch (IOException e) {
      // Wraps the I/O failure in an unchecked exception because newStore declares no checked
      // exceptions.
      throw new UncheckedIOException(e);
    }
  }
}
