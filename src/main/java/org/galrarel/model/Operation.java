/*
 * Jackson picks the subtype from the type property, PUT or DELETE, and reads each subtype through
 * its immutable class.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A change of one key in a commit: {@link Put} or {@link Delete}. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(Operation.Put.class), @JsonSubTypes.Type(Operation.Delete.class)})
public interface Operation {

  // Every operation needs a key. @Valid also checks the key itself, so a key with an empty element
  // list fails.
  @NotNull
  @Valid
  ContentKey getKey();

  /** Sets the content of the key. */
  @Value.Immutable
  @JsonSerialize(as = ImmutablePut.class)
  @JsonDeserialize(as = ImmutablePut.class)
  @JsonTypeName("PUT")
  interface Put extends Operation {
    @NotNull
    @Valid
    Content getContent();

    /**
     * Builds a put for the key and content. A null argument fails in the builder, before any
     * validation.
     */
    static Put of(ContentKey key, Content content) {
      return ImmutablePut.builder().key(key).content(content).build();
    }
  }

  /** Removes the key. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableDelete.class)
  @JsonDeserialize(as = ImmutableDelete.class)
  @JsonTypeName("DELETE")
  interface Delete extends Operation {
    /**
     * Builds a delete from the key alone, since a delete carries no content.
     */
    static Delete of(ContentKey key) {
      return ImmutableDelete.builder().key(key).build();
    }
  }
}
