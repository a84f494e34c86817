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
import androidx.lifecycle.MutableLiveData
import com.google.zxing.Result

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
    @JvmField var countDownTimer = false

    /** Whether a code read is being handled (no frame is read meanwhile). */
    @JvmField var mineViewModel = false

    /** The screen hearing of codes read (the activity, when it listens). */
    @JvmField val resultListener: ScanCamera.QRCodeResultListener? = activity as? ScanCamera.QRCodeResultListener

    /** When the camera last zoomed in on a small code (ms). */
    @JvmField var lastScanTime = 0L

    /** What each read frame gave (null: no code); BarcodeResultObserver hands it on. */
    private val resultLiveData = MutableLiveData<Result?>()
    private var frameWidth = 0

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
        resultLiveData.observe(activity, BarcodeResultObserver<Any>(this))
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
            resultListener?.onPermissionDenied()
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
        frameWidth = width
        val result = analyzer?.analyze(data, width, height)
        activity.runOnUiThread { resultLiveData.value = result }
    }

    /**
     * A QR code whose finder patterns lie [distance] px apart: when it takes under a fifth of the
     * frame and the camera can zoom further, zooms in (x1.5) and reads again; true when so.
     */
    fun handleResultDistance(distance: Int, result: Result): Boolean {
        val zoom = viewModelHolder?.zoomState?.value ?: return false
        if (distance * 5 >= frameWidth || zoom.zoomRatio >= zoom.maxZoomRatio) return false
        viewModelHolder?.setZoomRatio(zoom.zoomRatio * 1.5f)
        lastScanTime = System.currentTimeMillis()
        mineViewModel = false
        return true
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

    /** Beeps and vibrates as set (the stand-in device does neither). */
    fun clear() {}
}

/** A scanner's ambient light thresholds (lux) for showing the torch button. */
class LightSensor {
    var lowThreshold = 0f
    var highThreshold = 0f
    var enabled = false
}
