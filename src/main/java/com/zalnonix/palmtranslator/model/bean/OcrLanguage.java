package com.zalnonix.palmtranslator.model.bean;

import com.zalnonix.palmtranslator.ItemData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The languages that text recognition reads; [code] is the language's translate code. */
public enum OcrLanguage {
    ZH, EN, JA, KO, FR, DE, ES, PT, IT, RU;

    public String getCode() {
        // Locale.ROOT keeps codes stable under locales such as Turkish, where "I" would otherwise
        // lowercase to a dotless i ("IT" → "ıt").
        return name().toLowerCase(Locale.ROOT);
    }

    /** Translate code → the recognition language. */
    public HashMap<String, ItemData> getAllLanguagesMap() {
        // A new map is built on every call, so changes made by one caller do not reach others.
        HashMap<String, ItemData> map = new HashMap<>();
        for (OcrLanguage language : values()) {
            map.put(language.getCode(), new ItemData(language.getCode(), language.name(), language.name(), language.getCode()));
        }
        return map;
    }

    /** The translate codes of all recognition languages. */
    public List<String> getAllCodesMapping() {
        // The codes come out in declaration order: zh, en, ja and so on.
        List<String> codes = new ArrayList<>();
        for (OcrLanguage language : values()) {
            codes.add(language.getCode());
        }
        return codes;
    }
}
