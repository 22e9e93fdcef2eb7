package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.time.Instant;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** The metadata of a commit: its message, and the hash and time the server gave it. */
@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public interface CommitMeta {

  /**
   * Nullable because a client sends commit metadata before the server gives it a hash or time.
   */
  @Nullable
  String getHash();

  @NotNull
  String getMessage();

  @Nullable
  Instant getCommitTime();
}
