/*
 * Click handler for a rename dialog that clears the dialog's search input, dismisses the dialog,
 * and then reports the click to the Sensors Data auto-track helper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class DismissClickListener3 implements android.view.View.OnClickListener {
    public final RenameDialog2 dialog;
    
    public DismissClickListener3(RenameDialog2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    @SensorsDataInstrumented
    public final void onClick(android.view.View v) {
        ViewUtils.clearInput(dialog.getBinding().searchInput);
        dialog.dismiss();
        // Tracking runs last, with the clicked view, after the dialog work is done.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
