package org.galrarel.services.restjavax;

import com.fasterxml.jackson.databind.JsonMappingException;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** JSON that does not fit the expected type in a request becomes 400. */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper extends BaseExceptionMapper<JsonMappingException> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public NessieJaxRsJsonMappingExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonMappingExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonMappingException exception) {
    // getOriginalMessage leaves out the location and path details that Jackson appends to
    // getMessage.
    return buildExceptionResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception.getOriginalMessage(), exception);
  }
}
