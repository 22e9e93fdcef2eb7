/*
 * Builds the client configuration from the server settings on each call; only the default branch
 * name is passed on.
 */
package org.galrarel.services.impl;

import javax.inject.Inject;
import javax.inject.Singleton;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.spi.ConfigService;

/** {@link ConfigService} from the {@link ServerConfig}. */
@Singleton
public class ConfigServiceImpl implements ConfigService {

  private final ServerConfig config;

  @Inject
  public ConfigServiceImpl(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    return ImmutableNessieConfiguration.builder().defaultBranch(config.getDefaultBranch()).build();
  }
}
