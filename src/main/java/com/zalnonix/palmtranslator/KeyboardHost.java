package com.zalnonix.palmtranslator;

import android.view.View;

/**
 * A view whose window watches the soft keyboard: KeyboardVisibilityListener2 tells the listener
 * when the visible height drops (keyboard shown) or grows back (keyboard hidden).
 */
public class KeyboardHost {
    public final View view;
    /**
     * Both heights start at 0. This class never sets them itself.
     */
    public int baseHeight;
    public int lastHeight;
    public Listener listener;

    public KeyboardHost(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
        // The layout listener gets this host so it can use the heights. This class never removes
        // the listener.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener2(this));
    }

    public interface Listener {
        void onKeyboardShown(int heightChange);

        void onKeyboardHidden(int heightChange);
    }
}
