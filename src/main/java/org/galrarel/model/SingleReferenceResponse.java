/*
 * Wraps one reference. Its type property makes Jackson write and read it as a Branch or a Tag.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import org.immutables.value.Value;

/** One reference, as the v2 API answers it. */
@Value.Immutable
@JsonSerialize(as = ImmutableSingleReferenceResponse.class)
@JsonDeserialize(as = ImmutableSingleReferenceResponse.class)
public interface SingleReferenceResponse {

  Reference getReference();
}
