package org.galrarel.error;

/** A reference, hash or content that the server does not hold. Answered with status 404. */
public class NessieNotFoundException extends Exception {
  /**
   * Checked, like NessieConflictException, so callers must handle or declare it.
   */
  public NessieNotFoundException(String message) {
    super(message);
  }
}
