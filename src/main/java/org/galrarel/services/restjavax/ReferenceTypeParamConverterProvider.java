/*
 * Lets JAX-RS parameters of type Reference.ReferenceType be given in any letter case. The provider
 * returns one shared converter for that exact class and null for every other type. The converter
 * upper-cases text to look up the constant and lower-cases the name on output.
 */
package org.galrarel.services.restjavax;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.Reference;

@Provider
public class ReferenceTypeParamConverterProvider implements ParamConverterProvider {

  private static final ReferenceTypeParamConverter REFERENCE_TYPE_PARAM_CONVERTER =
      new ReferenceTypeParamConverter();

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType == Reference.ReferenceType.class) {
      return (ParamConverter<T>) REFERENCE_TYPE_PARAM_CONVERTER;
    }
    // return null if you don't know how to handle the parameter type
    return null;
  }

  static final class ReferenceTypeParamConverter implements ParamConverter<Reference.ReferenceType> {
    @Override
    public Reference.ReferenceType fromString(String value) {
      // Locale.ROOT makes case mapping locale-independent, so "abc" and "Abc" resolve alike; names
      // matching no constant make valueOf throw IllegalArgumentException.
      return Reference.ReferenceType.valueOf(value.toUpperCase(Locale.ROOT));
    }

    @Override
    public String toString(Reference.ReferenceType value) {
      return value.name().toLowerCase(Locale.ROOT);
    }
  }
}
