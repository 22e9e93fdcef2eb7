package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Which version store the server runs on, read from {@code nessie.version.store.*}. */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

  /** The kinds of version store. */
  enum VersionStoreType {
    INMEMORY,
    JGIT
  }

  @WithName("type")
  @WithDefault("INMEMORY")
  VersionStoreType getVersionStoreType();
}
