/*
 * Gates an action behind the network type that LanguageConfig reports and, for one type, a stored
 * agreement flag. For type 2, ensureAgreed runs onAgreed at once. For type 3, it runs onAgreed
 * only if AppPreferences already holds the agreement, and otherwise asks through a two-button
 * dialog. For type 0 or any other value, it shows a one-button informational dialog and never runs
 * onAgreed.
 */
package com.zalnonix.palmtranslator;


import kotlin.Unit;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog;
import app.network.LanguageConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ActivityDialogHelper {
    public static final void ensureAgreed(@NotNull Context context, @NotNull ZeroArgFunction<Unit> onAgreed) {
        NullChecks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(onAgreed, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The default label shares the case-0 branch, so any unlisted type value also ends with
        // the one-button dialog.
        switch(LanguageConfig.getNetworkType(context)) {
            case 0:
            default:
                String title = context.getString(2131821610);
                NullChecks.checkNotNullWithMessage(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String message = context.getString(2131821410);
                NullChecks.checkNotNullWithMessage(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String buttonText = context.getString(2131821298);
                NullChecks.checkNotNullWithMessage(buttonText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                new CommonOneButtonDialog(context, title, message, buttonText).showDialog();
                return;
            case 2:
                onAgreed.invoke();
                return;
            case 3:
                // The flag keeps the choice across calls: once it is set, later calls skip the
                // dialog and run onAgreed directly.
                Boolean initialAgreed = AppPreferences.INSTANCE.getFalseFlagTwo();
                if (initialAgreed) {
                    onAgreed.invoke();
                } else {
                    // Declining only records the click through TrackingClickListener. onAgreed is
                    // not called and the flag stays unset, so this dialog appears again on the
                    // next call.
                    new AlertDialog.Builder(context).setTitle(2131821610).setMessage(2131821429)
                            .setPositiveButton(2131821902, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public final void onClick(DialogInterface dialog, int which) {
                            Objects.requireNonNull(AppPreferences.INSTANCE);
                            // TRUE is stored before onAgreed runs, so the next call takes the
                            // initialAgreed branch even if this callback fails.
                            AppPreferences.INSTANCE.setFalseFlagTwo(Boolean.TRUE);
                            onAgreed.invoke();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(2131821900, TrackingClickListener.instance).create().show();
                }
                return;
        }
    }
}
