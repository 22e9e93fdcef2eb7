/*
 * Returns the reflog at GET reflogs by delegating to the TreeService, which turns each store
 * reflog entry into a response entry.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import org.galrarel.model.RefLogResponse;
import org.galrarel.services.spi.TreeService;

/** The v1 reflog API: the reference operations the server performed, newest first. */
@RequestScoped
@Path("reflogs")
@Produces(MediaType.APPLICATION_JSON)
public class RestRefLogResource {

  private final TreeService treeService;

  @Inject
  public RestRefLogResource(TreeService treeService) {
    this.treeService = treeService;
  }

  @GET
  public RefLogResponse getRefLog() {
    // Takes no parameters, so the whole reflog is returned in one response.
    return treeService.getRefLog();
  }
}
