/*
 * An input filter that removes symbol characters from typed or pasted text.
 */
package com.zalnonix.palmtranslator;

import android.text.InputFilter;
import android.text.Spanned;

/** A new name takes no emoji or other symbols (letters, digits and punctuation only). */
public final class RenameCharFilter implements InputFilter {
    public static final RenameCharFilter INSTANCE = new RenameCharFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Both halves of a surrogate pair are dropped, which removes every character beyond
            // the Basic Multilingual Plane, most emoji included. For example, "a☺b" keeps "ab",
            // because ☺ is an OTHER_SYMBOL.
            if (!Character.isSurrogate(c) && type != Character.OTHER_SYMBOL) kept.append(c);
        }
        // Returning null accepts the input unchanged.
        return kept.length() == end - start ? null : kept;
    }
}
