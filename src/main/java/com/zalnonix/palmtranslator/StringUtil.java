package com.zalnonix.palmtranslator;

import android.text.TextUtils;

/**
 * String checks and joins used by the analytics reporter and the preference store.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** True when text is empty; encoded/key name the value in hidden form and value is its owner. */
    public static boolean isTextEmpty(byte[] encoded, byte[] key, String value, String text) {
        // Only text decides: null or "" gives true. encoded, key and value never change the
        // result.
        return TextUtils.isEmpty(text);
    }

    public static String join(String first, char separator, String second) {
        // Plain Java concatenation, so null parts become "null". "a", '/', "b" gives "a/b".
        return first + separator + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        // The builder keeps the added text, and any earlier content is part of the result too.
        return builder.append(first).append(second).toString();
    }
}
