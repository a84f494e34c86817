/*
 * Dialog button listener, shared through instance, whose only action is reporting the click to
 * Sensors Data tracking. An AlertDialog still dismisses itself after a button click, so this
 * listener works as a plain dismiss button.
 */
package com.zalnonix.palmtranslator;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class TrackingClickListener implements DialogInterface.OnClickListener {
    public static final TrackingClickListener instance = new TrackingClickListener();

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public TrackingClickListener() {
    }
}
