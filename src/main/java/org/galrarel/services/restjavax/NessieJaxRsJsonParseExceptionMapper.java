package org.galrarel.services.restjavax;

import com.fasterxml.jackson.core.JsonParseException;
import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** Malformed JSON in a request becomes 400. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

  /** RESTEasy looks for this constructor; the instance it uses comes from CDI through the other. */
  public NessieJaxRsJsonParseExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonParseExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonParseException exception) {
    // getOriginalMessage leaves out the input location that Jackson appends to getMessage.
    return buildExceptionResponse(Response.Status.BAD_REQUEST.getStatusCode(), exception.getOriginalMessage(), exception);
  }
}
