package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.AppPreferences

class LightPopLambda(private val t: LightPopOwner): (CameraLightMode) -> Unit{
        override fun invoke(mode: CameraLightMode) {
            t.fragment.cameraFragment.setLightMode(mode)
            AppPreferences.cameraLightMode = mode
            t.fragment.updateLightIcon(mode)
    }

}
