package org.galrarel.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** The JSON body of an error response. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieError.class)
@JsonDeserialize(as = ImmutableNessieError.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public interface NessieError {

  /**
   * The HTTP status code, e.g. 409 for a conflict or 404 for not found.
   */
  int getStatus();

  String getReason();

  /**
   * With NON_NULL, a null message or stack trace is left out of the JSON rather than written as
   * null.
   */
  @Nullable
  String getMessage();

  /** The server's stack trace, only when the server is set to send it. */
  @Nullable
  String getServerStackTrace();
}
