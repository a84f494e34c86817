package com.zalnonix.palmtranslator;

import java.lang.reflect.Type;

/** Turns a stored value back into an object of the given type. */
public interface TypeDeserializer {
    /**
     * Type rather than Class, so a generic type such as List<String> keeps its argument.
     */
    Object deserialize(Object data, Type type);

    boolean supports(Class<?> type);
}
