/*
 * Lets a text field scroll its own content inside a scrolling parent. onMeasure stores the full
 * height of the text plus padding, and each touch-down and each scroll change compare it with the
 * field's height. The result tells the parent whether it may intercept touch events: it is kept
 * out only while the text is taller than the field and the scroll sits between top and bottom.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 内容超出高度时可在滚动父布局中自行滚动的EditText
 */
public class ScrollEditText extends AppCompatEditText {

    /**
     * Height of all laid-out text plus top and bottom padding, refreshed on every measure pass.
     */
    private int mLayoutHeight;

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldx, int oldy) {
                // Example: content 800 and view 300 give a maximum scroll of 500; y = 200 keeps
                // the parent out, while y = 0 or y = 500 hands dragging back to it.
                if (y < mLayoutHeight - getHeight() && y != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // An empty field, or text that fits, cannot scroll, so the parent keeps the gesture
            // from the start.
            if (getText() == null
                    || "".equals(getText().toString())
                    || mLayoutHeight <= getHeight()) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getLayout().getHeight();
        height = height + getTotalPaddingBottom();
        height = height + getTotalPaddingTop();
        mLayoutHeight = height;
    }

}
