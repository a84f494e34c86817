/*
 * Wheel picker of RCTranLangType items that shows each item's name, resolved from its string
 * resource in the current locale.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnonix.palmtranslator.model.bean.RCTranLangType;
import com.zyyoona7.wheel.WheelView;

public class LangWheelView extends WheelView {
    public LangWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LangWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getDataText(Object item) {
        // Items must be RCTranLangType, or this cast throws ClassCastException.
        RCTranLangType type = (RCTranLangType) item;
        return getContext().getString(type.getNameRes());
    }
}
