/*
 * Maps the v2 tree endpoints onto the tree, content and diff services. Each handler takes a
 * reference path segment, which name and hash split at the first '@': main@abc12345 reads at, or
 * expects, hash abc12345 on main. The name '-' becomes the configured default branch, looked up on
 * each call. Services that return a bare reference or branch have it wrapped in a one-field
 * response object.
 */
package org.galrarel.services.rest;

import java.util.List;
import javax.annotation.Nullable;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.api.v2.params.CommitLogParams;
import org.galrarel.api.v2.params.DiffParams;
import org.galrarel.api.v2.params.EntriesParams;
import org.galrarel.api.v2.params.GetReferenceParams;
import org.galrarel.api.v2.params.Merge;
import org.galrarel.api.v2.params.Transplant;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitResponse;
import org.galrarel.model.ContentKey;
import org.galrarel.model.ContentResponse;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.ImmutableCommitResponse;
import org.galrarel.model.ImmutableContentResponse;
import org.galrarel.model.ImmutableSingleReferenceResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.SingleReferenceResponse;
import org.galrarel.services.spi.ConfigService;
import org.galrarel.services.spi.ContentService;
import org.galrarel.services.spi.DiffService;
import org.galrarel.services.spi.TreeService;

/**
 * The v2 tree API. A reference in the path is written {@code name} or {@code name@hash} (the hash
 * on it to read at, or the hash it is expected at when it changes); {@code -} names the default branch.
 */
