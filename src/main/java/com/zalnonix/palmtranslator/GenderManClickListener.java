/*
 * Handles the first option of a gender choice dialog. It asks the server to store code 1, and once
 * the request reports success it writes the decoded label into the profile row and the profile
 * object. The dialog closes at once, without waiting for the answer, and the click is then passed
 * to the analytics auto-track helper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The man choice of the gender dialog: saved on the server and shown. */
public class GenderManClickListener implements View.OnClickListener {
    public final ModifyEditDataActivity activity;
    public final MyDialog dialog;

    public GenderManClickListener(ModifyEditDataActivity activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The label is decoded before the request and captured by the callback, which shows it
        // only after success.
        String sex = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Code 1 is what this option sends; the other gender listener sends 2 through the same
        // call.
        activity.createUserRepository().updatePersonalInfo(1, null, success -> {
            // On failure neither the row nor the profile changes, so the screen keeps the previous
            // value.
            if (!success) return;
            activity.genderItem.setItem_right(sex);
            activity.profile.setSex(sex);
        });
        // Closing does not wait for the callback, which updates the activity's fields later even
        // though the dialog is gone.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
