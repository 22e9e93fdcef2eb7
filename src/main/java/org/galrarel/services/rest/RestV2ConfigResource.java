/*
 * Serves GET v2/config as JSON by returning what the injected ConfigService reports; each request
 * gets its own instance, holding only that service.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.spi.ConfigService;

/** The v2 config API: the server settings a client needs. */
@RequestScoped
@Path("v2/config")
@Produces(MediaType.APPLICATION_JSON)
public class RestV2ConfigResource {

  private final ConfigService configService;

  @Inject
  public RestV2ConfigResource(ConfigService configService) {
    this.configService = configService;
  }

  @GET
  public NessieConfiguration getConfig() {
    return configService.getConfig();
  }
}
