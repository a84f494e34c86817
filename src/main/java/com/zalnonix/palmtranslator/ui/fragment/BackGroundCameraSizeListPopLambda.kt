package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CameraSize

object BackGroundCameraSizeListPopLambda: (CameraSize) -> Unit {
    override fun invoke(size: CameraSize) {
        AppPreferences.backCameraSize = size
    }

}
