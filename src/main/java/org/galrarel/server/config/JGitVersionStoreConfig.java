package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;
import java.util.Optional;

/** Where the JGit version store keeps its repository, read from {@code nessie.version.store.jgit.*}. */
@ConfigMapping(prefix = "nessie.version.store.jgit")
public interface JGitVersionStoreConfig {

  /** A repository in memory, or on disk at the directory. */
  enum JGitStoreType {
    DISK,
    INMEMORY
  }

  /**
   * INMEMORY unless set.
   */
  @WithName("type")
  @WithDefault("INMEMORY")
  JGitStoreType getJgitStoreType();

  /**
   * Only read for DISK. Leaving it unset then makes the factory throw at store creation.
   */
  @WithName("directory")
  Optional<String> getJgitDirectory();
}
