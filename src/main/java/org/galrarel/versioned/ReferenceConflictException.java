package org.galrarel.versioned;

/** An operation refused because the reference is not in the state the caller expected. */
public class ReferenceConflictException extends Exception {
  public ReferenceConflictException(String message) {
    super(message);
  }
}
