package org.galrarel.versioned;

import org.galrarel.error.NessieConflictException;

/** An operation refused because the reference is not in the state the caller expected. */
public class ReferenceConflictException extends NessieConflictException {
  /**
   * Thrown for a stale expected hash, for keys that changed, and for a name that is already taken.
   */
  public ReferenceConflictException(String message) {
    super(message);
  }
}
