/*
 * Infers when the soft keyboard opens or closes from layout passes. On each global layout it reads
 * the visible window frame height and compares it with the host's lastHeight. A drop beyond the
 * threshold reports shown with the drop, and a rise beyond it reports hidden with the rise.
 * lastHeight moves only on the first pass or after such an event. baseHeight is filled in once
 * from the view's measured height.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHost owner;

    public KeyboardVisibilityListener2(KeyboardHost keyboardHost) {
        this.owner = keyboardHost;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardHost keyboardHost = this.owner;
        if (keyboardHost.baseHeight == 0) {
            keyboardHost.baseHeight = keyboardHost.view.getMeasuredHeight();
        }
        Rect rect = new Rect();
        keyboardHost.view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // A height change larger than this counts as the keyboard opening or closing.
        int threshold = height * 200 / 960;
        int previousHeight = keyboardHost.lastHeight;
        if (previousHeight == 0) {
            // The first pass only records a baseline and reports nothing.
            keyboardHost.lastHeight = height;
            return;
        }
        int heightDecrease = previousHeight - height;
        if (heightDecrease > threshold) {
            KeyboardHost.Listener listener = keyboardHost.listener;
            if (listener != null) {
                listener.onKeyboardShown(heightDecrease);
            }
            // Smaller changes leave lastHeight alone, so slow shifts add up against the same
            // baseline until one crosses the threshold.
            keyboardHost.lastHeight = height;
            return;
        }
        int heightIncrease = height - previousHeight;
        if (heightIncrease > threshold) {
            KeyboardHost.Listener listener = keyboardHost.listener;
            if (listener != null) {
                listener.onKeyboardHidden(heightIncrease);
            }
            keyboardHost.lastHeight = height;
        }
    }
}
