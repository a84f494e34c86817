package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;

import com.zalnonix.palmtranslator.ui.fragment.TransResultEditFragment;

/** Lets the result text of TransResultEditFragment scroll itself while a finger drags it, instead of its scroll view. */
public class TouchListener2 implements View.OnTouchListener {
    public final TransResultEditFragment fragment;

    public TouchListener2(TransResultEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1);
        int action = event.getActionMasked();
        // While the text can still scroll either way the parent may not steal the drag; on UP or
        // CANCEL the parent may intercept again.
        v.getParent().requestDisallowInterceptTouchEvent(canScroll && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        // Returning false leaves the event to the view's own scrolling.
        return false;
    }
}
