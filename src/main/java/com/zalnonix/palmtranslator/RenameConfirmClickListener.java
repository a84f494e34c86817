/*
 * Handles the confirm button of the nickname dialog. It sends the trimmed name to the user
 * repository and updates the screen once the repository reports success.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** Confirm of the rename dialog: a non-empty new name is saved on the server and shown. */
public class RenameConfirmClickListener implements View.OnClickListener {
    public final ModifyEditDataActivity activity;
    public final MyDialog dialog;
    public final EditText editText;

    public RenameConfirmClickListener(ModifyEditDataActivity activity, MyDialog dialog, EditText editText) {
        this.activity = activity;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        String name = editText.getText().toString().trim();
        // An empty or all-blank name does nothing and leaves the dialog open.
        if (!name.isEmpty()) {
            activity.createUserRepository().changeNickname(name, success -> {
                // On failure, the shown name and the profile keep their old values.
                if (!success) return;
                activity.nameItem.setItem_right(name);
                activity.profile.setNickName(name);
            });
            // The dialog is dismissed right after the request starts, without waiting for its
            // result.
            this.dialog.dismiss();
        }
        // The analytics call runs on every click, even when the name is empty.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
