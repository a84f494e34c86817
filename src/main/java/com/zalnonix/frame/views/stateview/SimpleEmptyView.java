/*
 * A white FrameLayout that inflates the better_view_error layout into itself, for use as an
 * empty-state view.
 */
package com.zalnonix.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalnonix.frame.R;

public class SimpleEmptyView extends FrameLayout {
    public SimpleEmptyView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化布局
     */
    public final void initView() {
        // Each constructor calls this after super, so the background and children are set up
        // whichever constructor is used; inflating with this as root attaches the layout's views
        // as children.
        setBackgroundColor(Color.WHITE);
        int layout = R.layout.better_view_error;
        LayoutInflater.from(getContext()).inflate(layout, this);
    }

    public SimpleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleEmptyView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

}
