/*
 * Converts enum constants to and from their declared names: serialize returns name(), deserialize
 * looks the constant up with Enum.valueOf, and supports accepts any enum class.
 */
package com.zalnonix.palmtranslator;

import java.lang.reflect.Type;

public class EnumTypeAdapter implements TypeDeserializer, TypeSerializer {

  @Override
  public Object deserialize(Object data, Type type) {
    return Enum.valueOf((Class) type, data.toString());
  }

  @Override
  public Object serialize(Object data) {
    return ((Enum<?>) data).name();
  }

  @Override
  public boolean supports(Class<?> type) {
    return Enum.class.isAssignableFrom(type);
  }
}
