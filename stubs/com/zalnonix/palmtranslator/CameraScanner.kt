// Stand-in for the scanner library's camera scan (ZXingLite's CameraScan on CameraX, renamed; a camera is a device): the preview on the CameraX stand-in, frames (none come from the stand-in camera) read by the analyzer, codes handed to the screen.
package com.zalnonix.palmtranslator

import android.Manifest
import android.content.pm.PackageManager
import android.view.ScaleGestureDetector
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

class CameraScanner(private val activity: ComponentActivity, private val previewView: PreviewView) {
    /** The beep and vibration on a code; the stand-in device has neither. */
    val overlay: ScanFeedback? = null

    /** The ambient light sensor that shows the torch button in the dark; the stand-in device has none. */
    val lightSensor: LightSensor? = null

    var sizeSelector = UseCaseConfigurator()
    var autoFocusEnabled = false
    var tapToFocus = false
    var torchView: View? = null

    /** Whether frames are read. */
    var countDownTimer = false

    /** Whether a code read is being handled (no frame is read meanwhile). */
    var mineViewModel = false

    /** A press on the preview that may still become a tap (a tap focuses there): where and when it began. */
    @JvmField var tapCandidate = false
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    @JvmField var downTime = 0L

    /** The bound camera (null until the preview starts). */
    @JvmField var viewModelHolder: Camera? = null

    /** The preview view (taps on it focus, pinches zoom when [tapToFocus] is set). */
    @JvmField val camera: PreviewView = previewView

    private var owner: LifecycleOwner = activity
    private var analyzer: ScanAnalyzer? = null
    private var torchOn = false

    init {
        previewView.setOnTouchListener(CameraTouchListener(this, ScaleGestureDetector(activity, ZoomGestureListener(this))))
    }

    fun bindToLifecycle(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun setAnalyzer(analyzer: ScanAnalyzer) {
        this.analyzer = analyzer
    }

    fun setScanning(scanning: Boolean) {
        countDownTimer = scanning
    }

    fun isTorchOn(): Boolean = torchOn

    fun setTorch(on: Boolean) {
        torchOn = on
        viewModelHolder?.enableTorch(on)
        torchView?.isSelected = on
    }

    /** Shows the back camera's preview, or tells the screen that the camera may not be used. */
    fun startCamera() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            (activity as? ScanCamera.QRCodeResultListener)?.onPermissionDenied()
            return
        }
        val preview = sizeSelector.buildPreviewController(PreviewController.Builder()).preview
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val selector = sizeSelector.buildAnalysisUseCase(AnalysisUseCase.Builder()).selector
        viewModelHolder = ProcessCameraProvider.getInstance(activity).get().bindToLifecycle(owner, selector, preview)
    }

    /** A camera frame (its luminance bytes): a code read in it goes to the screen. */
    fun onFrame(data: ByteArray, width: Int, height: Int) {
        if (!countDownTimer || mineViewModel) return
        val result = analyzer?.analyze(data, width, height) ?: return
        mineViewModel = true
        countDownTimer = false
        activity.runOnUiThread { (activity as? ScanCamera.QRCodeResultListener)?.onScanResultCallback(result) }
    }

    fun release() {
        countDownTimer = false
        analyzer = null
        viewModelHolder = null
        ProcessCameraProvider.getInstance(activity).get().unbindAll()
    }
}

/** A scanner's beep and vibration on each code. */
class ScanFeedback {
    var needRefreshOnResume = false
    var countDownTimer = false
}

/** A scanner's ambient light thresholds (lux) for showing the torch button. */
class LightSensor {
    var lowThreshold = 0f
    var highThreshold = 0f
    var enabled = false
}
