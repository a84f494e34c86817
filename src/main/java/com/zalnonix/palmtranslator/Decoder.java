package com.zalnonix.palmtranslator;

/** The decoder a LookupTable is built for. */
public interface Decoder {
}
