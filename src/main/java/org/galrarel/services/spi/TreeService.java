package org.galrarel.services.spi;

import java.util.List;
import javax.annotation.Nullable;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MergeResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.RefLogResponse;
import org.galrarel.model.Reference;
import org.galrarel.model.Reference.ReferenceType;

/** The operations on references and commits that the tree resources offer. */
public interface TreeService {

  Branch getDefaultBranch() throws NessieNotFoundException;

  Reference getReferenceByName(String refName) throws NessieNotFoundException;

  /** Creates a reference at the target hash, which must be on the source reference when one is named. */
  Reference createReference(String refName, ReferenceType type, @Nullable String targetHash,
      @Nullable String sourceRefName) throws NessieNotFoundException, NessieConflictException;

  /**
   * The resources pass the hash written after '@' in the path as expectedHash, or null when the
   * path has none.
   */
  Reference assignReference(ReferenceType type, String refName, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /** Deletes a reference and returns it as it was. */
  Reference deleteReference(ReferenceType type, String refName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * A null hashOnRef reads from the head. maxRecords is passed through as the request gave it.
   */
  LogResponse getCommitLog(String refName, @Nullable String hashOnRef, @Nullable Integer maxRecords)
      throws NessieNotFoundException;

  EntriesResponse getEntries(String refName, @Nullable String hashOnRef) throws NessieNotFoundException;

  /**
   * The returned branch is what the v2 resource sends back as the commit's target branch.
   */
  Branch commitMultipleOperations(String branchName, @Nullable String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * The source reference and hash come from the request body, and expectedHash comes from the
   * target branch's path.
   */
  MergeResponse mergeRefIntoBranch(String branchName, @Nullable String expectedHash, String fromRefName,
      String fromHash) throws NessieNotFoundException, NessieConflictException;

  /**
   * The hashes come from the request body as given, in the order of the list.
   */
  MergeResponse transplantCommitsIntoBranch(String branchName, @Nullable String expectedHash, String fromRefName,
      List<String> hashesToTransplant) throws NessieNotFoundException, NessieConflictException;

  /** The reference operations the store performed, newest first. */
  RefLogResponse getRefLog();
}
