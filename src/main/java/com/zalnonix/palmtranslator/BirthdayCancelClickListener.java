/*
 * Dismisses the dialog it was built with, then reports the click to Sensors Data auto-tracking.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** Cancel of the birthday dialog: closes it. */
public class BirthdayCancelClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    public BirthdayCancelClickListener(ModifyEditDataActivity activity, MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The tracking call comes after the dismiss, so the click is recorded whatever the dialog
        // does on closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
