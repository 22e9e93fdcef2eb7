/*
 * Lets JAX-RS read and write Instant parameters in the form Instant.parse and Instant.toString
 * use. For any other type it returns null, so other providers are consulted.
 */
package org.galrarel.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** JAX-RS provider that reads an Instant from its ISO-8601 form. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType != Instant.class) {
      return null;
    }
    return (ParamConverter<T>) new ParamConverter<Instant>() {
      @Override
      public Instant fromString(String value) {
        // Instant.parse throws DateTimeParseException on text it cannot read; a null value stays
        // null.
        return value == null ? null : Instant.parse(value);
      }

      @Override
      public String toString(Instant value) {
        return value.toString();
      }
    };
  }
}
