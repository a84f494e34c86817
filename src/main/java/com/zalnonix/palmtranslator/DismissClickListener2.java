/*
 * Click listener that closes the MyDialog it was built with and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissClickListener2 implements View.OnClickListener {
    public final MyDialog dialog;

    /**
     * The activity argument is accepted but not stored; only the dialog is kept.
     */
    public DismissClickListener2(ModifyEditDataActivity editDataActivity, MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override  /* from class: android.view.View.OnClickListener */
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Tracking runs after dismiss, so the click is recorded even though the dialog is already
        // closed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
