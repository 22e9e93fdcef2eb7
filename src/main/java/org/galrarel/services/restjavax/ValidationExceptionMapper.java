package org.galrarel.services.restjavax;

import javax.inject.Inject;
import javax.validation.ValidationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** Other validation failures become 400. */
@Provider
public class ValidationExceptionMapper extends BaseExceptionMapper<ValidationException> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public ValidationExceptionMapper() {
    this(null);
  }

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ValidationException exception) {
    // ConstraintViolationException subclasses ValidationException. JAX-RS picks the mapper for the
    // closest type, so that one is handled by its own mapper.
    return buildExceptionResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception.getMessage(), exception);
  }
}
