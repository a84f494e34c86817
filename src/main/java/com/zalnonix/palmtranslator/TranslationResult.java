/*
 * Holds a translation's text together with its source and target strings, in final fields set once
 * by the constructor.
 */
package com.zalnonix.palmtranslator;

public class TranslationResult {

    public final String text;
    public final String source;
    public final String target;

    public TranslationResult(String text, String source, String target, float confidence) {
        this.text = text;
        this.source = source;
        this.target = target;
    }
}
