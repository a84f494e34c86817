/*
 * Holds two shared, reassignable JsonReader.Options tables, of one and four names, for selectName
 * lookups.
 */
package com.zalnonix.palmtranslator;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonReaderOptions {

    public static JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("");
    public static JsonReader.Options STRING_OPTIONS = JsonReader.Options.of("", "", "", "");
}
