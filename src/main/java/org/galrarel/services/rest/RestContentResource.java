/*
 * Maps the contents endpoints onto the ContentService: GET with a key in the path reads one
 * content, and POST with a list of keys in the body reads several. The reference name and hash
 * come from query parameters and are checked against their patterns before the service runs.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.Reference;
import org.galrarel.services.spi.ContentService;

/** The v1 content API: contents at a reference (the default branch when none is given). */
@RequestScoped
@Path("contents")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestContentResource {

  private final ContentService contentService;

  @Inject
  public RestContentResource(ContentService contentService) {
    this.contentService = contentService;
  }

  @GET
  @Path("{key}")
  public Content getContent(
      @NotNull @PathParam("key") ContentKey key,
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("ref") String ref,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("hashOnRef") String hashOnRef)
      throws NessieNotFoundException {
    return contentService.getContent(key, ref, hashOnRef);
  }

  @POST
  public GetMultipleContentsResponse getMultipleContents(
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("ref") String ref,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("hashOnRef") String hashOnRef,
      @Valid @NotNull GetMultipleContentsRequest request) throws NessieNotFoundException {
    // Only the keys that have a value come back; the others are left out without an error.
    return contentService.getMultipleContents(ref, hashOnRef, request.getRequestedKeys());
  }
}
