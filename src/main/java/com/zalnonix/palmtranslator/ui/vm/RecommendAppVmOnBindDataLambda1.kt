/*
 * Handles a tap on one recommended app in a section. A when block on the app's view id picks which
 * tracking click is sent, and the app's URL then opens in the section's activity. Ids outside the
 * five listed branches send no event but still open the link.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecommendAppSection
import com.zalnonix.palmtranslator.RecommendedApp
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.router.RouterUtils

class RecommendAppVmOnBindDataLambda1(
    val outer: RecommendAppSection,
    val app: RecommendedApp) : () -> Unit {

    override operator fun invoke() {
        // Report the click on the tapped app (event strings are stored encoded), then open its link
        when (app.id) {
            // The branches differ only in the event and element name they pass to trackClick; a
            // new recommended app view id needs its own branch to be tracked.
            R.id.view_recommend_app_wind_forecast -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.view_recommend_app_astrology -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.view_recommend_app_plum_blossom -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.view_recommend_app_button_internal_strength -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.view_recommend_app_dream -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        // This runs after the when block for any id, tracked or not.
        RouterUtils.openWeb(outer.activity, app.url)
    }
}
