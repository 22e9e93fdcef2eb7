package org.galrarel.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.stream.Collectors;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;
import org.galrarel.model.ContentKey;

/**
 * JAX-RS provider that reads a ContentKey from its path form: elements joined by dots, a dot inside
 * an element written as the group separator character (U+001D).
 */
@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Returning null tells JAX-RS that this provider does not handle the type, so other converters
    // are tried.
    if (rawType != ContentKey.class) {
      return null;
    }
    return (ParamConverter<T>) new ParamConverter<ContentKey>() {
      @Override
      public ContentKey fromString(String value) {
        return value == null ? null : ContentKey.of(Arrays.stream(value.split("\\."))
            .map(element -> element.replace('\u001D', '.')).collect(Collectors.toList()));
      }

      @Override
      public String toString(ContentKey value) {
        // This is the inverse of fromString for elements that hold no U+001D: dots become U+001D,
        // then the elements are joined with '.'.
        return value.getElements().stream().map(element -> element.replace('.', '\u001D'))
            .collect(Collectors.joining("."));
      }
    };
  }
}
