/*
 * Maps GET diffs/{fromRef}/{toRef} onto the DiffService, with an optional hash for each side as a
 * query parameter, each checked against the hash pattern.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.Reference;
import org.galrarel.services.spi.DiffService;

/** The v1 diff API: the keys whose contents differ between two references. */
@RequestScoped
@Path("diffs")
@Produces(MediaType.APPLICATION_JSON)
public class RestDiffResource {

  private final DiffService diffService;

  @Inject
  public RestDiffResource(DiffService diffService) {
    this.diffService = diffService;
  }

  /**
   * Both reference names are required and must match the name pattern; a missing hash means that
   * side's head.
   */
  @GET
  @Path("{fromRef}/{toRef}")
  public DiffResponse getDiff(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("fromRef") String fromRef,
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("toRef") String toRef,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("fromHashOnRef") String fromHashOnRef,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("toHashOnRef") String toHashOnRef)
      throws NessieNotFoundException {
    // The service takes each hash next to its own reference, so the arguments are reordered from
    // the parameter list.
    return diffService.getDiff(fromRef, fromHashOnRef, toRef, toHashOnRef);
  }
}
