/*
 * Holds a shared Lottie moshi JsonReader.Options, built from five names when the class loads.
 */
package com.zalnonix.palmtranslator;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * 存放 JsonReader 使用的 Options
 */
public class JsonOptionsHolder {
    public static JsonReader.Options jsonOptions = JsonReader.Options.of("", "", "", "", "");
}
