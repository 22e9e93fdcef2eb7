/*
 * Holds one required value, the default branch name. The immutable class requires it to be set
 * when built or read from JSON.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import org.immutables.value.Value;

/** The server settings a client needs. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieConfiguration.class)
@JsonDeserialize(as = ImmutableNessieConfiguration.class)
public interface NessieConfiguration {

  String getDefaultBranch();
}
