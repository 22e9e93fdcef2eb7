package org.galrarel.services.restjavax;

import java.util.stream.Collectors;
import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** Invalid parameters or bodies become 400, with each violation in the message. */
@Provider
public class ConstraintViolationExceptionMapper extends BaseExceptionMapper<ConstraintViolationException> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public ConstraintViolationExceptionMapper() {
    this(null);
  }

  @Inject
  public ConstraintViolationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ConstraintViolationException exception) {
    // The violations come as a set with no fixed order. Sorting keeps the message stable for equal
    // input, for example "a: must not be null, b: ...".
    String message = exception.getConstraintViolations().stream()
        .map(violation -> violation.getPropertyPath() + ": " + violation.getMessage())
        .sorted()
        .collect(Collectors.joining(", "));
    return buildExceptionResponse(Response.Status.BAD_REQUEST.getStatusCode(), message, exception);
  }
}
