package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** The keys whose contents differ between two references. */
@Value.Immutable
@JsonSerialize(as = ImmutableDiffResponse.class)
@JsonDeserialize(as = ImmutableDiffResponse.class)
public interface DiffResponse {

  /**
   * Lists only keys whose content differs. An empty list means no key differs between the two
   * references.
   */
  List<DiffEntry> getDiffs();

  /** A key with its content on each side; a side without the key has none. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableDiffEntry.class)
  @JsonDeserialize(as = ImmutableDiffEntry.class)
  interface DiffEntry {
    ContentKey getKey();

    @Nullable
    Content getFrom();

    @Nullable
    Content getTo();
  }
}
