package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

/** A named pointer to a commit: a {@link Branch} or a {@link Tag}. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(Branch.class), @JsonSubTypes.Type(Tag.class)})
public interface Reference {

  /** Allowed reference names: start with a letter, no "..", no trailing dot or slash. */
  String REF_NAME_REGEX = "^[A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9_-])?$";
  /** A commit hash in hexadecimal. */
  String HASH_REGEX = "^[0-9a-f]{8,64}$";

  /** The kinds of reference. */
  enum ReferenceType {
    BRANCH,
    TAG
  }

  // e.g. main and feature/x-1 match. 1abc (leading digit), a..b and dev/ (trailing slash) fail.
  @NotBlank
  @Pattern(regexp = REF_NAME_REGEX)
  String getName();

  @Nullable
  @Pattern(regexp = HASH_REGEX)
  String getHash();

  // @JsonIgnore keeps this out of the JSON. The type field there comes from @JsonTypeInfo and each
  // subtype's @JsonTypeName.
  @JsonIgnore
  default ReferenceType getType() {
    // Anything that is not a Branch counts as TAG.
    return this instanceof Branch ? ReferenceType.BRANCH : ReferenceType.TAG;
  }
}
