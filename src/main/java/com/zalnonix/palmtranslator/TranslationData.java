/*
 * A plain holder for one translation: source and target text and languages, a phonetic form, a
 * string dictionary and an error message.
 */
package com.zalnonix.palmtranslator;

import java.util.Map;

public class TranslationData {
    public Map<String, String> dictionary;
    public String errorMessage;
    public String phonetic;
    public String sourceLang;
    public String sourceText;
    public String targetLang;
    public String translatedText;
}
