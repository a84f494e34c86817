package com.zalnonix.palmtranslator.ui.fragment.trans

import android.app.Activity
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils

object CameraTransFragmentOnViewClickAction : Function2<Activity, ArrayList<String>, Unit> {
    override fun invoke(activity: Activity, list: ArrayList<String>) {
        RouterUtils.startOcr(
            activity,
            list,
            RCOcrType.CameraTranslate,
            false
        )
    }
}
