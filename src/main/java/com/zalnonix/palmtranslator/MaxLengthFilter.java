/*
 * Input filter that caps the combined length of the existing and inserted text.
 */
package com.zalnonix.palmtranslator;

import android.text.InputFilter;
import android.text.Spanned;

import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;

/** Limits the edited text to 14 characters in total. */
public final class MaxLengthFilter implements InputFilter {
    public static final MaxLengthFilter INSTANCE = new MaxLengthFilter();

    @Override
    public final CharSequence filter(CharSequence sequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int sharedValue = ModifyEditDataActivity.sharedValue;
        String s = spanned + sequence.toString();
        // If the existing text already has 14 or more characters, the whole insertion is rejected.
        // Otherwise the insertion is cut to fit: with 10 characters present and 6 typed, s has 16,
        // so only the first 4 are kept.
        if (spanned.length() >= 14) {
            sequence = "";
        } else if (s.length() > 14) {
            sequence = sequence.subSequence(0, 14 - spanned.length());
        }
        return sequence;
    }
}
