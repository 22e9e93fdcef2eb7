package org.galrarel.versioned;

import java.util.List;
import org.immutables.value.Value;

/** One reference operation performed by the store. */
@Value.Immutable
public interface RefLogEntry {

  /** CREATE_REFERENCE, ASSIGN_REFERENCE, DELETE_REFERENCE, COMMIT, MERGE or TRANSPLANT. */
  String getOperation();

  /**
   * The branch or tag the operation applied to, kept even after a delete.
   */
  NamedRef getReference();

  /** The hash the reference points to after the operation (before it, for a delete). */
  Hash getHash();

  /**
   * The hashes the operation took from: the target of a create, the previous hash of an assign, the
   * parent of a commit, the source of a merge, the commits of a transplant; none for a delete.
   */
  List<Hash> getSourceHashes();

  /**
   * Milliseconds since the epoch, taken when the entry was logged.
   */
  long getOperationTime();
}
