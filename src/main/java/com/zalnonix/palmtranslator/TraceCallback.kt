package com.zalnonix.palmtranslator

import com.rallalio.garretix.ArCameraView
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment

/** The AR trace of the camera page: the scan line runs while the translated text is not traced. */
class TraceCallback(private val binding: CameraTransBinding, private val fragment: CameraTransFragment) :
    ArCameraView.OnTraceListener {
    override fun onTraceChanged(lost: Boolean) {
        // The scan line shows only while tracking is lost and the page is in AR translate mode;
        // other modes hide it.
        ViewUtils.setVisible(binding.scanLine, lost && fragment.ocrType == RCOcrType.ArTranslate)
    }
}
