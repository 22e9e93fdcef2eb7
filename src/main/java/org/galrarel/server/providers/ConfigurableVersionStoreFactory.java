/*
 * Builds the single VersionStore bean. It loops over every VersionStoreFactory bean, takes the one
 * whose StoreType annotation equals the configured type, and asks it for a store. It then creates
 * the configured default branch if the store lacks it. Injected settings are read only inside the
 * producer.
 */
package org.galrarel.server.providers;

import java.util.Optional;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/**
 * Produces the server's version store with the factory whose {@link StoreType} matches
 * {@code nessie.version.store.type}, and makes sure the default branch exists.
 */
@ApplicationScoped
public class ConfigurableVersionStoreFactory {

  private final Instance<VersionStoreFactory> factories;
  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  @Inject
  public ConfigurableVersionStoreFactory(@Any Instance<VersionStoreFactory> factories,
      VersionStoreConfig storeConfig, ServerConfig serverConfig) {
    this.factories = factories;
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  /**
   * A singleton, so choosing the factory and checking the default branch happen once, when the
   * store is first needed.
   */
  @Produces
  @Singleton
  public VersionStore getVersionStore() throws ReferenceNotFoundException, ReferenceConflictException {
    VersionStoreConfig.VersionStoreType type = storeConfig.getVersionStoreType();
    for (VersionStoreFactory factory : factories) {
      // Factories without @StoreType are skipped. Reading the annotation from getClass works
      // because the factories are @Dependent beans, which get no client proxy.
      StoreType storeType = factory.getClass().getAnnotation(StoreType.class);
      // The first match in iteration order wins. For example, type JGIT picks
      // JGitVersionStoreFactory and passes over InMemoryVersionStoreFactory.
      if (storeType != null && storeType.value() == type) {
        VersionStore store = factory.newStore();
        BranchName defaultBranch = BranchName.of(serverConfig.getDefaultBranch());
        // Creates the branch only when no named ref equals it, so reopening a disk store that
        // already has the branch does not try to create it again.
        if (store.getNamedRefs().stream().noneMatch(ref -> ref.getValue().equals(defaultBranch))) {
          store.create(defaultBranch, Optional.empty());
        }
        return store;
      }
    }
    // Reached when no factory carries the configured type.
    throw new IllegalStateException("No version store factory for type " + type);
  }
}
