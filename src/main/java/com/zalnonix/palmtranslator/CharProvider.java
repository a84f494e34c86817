package com.zalnonix.palmtranslator;

/** Gives the character at an index. */
public interface CharProvider {
    /**
     * What an index outside the source's range gives is left to the implementation.
     */
    char charAt(int index);
}
