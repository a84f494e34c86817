/*
 * Asks RouterUtils.openImageList to show the given string list from the activity under
 * RCOcrType.CameraTranslate, passing false as its last argument.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.app.Activity
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils

object CameraTransFragmentOnViewClickAction : (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, list: ArrayList<String>) {
        RouterUtils.openImageList(
            activity,
            list,
            RCOcrType.CameraTranslate,
            false
        )
    }
}
