/*
 * A white FrameLayout that inflates the better_view_loading layout, so it can serve as a loading
 * view because it is both a View and a LoadingIndicator.
 */
package com.zalnonix.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnonix.frame.R;
import com.zalnonix.palmtranslator.LoadingIndicator;

public class SimpleLoadingView extends FrameLayout implements LoadingIndicator {
    public SimpleLoadingView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化布局
     */
    public final void initView() {
        // Each constructor calls this after super, so the inflated children exist whichever
        // constructor the inflater or code picks.
        setBackgroundColor(Color.WHITE);
        int layout = R.layout.better_view_loading;
        LayoutInflater.from(getContext()).inflate(layout, this);
        // The progressBar from the inflated layout is drawn on a software layer; findViewById
        // returns null if the layout lacks that id, and this call then throws.
        findViewById(R.id.progressBar).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public SimpleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SimpleLoadingView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
