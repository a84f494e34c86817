package com.zalnonix.palmtranslator;

/** Gives the character at an index. */
public interface PaintFactory {
    /**
     * No index range is fixed here; callers must stay within the implementer's text.
     */
    char charAt(int index);
}
