/*
 * Shared checked-change listener that stores a switch's state in AppPreferences and reports the
 * change to the analytics auto-track helper.
 */
package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final SwitchListener instance;

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Throws NullPointerException if AppPreferences.INSTANCE is null, before any preference is
        // written.
        Objects.requireNonNull(AppPreferences.INSTANCE);
        AppPreferences.INSTANCE.setFalseFlagSeven(b);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    static {
        // One instance holding no fields serves every switch it is attached to.
        instance = new SwitchListener();
    }
}
