/*
 * Adapts a platform insets listener to a compat delegate, converting insets in both directions.
 * Below API 30 it also forwards the raw insets to any animation callback stored in the view's tag.
 * When the insets equal the last ones seen, it only delegates. Otherwise it records the new
 * insets, delegates, and calls requestApplyInsets.
 */
package com.zalnonix.palmtranslator;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final OnApplyWindowInsetsListener delegate;
    public final View view;

    public InsetsListener(View view, OnApplyWindowInsetsListener callback) {
        this.view = view;
        this.delegate = callback;
        this.lastInsets = null;
    }

    /**
     * Last compat insets handled. It starts null, so the first dispatch counts as a change.
     */
    public WindowInsetsCompat lastInsets;

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            View view2 = this.view;
            View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view2.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
            if (listener != null) {
                listener.onApplyWindowInsets(view2, windowInsets);
            }
            // Unchanged insets are delegated without requesting another pass, so the dispatch does
            // not repeat endlessly.
            if (insetsCompat.equals(this.lastInsets)) {
                return this.delegate.onApplyWindowInsets(view, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        WindowInsetsCompat insets = this.delegate.onApplyWindowInsets(view, insetsCompat);
        if (sdkInt >= 30) {
            return insets.toWindowInsets();
        }
        view.requestApplyInsets();
        return insets.toWindowInsets();
    }
}
