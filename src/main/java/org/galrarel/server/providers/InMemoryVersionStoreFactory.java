/*
 * Chosen when nessie.version.store.type is INMEMORY.
 */
package org.galrarel.server.providers;

import javax.enterprise.context.Dependent;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.versioned.InMemoryVersionStore;
import org.galrarel.versioned.VersionStore;

/** Makes an in-memory version store. */
@StoreType(VersionStoreType.INMEMORY)
@Dependent
public class InMemoryVersionStoreFactory implements VersionStoreFactory {
  @Override
  public VersionStore newStore() {
    // Makes a new store on every call. Nothing is cached here, since the factory is @Dependent.
    return new InMemoryVersionStore();
  }
}
