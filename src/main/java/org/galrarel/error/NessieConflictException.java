package org.galrarel.error;

/** An operation refused because a reference is not in the expected state. Answered with status 409. */
public class NessieConflictException extends Exception {
  /**
   * Checked, so every caller must handle or declare a conflict.
   */
  public NessieConflictException(String message) {
    super(message);
  }
}
