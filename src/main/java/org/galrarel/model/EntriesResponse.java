package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import org.immutables.value.Value;

/** The keys at a reference, each with the kind of its content. */
@Value.Immutable
@JsonSerialize(as = ImmutableEntriesResponse.class)
@JsonDeserialize(as = ImmutableEntriesResponse.class)
public interface EntriesResponse {

  List<Entry> getEntries();

  /** One key and the type name of its content. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableEntry.class)
  @JsonDeserialize(as = ImmutableEntry.class)
  interface Entry {
    /**
     * The content's type name, e.g. ICEBERG_TABLE or NAMESPACE.
     */
    String getType();

    /**
     * Called name, but it holds the full key. The JSON field is name.
     */
    ContentKey getName();
  }
}
