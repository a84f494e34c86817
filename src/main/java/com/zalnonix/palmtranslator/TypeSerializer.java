package com.zalnonix.palmtranslator;

/** Turns an object into a value that can be stored. */
public interface TypeSerializer {
    /**
     * supports decides by class which serializer gets an object.
     */
    Object serialize(Object data);

    boolean supports(Class<?> type);
}
