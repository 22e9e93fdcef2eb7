package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;
import org.galrarel.services.config.ServerConfig;

/** The server settings, read from {@code nessie.server.*}; the error mappers read them from static init on. */
@StaticInitSafe
@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig extends ServerConfig {

  /**
   * main unless set. The version store producer creates this branch when it is missing.
   */
  @Override
  @WithName("default-branch")
  @WithDefault("main")
  String getDefaultBranch();

  /**
   * Off by default, so error bodies omit serverStackTrace.
   */
  @Override
  @WithName("send-stacktrace-to-client")
  @WithDefault("false")
  boolean sendStacktraceToClient();
}
