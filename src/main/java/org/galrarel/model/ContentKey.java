package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotEmpty;
import org.immutables.value.Value;

/** The key of a content: a list of name elements, written {@code a.b.c} in paths. */
@Value.Immutable
@JsonSerialize(as = ImmutableContentKey.class)
@JsonDeserialize(as = ImmutableContentKey.class)
public interface ContentKey {

  @NotEmpty
  List<String> getElements();

  /**
   * The builder runs no Bean Validation, so an empty list is not rejected here.
   */
  static ContentKey of(List<String> elements) {
    return ImmutableContentKey.builder().elements(elements).build();
  }
}
