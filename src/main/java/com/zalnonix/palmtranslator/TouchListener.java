/*
 * One touch listener class serving two listener kinds, chosen by type. Kinds 0 and 1 both hide the
 * soft keyboard of the TextRecordDisplayFragment held in target when a press begins. Both return
 * false, so the view still handles the event.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;

import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // Any type other than 0 or 1 ends here, and throw null raises a
                // NullPointerException.
                throw null;
            }
            NullChecks.checkExpressionValueIsNotNull(motionEvent, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 0 is MotionEvent.ACTION_DOWN, so the keyboard is hidden once at the start of each
            // gesture.
            if (motionEvent.getAction() == 0) {
                BetterBaseFragment fragment = (TextRecordDisplayFragment) this.target;
                ViewUtils.INSTANCE.hideKeyboard(fragment.getMActivity());
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
        NullChecks.checkExpressionValueIsNotNull(motionEvent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (motionEvent.getAction() == 0) {
            BetterBaseFragment fragment = (TextRecordDisplayFragment) this.target;
            ViewUtils.INSTANCE.hideKeyboard(fragment.getMActivity());
        }
        return false;
    }

    /**
     * target must be a TextRecordDisplayFragment for both types, because onTouch casts it to one.
     */
    public TouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
