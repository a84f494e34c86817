/*
 * An input filter that strips whitespace from typed or pasted text.
 */
package com.zalnonix.palmtranslator;

import android.text.InputFilter;
import android.text.Spanned;

/** A new name takes no spaces or line breaks. */
public final class RenameInputFilter implements InputFilter {
    public static final RenameInputFilter INSTANCE = new RenameInputFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) kept.append(c);
        }
        // Null keeps the input as it is; otherwise the kept characters replace it, so "a b"
        // becomes "ab".
        return kept.length() == end - start ? null : kept;
    }
}
