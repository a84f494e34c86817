package com.zalnonix.palmtranslator;

/** Wraps one view for the holders built on it. */
public class ViewWrapper {
    public final android.view.View view;

    public ViewWrapper(android.view.View view) {
        // The view is fixed for the wrapper's life.
        this.view = view;
    }
}
