package app.network;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Root of the toast layouts: cancel() stops the animations of its children when the toast is
 * replaced.
 */
public class ToastView extends LinearLayout {

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cancel() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Both calls are needed: clearAnimation stops view Animations, and animate().cancel()
            // stops property animations.
            child.clearAnimation();
            child.animate().cancel();
        }
    }
}
