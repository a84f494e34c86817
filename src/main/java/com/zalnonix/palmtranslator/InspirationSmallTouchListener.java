/*
 * Handles touch events on a view while the input inside an InspirationSmallContentView has focus.
 * The focus check reads contentView's input, not the touched view. Each action changes the
 * parent's intercept flag only when that input is focused, and actions other than down, up and
 * move change nothing. It always returns false, so the touched view still gets its normal
 * handling.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.zalnonix.palmtranslator.ui.fragment.ai.view.InspirationSmallContentView;

/**
 * 输入框获得焦点时，按下和移动期间禁止父布局拦截触摸事件，抬起时恢复。
 */
public final class InspirationSmallTouchListener implements View.OnTouchListener {
    public final InspirationSmallContentView contentView;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        NullChecks.checkNotNullValue(event,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        int action = event.getAction();
        // Action codes are MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE.
        if (action != 0) {
            if (action != 1) {
                if (action == 2 && contentView.getContentInput().isFocused()) {
                    NullChecks.checkNotNullValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The request goes to the touched view's parent, which can be null for a
                    // detached view; hence the null check.
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else if (contentView.getContentInput().isFocused()) {
                NullChecks.checkNotNullValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (contentView.getContentInput().isFocused()) {
            NullChecks.checkNotNullValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }

    public InspirationSmallTouchListener(InspirationSmallContentView view) {
        contentView = view;
    }
}
