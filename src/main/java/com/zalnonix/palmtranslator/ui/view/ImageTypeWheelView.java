/*
 * Wheel picker whose items are strings, each shown exactly as given.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

public class ImageTypeWheelView extends WheelView {
    public ImageTypeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTypeWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getDataText(Object item) {
        // Items must be Strings; any other type throws ClassCastException here.
        String type = (String) item;
        return type;
    }
}
