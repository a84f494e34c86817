package com.zalnonix.palmtranslator;

import android.app.Activity;

/** Sets a web page's title as its activity's title; a null title leaves it as it is. */
public class WebTitleHelper {
    public WebTitleHelper(Activity activity, String title) {
        if (title != null) {
            // All the work is done in the constructor; the object keeps nothing.
            activity.setTitle(title);
        }
    }
}
