/*
 * Gives the exception mappers one response builder. It fills a NessieError with the status, its
 * reason phrase and the message. It adds the printed stack trace only when the server config
 * enables it, and returns the error as JSON with that status.
 */
package org.galrarel.services.restjavax;

import java.io.PrintWriter;
import java.io.StringWriter;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import org.galrarel.error.ImmutableNessieError;
import org.galrarel.services.config.ServerConfig;

/** Turns an exception into a JSON {@code NessieError} response; the stack trace goes along only when the settings say so. */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  private final ServerConfig serverConfig;

  protected BaseExceptionMapper(ServerConfig serverConfig) {
    this.serverConfig = serverConfig;
  }

  protected Response buildExceptionResponse(int status, String message, Throwable e) {
    // fromStatusCode returns null for codes outside the Status enum, e.g. 418, so the reason falls
    // back to the number as text.
    Response.StatusType statusType = Response.Status.fromStatusCode(status);
    ImmutableNessieError.Builder error = ImmutableNessieError.builder().status(status)
        .reason(statusType == null ? String.valueOf(status) : statusType.getReasonPhrase()).message(message);
    if (serverConfig.sendStacktraceToClient()) {
      StringWriter stackTrace = new StringWriter();
      e.printStackTrace(new PrintWriter(stackTrace));
      error.serverStackTrace(stackTrace.toString());
    }
    return Response.status(status).entity(error.build()).type(MediaType.APPLICATION_JSON_TYPE).build();
  }
}
