/*
 * Handles a click by sending a page-view event to analytics and then opening the cashier screen
 * through the router from the given activity.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.view.View
import com.zalnonix.palmtranslator.router.RouterUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ExitClickListener(private val activity: Activity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The view event is sent before navigation, so it is recorded even if opening the cashier
        // throws.
        SensorsReporter.trackView(pageName = SensorsReporter.buildPageName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        RouterUtils.openCashier(activity, "")
        // Click tracking runs last, after the page view and navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
