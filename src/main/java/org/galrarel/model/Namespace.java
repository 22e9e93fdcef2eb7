/*
 * Jackson reads a content with type NAMESPACE into this class.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotEmpty;
import org.immutables.value.Value;

/** A namespace, stored as a content at the key of its own elements. */
@Value.Immutable
@JsonSerialize(as = ImmutableNamespace.class)
@JsonDeserialize(as = ImmutableNamespace.class)
@JsonTypeName("NAMESPACE")
public interface Namespace extends Content {

  /**
   * Validation rejects an empty element list.
   */
  @NotEmpty
  List<String> getElements();

  /**
   * Builds a namespace without checking the elements, so an empty list is caught only when bean
   * validation runs.
   */
  static Namespace of(List<String> elements) {
    return ImmutableNamespace.builder().elements(elements).build();
  }
}
