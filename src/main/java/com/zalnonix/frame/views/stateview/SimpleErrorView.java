/*
 * A white FrameLayout that inflates the better_view_error layout into itself, for use as an
 * error-state view.
 */
package com.zalnonix.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalnonix.frame.R;

public class SimpleErrorView extends FrameLayout {
    public SimpleErrorView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化布局
     */
    public final void initView() {
        // Every constructor calls this right after super, so the view looks the same whichever
        // constructor is used; passing this as root adds the inflated views as its children.
        setBackgroundColor(Color.WHITE);
        int layout = R.layout.better_view_error;
        LayoutInflater.from(getContext()).inflate(layout, this);
    }

    public SimpleErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleErrorView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

}
