package org.galrarel.server.rest;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.restjavax.BaseExceptionMapper;
import org.jboss.resteasy.spi.Failure;

/** A RESTEasy failure becomes a JSON error with its status, 500 when it has none. */
@Provider
public class ResteasyExceptionMapper extends BaseExceptionMapper<Failure> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public ResteasyExceptionMapper() {
    this(null);
  }

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Failure failure) {
    // An error code above 0 wins, then the status of an attached response, and 500 only when
    // neither is set. For example, code 0 with a 404 response gives 404.
    int status = failure.getErrorCode() > 0 ? failure.getErrorCode()
        : failure.getResponse() != null ? failure.getResponse().getStatus()
        : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
    return buildExceptionResponse(status, failure.getMessage(), failure);
  }
}
