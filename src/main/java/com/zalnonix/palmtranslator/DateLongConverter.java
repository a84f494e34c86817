/*
 * Converts between Date and epoch-millisecond Long values. Other types fail the casts with
 * ClassCastException, and null input fails on unboxing or on getTime.
 */
package com.zalnonix.palmtranslator;

import java.lang.reflect.Type;
import java.util.Date;

public class DateLongConverter implements TypeDeserializer, TypeSerializer {
    @Override
    public Object deserialize(Object param, Type type) {
        // Long to Date
        return  new Date(((Long)param));
    }
    @Override
    public Object serialize(Object param) {
        // Date to Long
        return ((Date)param).getTime();
    }
    @Override
    public boolean supports(Class<?> param0) {
        // Subclasses of Date also match.
        return Date.class.isAssignableFrom(param0);
    }
}
