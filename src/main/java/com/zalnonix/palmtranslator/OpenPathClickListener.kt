/*
 * Click listener that opens the stored path from the given activity through ViewUtils, then
 * reports the click to analytics auto-tracking.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OpenPathClickListener(private val activity: Activity, private val path: String) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The path is fixed when the listener is created.
        ViewUtils.openPath(activity, path)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
