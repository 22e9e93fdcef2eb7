/*
 * Jackson writes this content with type ICEBERG_TABLE, the name Content uses to pick this subtype
 * when reading.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

/** A table content: where its current metadata lives. */
@Value.Immutable
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
@JsonTypeName("ICEBERG_TABLE")
public interface IcebergTable extends Content {

  /**
   * Validation rejects a null, empty or whitespace-only location.
   */
  @NotBlank
  String getMetadataLocation();
}
