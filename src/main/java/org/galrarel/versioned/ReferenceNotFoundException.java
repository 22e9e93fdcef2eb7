package org.galrarel.versioned;

import org.galrarel.error.NessieNotFoundException;

/** A reference or hash that the store does not hold. */
public class ReferenceNotFoundException extends NessieNotFoundException {
  /**
   * Thrown for an unknown commit hash and for an unknown branch or tag name.
   */
  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
