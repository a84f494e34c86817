package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.view.WindowManager;

/** Lets the soft keyboard resize the page, so the page's input fields stay above it. */
public class SoftInputHelper {
    public SoftInputHelper(Activity activity) {
        // This replaces the window's whole soft input mode, state flags included.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
