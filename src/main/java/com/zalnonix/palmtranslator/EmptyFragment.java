/*
 * Supplies a placeholder view: a full-size, centred black text view showing a fixed not-found
 * message.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class EmptyFragment extends ViewFactory {
    @Override
    public View createView(ViewGroup container) {
        // -1 is MATCH_PARENT for both sizes and gravity 17 is Gravity.CENTER, so the text sits in
        // the middle of the space it fills.
        TextView stationInfoTv = new TextView(container.getContext());
        stationInfoTv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        stationInfoTv.setText("未找到该页面");
        stationInfoTv.setGravity(17);
        stationInfoTv.setTextColor(Color.BLACK);
        stationInfoTv.setTextSize(16.0f);
        return stationInfoTv;
    }
}
