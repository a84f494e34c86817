/*
 * Activity that only inflates one fixed layout and hands every new intent to the Sensors Data push
 * auto-track helper, keeping no state.
 */
package com.zalnonix.palmtranslator.ui.rub.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class LayoutPage4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493821);
    }
    /**
     * setIntent is not called, so getIntent() keeps the intent this activity was first started
     * with.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
