/*
 * Creates, reads, deletes and lists namespaces by combining the two services: reads go through
 * ContentService, changes become single-operation commits through TreeService, and listing starts
 * from the tree's entries. Create and delete each check the key first and then commit without an
 * expected hash.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.stream.Collectors;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetNamespacesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableGetNamespacesResponse;
import org.galrarel.model.ImmutableOperations;
import org.galrarel.model.Namespace;
import org.galrarel.model.Operation;
import org.galrarel.model.Reference;
import org.galrarel.services.spi.ContentService;
import org.galrarel.services.spi.TreeService;

/**
 * The v1 namespace API. A namespace is stored as a {@link Namespace} content at the key of its
 * elements; creating and deleting one commits to the branch.
 */
@RequestScoped
@Path("namespaces")
@Produces(MediaType.APPLICATION_JSON)
public class RestNamespaceResource {

  private final TreeService treeService;
  private final ContentService contentService;

  @Inject
  public RestNamespaceResource(TreeService treeService, ContentService contentService) {
    this.treeService = treeService;
    this.contentService = contentService;
  }

  @PUT
  @Path("namespace/{ref}/{name}")
  public Namespace createNamespace(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String branch,
      @NotNull @PathParam("name") Namespace namespace) throws NessieNotFoundException, NessieConflictException {
    ContentKey key = ContentKey.of(namespace.getElements());
    // Any content at the key blocks creation, not only a namespace, and the check reads the branch
    // head.
    if (!contentService.getMultipleContents(branch, null, List.of(key)).getContents().isEmpty()) {
      throw new NessieConflictException(String.format("Namespace '%s' already exists", name(namespace)));
    }
    // The commit message names the namespace with dots, for example elements a and b give 'create
    // namespace a.b'.
    commit(branch, "create namespace " + name(namespace), Operation.Put.of(key, namespace));
    return namespace;
  }

  @GET
  @Path("namespace/{ref}/{name}")
  public Namespace getNamespace(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String ref,
      @NotNull @PathParam("name") Namespace namespace) throws NessieNotFoundException {
    // A missing key fails inside the content service with its own message; this message is for a
    // key that holds some other kind of content.
    if (!(contentService.getContent(ContentKey.of(namespace.getElements()), ref, null) instanceof Namespace)) {
      throw new NessieNotFoundException(String.format("Namespace '%s' not found", name(namespace)));
    }
    return namespace;
  }

  @DELETE
  @Path("namespace/{ref}/{name}")
  public void deleteNamespace(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String branch,
      @NotNull @PathParam("name") Namespace namespace) throws NessieNotFoundException, NessieConflictException {
    // Runs only as a guard: it throws when the namespace is absent, so nothing is committed then.
    getNamespace(branch, namespace);
    commit(branch, "delete namespace " + name(namespace), Operation.Delete.of(ContentKey.of(namespace.getElements())));
  }

  /** The namespaces at a reference, those under the given one when a name is given. */
  @GET
  @Path("{ref}")
  public GetNamespacesResponse getNamespaces(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("ref") String ref,
      @QueryParam("name") Namespace under) throws NessieNotFoundException {
    // Keeps entries of type NAMESPACE whose elements start with those of the given name: under a,
    // the keys a, a.b and a.b.c pass, ab does not, and a itself is included.
    List<ContentKey> keys = treeService.getEntries(ref, null).getEntries().stream()
        .filter(entry -> entry.getType().equals("NAMESPACE"))
        .map(entry -> entry.getName())
        .filter(key -> under == null || key.getElements().size() >= under.getElements().size()
            && key.getElements().subList(0, under.getElements().size()).equals(under.getElements()))
        .collect(Collectors.toList());
    ImmutableGetNamespacesResponse.Builder response = ImmutableGetNamespacesResponse.builder();
    // The kept keys are read again to return full contents; the cast expects every NAMESPACE entry
    // to deserialize as a Namespace.
    contentService.getMultipleContents(ref, null, keys).getContents()
        .forEach(content -> response.addNamespaces((Namespace) content.getContent()));
    return response.build();
  }

  private void commit(String branch, String message, Operation operation)
      throws NessieNotFoundException, NessieConflictException {
    // The metadata carries only the message, and the expected hash is null, which TreeServiceImpl
    // hands to the store as an empty Optional.
    treeService.commitMultipleOperations(branch, null, ImmutableOperations.builder()
        .commitMeta(ImmutableCommitMeta.builder().message(message).build()).addOperations(operation).build());
  }

  private static String name(Namespace namespace) {
    return String.join(".", namespace.getElements());
  }
}
