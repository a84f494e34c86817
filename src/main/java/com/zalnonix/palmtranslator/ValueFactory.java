package com.zalnonix.palmtranslator;

/** Creates a value from the given arguments. */
public interface ValueFactory<T> {
    /**
     * Arguments are untyped, so caller and implementation must agree on their count and order.
     */
    T create(Object... args);
}
