/*
 * Click listener base that ignores a click when DateFormatter.isFastClick reports it as too soon,
 * and otherwise passes it to the subclass's Click. Both paths report the click to
 * SensorsDataAutoTrackHelper.
 */
package com.hd.trans.ui.listener;

import app.common.util.time.DateFormatter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class HDOnClickListener implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Repeated clicks are only tracked, not handled
        if (DateFormatter.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Click(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void Click(View v);

}
