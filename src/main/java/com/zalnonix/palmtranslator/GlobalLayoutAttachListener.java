/*
 * Adds a global-layout callback to the view tree when the view attaches. On detach it removes that
 * callback and unregisters itself, so it receives no later attach events from that view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

public class GlobalLayoutAttachListener implements View.OnAttachStateChangeListener {
    public final GlobalLayoutCallback layoutCallback;

    public GlobalLayoutAttachListener(GlobalLayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutCallback);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutCallback);
        v.removeOnAttachStateChangeListener(this);
    }
}
