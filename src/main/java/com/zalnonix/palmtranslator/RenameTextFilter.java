package com.zalnonix.palmtranslator;

import android.text.InputFilter;

/** A new name has at most 16 characters. */
public final class RenameTextFilter extends InputFilter.LengthFilter {
    public static final RenameTextFilter INSTANCE = new RenameTextFilter();

    private RenameTextFilter() {
        super(16);
    }
}
