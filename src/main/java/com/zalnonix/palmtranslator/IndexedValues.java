package com.zalnonix.palmtranslator;

public final class IndexedValues {
    /** Reads the value stored at an index. */
    public interface Accessor {
        /**
         * The return type is a boxed Boolean, so callers must allow for null.
         */
        Boolean getBoolean(int index);
    }
}
