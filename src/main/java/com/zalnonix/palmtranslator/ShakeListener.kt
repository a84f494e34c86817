package com.zalnonix.palmtranslator

import com.rallalio.garretix.ShakeDetector
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment

/** A shake of the phone on the camera page recognises the view again. */
class ShakeListener(private val fragment: CameraTransFragment) : ShakeDetector.OnShakeListener {
    override fun onShake() {
        // Reuses the page's current OCR type, so a shake repeats the same kind of recognition.
        fragment.doCamera(fragment.ocrType)
    }
}
