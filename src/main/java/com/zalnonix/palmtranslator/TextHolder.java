package com.zalnonix.palmtranslator;

/**
 * Holds a text value.
 */
public class TextHolder {

    public String text = null;
}
