/*
 * A bare activity that shows one fixed layout and keeps no state of its own. It hands each new
 * intent it receives to PushAutoTrackHelper.
 */
package com.zalnonix.palmtranslator.ui.rub.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PlaceholderActivity0 extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is a compiled layout resource id passed straight to the platform.
        setContentView(2131493389);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the platform handling, giving the analytics helper this activity and the same
        // intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
