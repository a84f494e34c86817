package com.zalnonix.palmtranslator

import com.hd.trans.ui.base.TransInit
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils

/** The device and product the invite requests are signed for. */
object AppInfo {
    /**
     * Computed on each access from the app context; nothing is cached.
     */
    val deviceId: String
        get() = SensorsDataUtils.getIdentifier(ViewUtils.appContext)

    val productInfo: String
        get() = TransInit.getProductInfo()
}
