package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CameraSize

object FrontCameraSizeListPopLambda: (CameraSize) -> Unit {
    override fun invoke(size: CameraSize) {
        AppPreferences.frontCameraSize = size
    }

}