@RequestScoped
@Path("v2/trees")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestV2TreeResource {

  /**
   * Path template variable. The first alternative takes any segment without a slash. The second
   * also lets the name part contain slashes, as long as '@' or '%40' follows with a slash-free,
   * '@'-free hash part, e.g. a/b@abc12345.
   */
  private static final String REF = "{ref:([^/]+|[^@]+(@|%40)[^@/]*)}";

  private final ConfigService configService;
  private final TreeService treeService;
  private final ContentService contentService;
  private final DiffService diffService;

  @Inject
  public RestV2TreeResource(ConfigService configService, TreeService treeService, ContentService contentService,
      DiffService diffService) {
    this.configService = configService;
    this.treeService = treeService;
    this.contentService = contentService;
    this.diffService = diffService;
  }

  /** Creates a reference at the hash of the source reference in the body. */
  @POST
  public SingleReferenceResponse createReference(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("name") String refName,
      @NotNull @QueryParam("type") Reference.ReferenceType referenceType,
      @Valid @NotNull Reference reference) throws NessieNotFoundException, NessieConflictException {
    // The body's hash becomes the target and its name the source reference. The new name and type
    // come from the query, so name=dev with a body naming main at hash h asks for dev at h.
    return single(treeService.createReference(refName, referenceType, reference.getHash(), reference.getName()));
  }

  @GET
  @Path(REF)
  public SingleReferenceResponse getReferenceByName(@Valid @BeanParam GetReferenceParams params)
      throws NessieNotFoundException {
    // Only the name part is used; any @hash in the segment is dropped here.
    return single(treeService.getReferenceByName(name(params.getRef())));
  }

  @PUT
  @Path(REF)
  public SingleReferenceResponse assignReference(
      @NotNull @QueryParam("type") Reference.ReferenceType referenceType,
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String referenceName,
      @Valid @NotNull Reference assignTo) throws NessieNotFoundException, NessieConflictException {
    // The hash after '@' is passed as the expected hash, or null when the segment has none. The
    // body is the new target.
    return single(treeService.assignReference(referenceType, name(referenceName), hash(referenceName), assignTo));
  }

  @DELETE
  @Path(REF)
  public SingleReferenceResponse deleteReference(
      @NotNull @QueryParam("type") Reference.ReferenceType referenceType,
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String referenceName)
      throws NessieConflictException, NessieNotFoundException {
    return single(treeService.deleteReference(referenceType, name(referenceName), hash(referenceName)));
  }

  @GET
  @Path(REF + "/entries")
  public EntriesResponse getEntries(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String refName,
      @Valid @BeanParam EntriesParams params) throws NessieNotFoundException {
    // Passes the hash after '@', or null to mean the reference's head.
    return treeService.getEntries(name(refName), hash(refName));
  }

  /**
   * The plain {ref} template, unlike REF, only matches a slash-free segment. The optional record
   * limit from the params goes along with name and hash.
   */
  @GET
  @Path("{ref}/history")
  public LogResponse getCommitLog(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String namedRef,
      @Valid @BeanParam CommitLogParams params) throws NessieNotFoundException {
    return treeService.getCommitLog(name(namedRef), hash(namedRef), params.getMaxRecords());
  }

  @POST
  @Path("{branch}/history/commit")
  public CommitResponse commitMultipleOperations(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("branch") String branch,
      @Valid @NotNull Operations operations) throws NessieNotFoundException, NessieConflictException {
    // The service returns the branch after the commit, which becomes the response's target branch.
    return ImmutableCommitResponse.builder()
        .targetBranch(treeService.commitMultipleOperations(name(branch), hash(branch), operations)).build();
  }

  @POST
  @Path("{branch}/history/merge")
  public MergeResponse mergeRefIntoBranch(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("branch") String branch,
      @Valid @NotNull Merge merge) throws NessieNotFoundException, NessieConflictException {
    // Name and expected hash come from the target's path segment; the source reference and its
    // hash come from the body.
    return treeService.mergeRefIntoBranch(name(branch), hash(branch), merge.getFromRefName(), merge.getFromHash());
  }

  @POST
  @Path("{branch}/history/transplant")
  public MergeResponse transplantCommitsIntoBranch(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("branch") String branch,
      @Valid @NotNull Transplant transplant) throws NessieNotFoundException, NessieConflictException {
    return treeService.transplantCommitsIntoBranch(name(branch), hash(branch), transplant.getFromRefName(),
        transplant.getHashesToTransplant());
  }

  @GET
  @Path(REF + "/contents/{key}")
  public ContentResponse getContent(
      @NotNull @PathParam("key") ContentKey key,
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String ref)
      throws NessieNotFoundException {
    // The key segment is turned into a ContentKey by the registered dotted-form ParamConverter.
    return ImmutableContentResponse.builder().content(contentService.getContent(key, name(ref), hash(ref))).build();
  }

  /** Several contents, the keys given as repeated {@code key} query parameters. */
  @GET
  @Path(REF + "/contents")
  public GetMultipleContentsResponse getSeveralContents(
      @PathParam("ref") String ref, @QueryParam("key") List<ContentKey> requestedKeys)
      throws NessieNotFoundException {
    // Each repeated key parameter is converted on its own; with none given the list is empty.
    return contentService.getMultipleContents(name(ref), hash(ref), requestedKeys);
  }

  @POST
  @Path(REF + "/contents")
  public GetMultipleContentsResponse getMultipleContents(
      @NotNull @Pattern(regexp = GetReferenceParams.REF_PATH_REGEX) @PathParam("ref") String ref,
      @Valid @NotNull GetMultipleContentsRequest request) throws NessieNotFoundException {
    return contentService.getMultipleContents(name(ref), hash(ref), request.getRequestedKeys());
  }

  @GET
  @Path("{from-ref:([^/]+|[^@]+(@|%40)[^@/]*)}/diff/{to-ref:([^/]+|[^@]+(@|%40)[^@/]*)}")
  public DiffResponse getDiff(@Valid @BeanParam DiffParams params) throws NessieNotFoundException {
    // Each side is split on its own, so either may be '-' or carry its own hash. For
    // main/diff/dev@abc12345 the call gets (main, null, dev, abc12345).
    return diffService.getDiff(name(params.getFromRef()), hash(params.getFromRef()),
        name(params.getToRef()), hash(params.getToRef()));
  }

  private static SingleReferenceResponse single(Reference reference) {
    return ImmutableSingleReferenceResponse.builder().reference(reference).build();
  }

  private String name(String ref) {
    // Cuts at the first literal '@', so 'dev@abc12345' gives 'dev'. A segment without '@' is used
    // whole.
    String name = ref.contains("@") ? ref.substring(0, ref.indexOf('@')) : ref;
    // '-', alone or as '-@hash', stands for the default branch.
    return "-".equals(name) ? configService.getConfig().getDefaultBranch() : name;
  }

  @Nullable
  private static String hash(String ref) {
    // Returns everything after the first '@'. So 'dev@' gives an empty string, not null, and
    // 'a@b@c' gives 'b@c'.
    return ref.contains("@") ? ref.substring(ref.indexOf('@') + 1) : null;
  }
}
