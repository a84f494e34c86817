package com.zalnonix.palmtranslator;

/** Base of the filters and processors that check a value. */
public interface Validator {
}
