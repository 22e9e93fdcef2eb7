/*
 * Wraps reference-log entries, each describing one operation on a reference.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import org.immutables.value.Value;

/** The reference operations the server performed, newest first. */
@Value.Immutable
@JsonSerialize(as = ImmutableRefLogResponse.class)
@JsonDeserialize(as = ImmutableRefLogResponse.class)
public interface RefLogResponse {

  List<RefLogResponseEntry> getLogEntries();

  /** One operation on a reference. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableRefLogResponseEntry.class)
  @JsonDeserialize(as = ImmutableRefLogResponseEntry.class)
  interface RefLogResponseEntry {
    String getRefName();

    /**
     * Written as BRANCH or TAG.
     */
    Reference.ReferenceType getRefType();

    String getCommitHash();

    String getOperation();

    /**
     * The time of the operation as a long; this type does not fix its unit.
     */
    long getOperationTime();

    /**
     * The hashes the operation took as input; the list may be empty.
     */
    List<String> getSourceHashes();
  }
}
