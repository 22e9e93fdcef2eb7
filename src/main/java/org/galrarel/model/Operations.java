/*
 * The commit body sent by clients, validated as a whole.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** The body of a commit: its metadata and its operations. */
@Value.Immutable
@JsonSerialize(as = ImmutableOperations.class)
@JsonDeserialize(as = ImmutableOperations.class)
public interface Operations {

  /**
   * Metadata is required and validated, so its message must be present.
   */
  @NotNull
  @Valid
  CommitMeta getCommitMeta();

  /**
   * The list must be present but may be empty. Each element is validated with its own subtype's
   * checks.
   */
  @NotNull
  List<@Valid Operation> getOperations();
}
