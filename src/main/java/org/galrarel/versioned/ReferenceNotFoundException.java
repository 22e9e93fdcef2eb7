package org.galrarel.versioned;

/** A reference or hash that the store does not hold. */
public class ReferenceNotFoundException extends Exception {
  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
