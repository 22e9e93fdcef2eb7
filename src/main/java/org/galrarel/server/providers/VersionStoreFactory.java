package org.galrarel.server.providers;

import org.galrarel.versioned.VersionStore;

/** Makes a version store of one kind. */
public interface VersionStoreFactory {
  VersionStore newStore();
}
