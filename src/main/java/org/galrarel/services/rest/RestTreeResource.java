/*
 * Maps the tree endpoints onto the TreeService, one service call per method. Path and query values
 * are checked against the reference-name and hash patterns, and request bodies are validated,
 * before a method runs. Writes to a named reference require the client's expected hash as a query
 * parameter, which the service hands to the store with the write.
 */
package org.galrarel.services.rest;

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
import org.galrarel.api.v1.params.CommitLogParams;
import org.galrarel.api.v1.params.EntriesParams;
import org.galrarel.api.v1.params.GetReferenceParams;
import org.galrarel.api.v1.params.Merge;
import org.galrarel.api.v1.params.Transplant;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.services.spi.TreeService;

/** The v1 tree API: references, entries, commit log, commits, merges and transplants. */
@RequestScoped
@Path("tree")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestTreeResource {

  private final TreeService treeService;

  @Inject
  public RestTreeResource(TreeService treeService) {
    this.treeService = treeService;
  }

  /**
   * Returns the branch named as the default in the server settings, at its head.
   */
  @GET
  @Path("tree")
  public Branch getDefaultBranch() throws NessieNotFoundException {
    return treeService.getDefaultBranch();
  }

  /** Creates the reference at its hash, which must be on the source reference when one is named. */
  @POST
  @Path("tree")
  public Reference createReference(
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("sourceRefName") String sourceRefName,
      @Valid @NotNull Reference reference) throws NessieNotFoundException, NessieConflictException {
    // The reference's own name, type and hash describe the new reference; sourceRefName may be
    // absent, and then the hash is used unchecked.
    return treeService.createReference(reference.getName(), reference.getType(), reference.getHash(), sourceRefName);
  }

  @GET
  @Path("tree/{ref}")
  public Reference getReferenceByName(@Valid @BeanParam GetReferenceParams params) throws NessieNotFoundException {
    // The reference name comes from the bean parameters and is resolved to its current head.
    return treeService.getReferenceByName(params.getRefName());
  }

  @GET
  @Path("tree/{ref}/entries")
  public EntriesResponse getEntries(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String refName,
      @Valid @BeanParam EntriesParams params) throws NessieNotFoundException {
    // An absent hashOnRef lists the entries at the head of the reference.
    return treeService.getEntries(refName, params.getHashOnRef());
  }

  @GET
  @Path("tree/{ref}/log")
  public LogResponse getCommitLog(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String startRef,
      @Valid @BeanParam CommitLogParams params) throws NessieNotFoundException {
    // An absent maxRecords returns the whole log from the starting hash.
    return treeService.getCommitLog(startRef, params.getHashOnRef(), params.getMaxRecords());
  }

  @PUT
  @Path("{referenceType}/{referenceName}")
  public void assignReference(
      @NotNull @PathParam("referenceType") ReferenceType referenceType,
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("referenceName") String referenceName,
      @NotNull @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String oldHash,
      @Valid @NotNull Reference assignTo) throws NessieNotFoundException, NessieConflictException {
    // The body gives the new target, by its hash or, when it has none, by the head of the
    // reference it names; the response has no body.
    treeService.assignReference(referenceType, referenceName, oldHash, assignTo);
  }

  @DELETE
  @Path("{referenceType}/{referenceName}")
  public void deleteReference(
      @NotNull @PathParam("referenceType") ReferenceType referenceType,
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("referenceName") String referenceName,
      @NotNull @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String hash)
      throws NessieConflictException, NessieNotFoundException {
    // The expected hash is required here; the service's return value is dropped, so the response
    // has no body.
    treeService.deleteReference(referenceType, referenceName, hash);
  }

  @POST
  @Path("branch/{branchName}/commit")
  public Branch commitMultipleOperations(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @NotNull @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @Valid @NotNull Operations operations) throws NessieNotFoundException, NessieConflictException {
    // Every operation in the body goes into one commit on the branch, with the commit time set by
    // the service.
    return treeService.commitMultipleOperations(branchName, expectedHash, operations);
  }

  @POST
  @Path("branch/{branchName}/merge")
  public MergeResponse mergeRefIntoBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @NotNull @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @Valid @NotNull Merge merge) throws NessieNotFoundException, NessieConflictException {
    // The body names the source reference and the hash on it to merge; that hash must lie on the
    // source.
    return treeService.mergeRefIntoBranch(branchName, expectedHash, merge.getFromRefName(), merge.getFromHash());
  }

  /** Transplants commits of {@code fromRefName} onto the branch. */
  @POST
  @Path("branch/{branchName}/transplant")
  public MergeResponse transplantCommitsIntoBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @NotNull @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("fromRefName") String fromRefName,
      @Valid @NotNull Transplant transplant) throws NessieNotFoundException, NessieConflictException {
    // Hashes keep the order given in the body, and each must lie on fromRefName or the request
    // fails before any write.
    return treeService.transplantCommitsIntoBranch(branchName, expectedHash, fromRefName,
        transplant.getHashesToTransplant());
  }
}
