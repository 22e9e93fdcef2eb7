/*
 * Stands in for TreeResourceWithAuthorizationChecks wherever it is injected. Each overridden
 * method looks up the contextual instance for the current request through
 * ClientProxies.getDelegate(bean) and forwards the call with the same arguments. Return values and
 * exceptions come back unchanged. Because the proxy is a subclass, the superclass constructor runs
 * while bean is still null; the else branches then run the inherited code instead of failing on a
 * missing bean. Its only state is the bean reference, so the single proxy held by the bean can be
 * shared across requests and threads.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;
import java.util.List;
import java.util.Optional;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Ref;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * ArC generated client proxy. Represents the
 * {@link org.galrarel.services.rest.TreeResourceWithAuthorizationChecks} object.
 */
public class TreeResourceWithAuthorizationChecks_ClientProxy
  extends TreeResourceWithAuthorizationChecks
  implements ClientProxy
{
  /**
   * Null while the superclass constructor runs, before the assignment below.
   */
  private final TreeResourceWithAuthorizationChecks_Bean bean;

  public TreeResourceWithAuthorizationChecks_ClientProxy(TreeResourceWithAuthorizationChecks_Bean bean) {
    this.bean = bean;
  }

  /**
   * Looks up the bean's instance in its active scope on every call, so the same proxy reaches a
   * different instance per request; nothing is cached here.
   */
  private TreeResourceWithAuthorizationChecks arc$delegate() {
    return (TreeResourceWithAuthorizationChecks) ClientProxies.getDelegate(bean);
  }

  @Override
  public Object arc_contextualInstance() {
    // Returns the underlying instance for the current request, not the proxy.
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void assignTag(String tagName, String tagExpectedHash, Tag params) throws NessieNotFoundException, NessieConflictException {
    // The null check covers calls made from the superclass constructor, when bean is not yet set;
    // those run the inherited method on the proxy itself.
    if (bean != null) {
      arc$delegate().assignTag(tagName, tagExpectedHash, params);
    } else {
      super.assignTag(tagName, tagExpectedHash, params);
    }
  }

  @Override
  public String toString() {
    if (bean != null) {
      // Delegated like the business methods, so the text describes the current request's instance
      // rather than the proxy.
      return arc$delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String branchExpectedHash, Merge mergeRef) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      arc$delegate().mergeRefIntoBranch(branchName, branchExpectedHash, mergeRef);
    } else {
      super.mergeRefIntoBranch(branchName, branchExpectedHash, mergeRef);
    }
  }

  @Override
  public SecurityContext getSecurityContext() {
    // Read from the delegate, so the value belongs to whichever instance is current for the
    // calling request.
    if (bean != null) {
      return arc$delegate().getSecurityContext();
    } else {
      return super.getSecurityContext();
    }
  }

  @Override
  public ServerAccessContext createAccessContext() {
    if (bean != null) {
      return arc$delegate().createAccessContext();
    } else {
      return super.createAccessContext();
    }
  }

  @Override
  public List<Reference> getAllReferences() {
    if (bean != null) {
      return arc$delegate().getAllReferences();
    } else {
      return super.getAllReferences();
    }
  }

  @Override
  public ServerConfig getConfig() {
    // Dependencies are read from the delegate; once bean is set, the proxy's inherited state is
    // not consulted.
    if (bean != null) {
      return arc$delegate().getConfig();
    } else {
      return super.getConfig();
    }
  }

  @Override
  public void assignBranch(String branchName, String oldHash, org.galrarel.model.Branch assignTo) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      arc$delegate().assignBranch(branchName, oldHash, assignTo);
    } else {
      super.assignBranch(branchName, oldHash, assignTo);
    }
  }

  @Override
  public AccessChecker getAccessChecker() {
    if (bean != null) {
      return arc$delegate().getAccessChecker();
    } else {
      return super.getAccessChecker();
    }
  }

  @Override
  public Reference createReference(Reference reference) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      return arc$delegate().createReference(reference);
    } else {
      return super.createReference(reference);
    }
  }

  @Override
  public WithHash<NamedRef> namedRefWithHashOrThrow(String namedRef, String hashOnRef) throws NessieNotFoundException {
    // Checked exceptions from the delegate, such as NessieNotFoundException, reach the caller
    // unchanged.
    if (bean != null) {
      return arc$delegate().namedRefWithHashOrThrow(namedRef, hashOnRef);
    } else {
      return super.namedRefWithHashOrThrow(namedRef, hashOnRef);
    }
  }

  @Override
  public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
    if (bean != null) {
      return arc$delegate().getStore();
    } else {
      return super.getStore();
    }
  }

  @Override
  public void deleteTag(String tagName, String expectedHash) throws NessieConflictException, NessieNotFoundException {
    if (bean != null) {
      arc$delegate().deleteTag(tagName, expectedHash);
    } else {
      super.deleteTag(tagName, expectedHash);
    }
  }

  @Override
  public LogResponse getCommitLog(String namedRef, CommitLogParams params) throws NessieNotFoundException {
    if (bean != null) {
      return arc$delegate().getCommitLog(namedRef, params);
    } else {
      return super.getCommitLog(namedRef, params);
    }
  }

  @Override
  public Hash doOps(String branchName, String branchHash, CommitMeta commitMeta, List<Operation<Contents>> operations) throws NessieConflictException, NessieNotFoundException {
    if (bean != null) {
      // Arguments, including the operation list, go to the delegate as received.
      return arc$delegate().doOps(branchName, branchHash, commitMeta, operations);
    } else {
      return super.doOps(branchName, branchHash, commitMeta, operations);
    }
  }

  @Override
  public org.galrarel.model.Branch getDefaultBranch() throws NessieNotFoundException {
    if (bean != null) {
      return arc$delegate().getDefaultBranch();
    } else {
      return super.getDefaultBranch();
    }
  }

  @Override
  public void deleteReference(NamedRef reference, String expectedHash) throws NessieConflictException, NessieNotFoundException {
    if (bean != null) {
      arc$delegate().deleteReference(reference, expectedHash);
    } else {
      super.deleteReference(reference, expectedHash);
    }
  }

  @Override
  public EntriesResponse getEntries(String namedRef, EntriesParams params) throws NessieNotFoundException {
    if (bean != null) {
      return arc$delegate().getEntries(namedRef, params);
    } else {
      return super.getEntries(namedRef, params);
    }
  }

  @Override
  public void transplantCommitsIntoBranch(String branchName, String hash, String message, Transplant transplant) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      arc$delegate().transplantCommitsIntoBranch(branchName, hash, message, transplant);
    } else {
      super.transplantCommitsIntoBranch(branchName, hash, message, transplant);
    }
  }

  @Override
  public org.galrarel.model.Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      return arc$delegate().commitMultipleOperations(branchName, expectedHash, operations);
    } else {
      return super.commitMultipleOperations(branchName, expectedHash, operations);
    }
  }

  @Override
  public void deleteBranch(String branchName, String hash) throws NessieConflictException, NessieNotFoundException {
    if (bean != null) {
      arc$delegate().deleteBranch(branchName, hash);
    } else {
      super.deleteBranch(branchName, hash);
    }
  }

  @Override
  public Principal getPrincipal() {
    if (bean != null) {
      return arc$delegate().getPrincipal();
    } else {
      return super.getPrincipal();
    }
  }

  @Override
  public Optional<WithHash<Ref>> getRefWithHash(String namedRef) {
    if (bean != null) {
      // The Optional from the delegate is returned as is, so an empty result stays empty.
      return arc$delegate().getRefWithHash(namedRef);
    } else {
      return super.getRefWithHash(namedRef);
    }
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    if (bean != null) {
      return arc$delegate().getReferenceByName(refName);
    } else {
      return super.getReferenceByName(refName);
    }
  }

  @Override
  public void assignReference(NamedRef reference, String oldHash, String targetHash) throws NessieNotFoundException, NessieConflictException {
    if (bean != null) {
      arc$delegate().assignReference(reference, oldHash, targetHash);
    } else {
      super.assignReference(reference, oldHash, targetHash);
    }
  }
}
