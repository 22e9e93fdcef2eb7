/*
 * Converts Namespace parameters through the content-key converter. Text is parsed into a
 * ContentKey whose elements become the Namespace, and writing goes the other way, so both share
 * the dotted form where a dot inside an element is written as U+001D.
 */
package org.galrarel.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;
import org.galrarel.model.ContentKey;
import org.galrarel.model.Namespace;

/** JAX-RS provider that reads a Namespace from the same dotted form as a content key. */
@Provider
public class NamespaceParamConverterProvider implements ParamConverterProvider {

  /**
   * Built once, asking for ContentKey, the one class that provider answers with a converter rather
   * than null.
   */
  private static final ParamConverter<ContentKey> KEYS =
      new ContentKeyParamConverterProvider().getConverter(ContentKey.class, ContentKey.class, new Annotation[0]);

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType != Namespace.class) {
      return null;
    }
    return (ParamConverter<T>) new ParamConverter<Namespace>() {
      @Override
      public Namespace fromString(String value) {
        return value == null ? null : Namespace.of(KEYS.fromString(value).getElements());
      }

      @Override
      public String toString(Namespace value) {
        return KEYS.toString(ContentKey.of(value.getElements()));
      }
    };
  }
}
