/*
 * Serves reference, log, entry, commit, merge, transplant and reflog requests by translating API
 * types into version store calls and the store's results back into API responses. Wherever a
 * client names a hash to read from, namedRefWithHash checks it against its reference first;
 * expected hashes for writes go to the store as Optional values, empty when null. The reference
 * type picks BranchName or TagName on the way in, and the store's ref class picks Branch or Tag on
 * the way out.
 */
package org.galrarel.services.impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import javax.annotation.Nullable;
import javax.inject.Singleton;
import javax.inject.Inject;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableEntry;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.ImmutableMergeResponse;
import org.galrarel.model.ImmutableRefLogResponseEntry;
import org.galrarel.model.ImmutableRefLogResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operation.Put;
import org.galrarel.model.Operations;
import org.galrarel.model.RefLogResponse;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.spi.TreeService;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** {@link TreeService} over the {@link VersionStore}. */
@Singleton
public class TreeServiceImpl extends BaseApiImpl implements TreeService {

  @Inject
  public TreeServiceImpl(ServerConfig config, VersionStore store) {
    super(config, store);
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    // The cast holds only when the configured default name resolves to a branch in the store.
    return (Branch) getReferenceByName(config.getDefaultBranch());
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    // Returns the reference at its current head; no hash is checked here.
    WithHash<NamedRef> ref = store.toRef(refName);
    return toReference(ref.getValue(), ref.getHash());
  }

  @Override
  public Reference createReference(String refName, ReferenceType type, @Nullable String targetHash,
      @Nullable String sourceRefName) throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = namedRef(type, refName);
    // Without a source reference the target hash is used as given, unchecked; with one, the hash
    // must lie on the source, and a null hash means the source's head.
    Optional<Hash> target = Optional.ofNullable(targetHash).map(Hash::of);
    if (sourceRefName != null) {
      target = Optional.of(namedRefWithHash(sourceRefName, targetHash).getHash());
    }
    return toReference(ref, store.create(ref, target));
  }

  @Override
  public Reference assignReference(ReferenceType type, String refName, @Nullable String expectedHash,
      Reference assignTo) throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = namedRef(type, refName);
    // Assigning to a reference given without a hash moves to that reference's current head.
    Hash target = assignTo.getHash() != null
        ? Hash.of(assignTo.getHash()) : store.toRef(assignTo.getName()).getHash();
    store.assign(ref, Optional.ofNullable(expectedHash).map(Hash::of), target);
    return toReference(ref, target);
  }

  @Override
  public Reference deleteReference(ReferenceType type, String refName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = namedRef(type, refName);
    // The hash is read before deleting so the response can report where the reference pointed.
    Hash hash = store.toHash(ref);
    store.delete(ref, Optional.ofNullable(expectedHash).map(Hash::of));
    return toReference(ref, hash);
  }

  @Override
  public LogResponse getCommitLog(String refName, @Nullable String hashOnRef, @Nullable Integer maxRecords)
      throws NessieNotFoundException {
    // maxRecords keeps that many commits in the store's order, for example 20 keeps the first 20;
    // null keeps all.
    return ImmutableLogResponse.builder()
        .operations(store.getCommits(namedRefWithHash(refName, hashOnRef).getHash()).stream()
            .limit(maxRecords == null ? Long.MAX_VALUE : maxRecords)
            .map(BaseApiImpl::readCommitMeta)
            .collect(Collectors.toList()))
        .build();
  }

  @Override
  public EntriesResponse getEntries(String refName, @Nullable String hashOnRef) throws NessieNotFoundException {
    ImmutableEntriesResponse.Builder entries = ImmutableEntriesResponse.builder();
    // Lists every key at the hash; only the type field of each stored value is read.
    store.getValues(namedRefWithHash(refName, hashOnRef).getHash()).forEach((key, value) ->
        entries.addEntries(ImmutableEntry.builder().name(toContentKey(key)).type(contentType(value)).build()));
    return entries.build();
  }

  @Override
  public Branch commitMultipleOperations(String branchName, @Nullable String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    List<Operation> ops = new ArrayList<>();
    for (org.galrarel.model.Operation op : operations.getOperations()) {
      // Every operation that is not a Put becomes a delete of its key.
      ops.add(op instanceof Put
          ? Operation.put(toKey(op.getKey()), writeContent(((Put) op).getContent()))
          : Operation.delete(toKey(op.getKey())));
    }
    // The client's hash is cleared, since the commit's hash is added on read, and the commit time
    // is set by the server, replacing any the client sent.
    String meta = writeCommitMeta(ImmutableCommitMeta.copyOf(operations.getCommitMeta())
        .withHash(null).withCommitTime(Instant.now()));
    Hash hash = store.commit(BranchName.of(branchName), Optional.ofNullable(expectedHash).map(Hash::of), meta, ops);
    return Branch.of(branchName, hash.asString());
  }

  @Override
  public MergeResponse mergeRefIntoBranch(String branchName, @Nullable String expectedHash, String fromRefName,
      String fromHash) throws NessieNotFoundException, NessieConflictException {
    // The source hash must lie on the source reference, or be null to use its head.
    Hash from = namedRefWithHash(fromRefName, fromHash).getHash();
    Hash result = store.merge(from, BranchName.of(branchName), Optional.ofNullable(expectedHash).map(Hash::of));
    return mergeResponse(branchName, result);
  }

  @Override
  public MergeResponse transplantCommitsIntoBranch(String branchName, @Nullable String expectedHash,
      String fromRefName, List<String> hashesToTransplant) throws NessieNotFoundException, NessieConflictException {
    List<Hash> hashes = new ArrayList<>();
    // Each hash is checked against the source reference in the given order; the first one not on
    // it stops the request before the store is written.
    for (String hash : hashesToTransplant) {
      hashes.add(namedRefWithHash(fromRefName, hash).getHash());
    }
    Hash result = store.transplant(BranchName.of(branchName), Optional.ofNullable(expectedHash).map(Hash::of), hashes);
    return mergeResponse(branchName, result);
  }

  @Override
  public RefLogResponse getRefLog() {
    ImmutableRefLogResponse.Builder response = ImmutableRefLogResponse.builder();
    // Entries keep the store's order; the ref type is BRANCH for a BranchName and TAG otherwise.
    store.getRefLog().forEach(entry -> response.addLogEntries(ImmutableRefLogResponseEntry.builder()
        .refName(entry.getReference().getName())
        .refType(entry.getReference() instanceof BranchName ? ReferenceType.BRANCH : ReferenceType.TAG)
        .commitHash(entry.getHash().asString())
        .operation(entry.getOperation())
        .operationTime(entry.getOperationTime())
        .sourceHashes(entry.getSourceHashes().stream().map(Hash::asString).collect(Collectors.toList()))
        .build()));
    return response.build();
  }

  private static MergeResponse mergeResponse(String branchName, Hash result) {
    return ImmutableMergeResponse.builder().targetBranch(branchName).resultantTargetHash(result.asString()).build();
  }

  private static NamedRef namedRef(ReferenceType type, String name) {
    // Any type other than BRANCH maps to a tag.
    return type == ReferenceType.BRANCH ? BranchName.of(name) : TagName.of(name);
  }
}
