package com.hd.trans.widgets.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps the text at most maxLength characters: input that would pass it is cut to what still fits.
 */
public class EditLenInputFilter implements InputFilter {
    private final int maxLength;

    public EditLenInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced range is removed. Example: with a max of 10, 8
        // characters present and 2 being replaced, the room is 4, so 4 of 5 typed characters are
        // kept.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            // Null accepts the input unchanged.
            return null;
        }
        return source.subSequence(start, start + keep);
    }
}
