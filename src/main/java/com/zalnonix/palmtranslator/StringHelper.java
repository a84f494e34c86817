/*
 * Looks up a string in a TextSource under that source's default key.
 */
package com.zalnonix.palmtranslator;

public final class StringHelper {
    public static String getString(TextSource source, String str) {
        return source.lookup(TextSource.DEFAULT_KEY, str);
    }
}
