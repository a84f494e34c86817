package com.zalnonix.palmtranslator;

import java.util.Collections;
import java.util.Map;

/** Extra request headers for a cached URL: none. */
public final class HeaderGenerator {

    /**
     * Returns the same empty, unmodifiable map for every URL.
     */
    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
