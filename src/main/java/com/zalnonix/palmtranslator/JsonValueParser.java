package com.zalnonix.palmtranslator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation's JSON, scaled by the given factor. */
public interface JsonValueParser {
    /**
     * Implementations read one value. An IOException from the reader goes to the caller.
     */
    Object parse(JsonReader reader, float scale) throws IOException;
}
