package org.galrarel.services.config;

/** The server settings the services and error mappers read. */
public interface ServerConfig {

  /** The branch that exists from the start and that requests without a reference use. */
  String getDefaultBranch();

  /** Whether error responses carry the server's stack trace. */
  boolean sendStacktraceToClient();
}
