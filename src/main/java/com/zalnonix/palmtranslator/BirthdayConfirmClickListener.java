/*
 * Formats the picked date and sends it through the activity's user repository. Only when the
 * callback reports success does it write the value into the birthday row and the cached profile.
 * The dialog is dismissed whether or not the update succeeds.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.DatePicker;

import com.hd.rectificationlib.view.MyDialog;
import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

/** Confirm of the birthday dialog: the picked date (year-month-day) is saved on the server and shown. */
public class BirthdayConfirmClickListener implements View.OnClickListener {
    public final ModifyEditDataActivity activity;
    public final MyDialog dialog;
    public final DatePicker datePicker;

    public BirthdayConfirmClickListener(ModifyEditDataActivity activity, MyDialog dialog, DatePicker datePicker) {
        this.activity = activity;
        this.dialog = dialog;
        this.datePicker = datePicker;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // DatePicker months are zero-based, hence the +1, and %02d pads, so month index 2 becomes
        // 03. Locale.ROOT keeps the digits ASCII whatever the device language.
        String birthday = String.format(Locale.ROOT, "%04d-%02d-%02d",
                datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        // Only the birthday is sent. On failure the callback returns early, so the row and profile
        // keep their old value.
        activity.createUserRepository().updatePersonalInfo(null, birthday, success -> {
            if (!success) return;
            activity.birthdayItem.setItem_right(birthday);
            activity.profile.setBirthday(birthday);
        });
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
