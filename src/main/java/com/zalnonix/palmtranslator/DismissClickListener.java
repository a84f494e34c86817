/*
 * Click handler that closes a dialog and then reports the click to Sensors analytics
 * auto-tracking.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissClickListener implements View.OnClickListener {
    /**
     * The dialog closed on every click; it is fixed at construction.
     */
    public final MyDialog dialog;

    public DismissClickListener(ModifyEditDataActivity modifyEditDataActivity, MyDialog myDialog) {
        this.dialog = myDialog;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The dialog is closed first, and the tracking call then records the clicked view.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
