package org.galrarel.services.spi;

import org.galrarel.model.NessieConfiguration;

/** The server settings a client needs. */
public interface ConfigService {
  /**
   * Both v2 resources read this. The tree resource takes the default branch from it to resolve
   * "-".
   */
  NessieConfiguration getConfig();
}
