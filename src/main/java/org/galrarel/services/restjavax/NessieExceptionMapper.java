package org.galrarel.services.restjavax;

import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.services.config.ServerConfig;

/**
 * Not-found and conflict errors become 404 and 409, an {@link IllegalArgumentException} for the
 * request's input 400, other web errors keep their status, the rest are 500.
 */
@Provider
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public NessieExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Exception exception) {
    // Anything not matched below stays 500.
    int status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
    // The first matching branch wins, so an exception type that fits two branches takes the
    // earlier status.
    if (exception instanceof NessieNotFoundException) {
      status = Response.Status.NOT_FOUND.getStatusCode();
    } else if (exception instanceof NessieConflictException) {
      status = Response.Status.CONFLICT.getStatusCode();
    } else if (exception instanceof IllegalArgumentException) {
      status = Response.Status.BAD_REQUEST.getStatusCode();
    } else if (exception instanceof WebApplicationException) {
      // The status the web exception already carries is kept, for example 405 or 415.
      status = ((WebApplicationException) exception).getResponse().getStatus();
    }
    return buildExceptionResponse(status, exception.getMessage(), exception);
  }
}
