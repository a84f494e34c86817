package com.rallalio.garretix

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * The camera view of camera and AR translation: the back camera's preview, photos taken to files, zoom and
 * torch; in AR mode an image renderer over the preview shows the translated picture until the trace is lost.
 */
class ArCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Told at each trace interval whether the recognised text is still traced. */
    interface OnTraceListener {
        fun onTraceChanged(lost: Boolean)
    }

    private val previewView = PreviewView(context)
    private val rendererView = ImageView(context)
    private val preview = Preview.Builder().build()
    private val imageCapture = ImageCapture.Builder().build()
    private var camera: Camera? = null
    private var traceInterval = 0L
    private var traceListener: OnTraceListener? = null

    /** The zoom step, 0..[maxZoom]. */
    var zoomValue = 0
        private set
    val maxZoom = 100

    /** True while no rendered translation is on the traced text. */
    var isLoseTrace = true
        private set

    private val traceTask = object : Runnable {
        override fun run() {
            traceListener?.onTraceChanged(isLoseTrace)
            // The task reposts itself while the interval is above 0. Setting 0 stops it after its
            // next run.
            if (traceInterval > 0) postDelayed(this, traceInterval)
        }
    }

    init {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(rendererView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        rendererView.visibility = GONE
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    fun setTraceInterval(interval: Long) {
        traceInterval = interval
    }

    fun setTraceCallback(listener: OnTraceListener) {
        traceListener = listener
    }

    fun onResume() {
        // Without a LifecycleOwner context, no camera is bound.
        val owner = context as? LifecycleOwner ?: return
        // get() blocks until the camera provider is ready.
        val provider = ProcessCameraProvider.getInstance(context).get()
        // Any earlier binding is dropped so only this preview and capture stay bound.
        provider.unbindAll()
        camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        // This prevents two trace loops after repeated resumes.
        removeCallbacks(traceTask)
        if (traceInterval > 0) postDelayed(traceTask, traceInterval)
    }

    fun onPause() {
        removeCallbacks(traceTask)
        if (camera != null) ProcessCameraProvider.getInstance(context).get().unbindAll()
        camera = null
    }

    fun onDestroy() {
        onPause()
    }

    /** Starts a new scan: the rendered translation is cleared until the next photo is recognised. */
    fun startScanTexture() {
        clearImageTexture()
    }

    fun clearImageTexture() {
        rendererView.setImageBitmap(null)
        isLoseTrace = true
    }

    /** Draws the translated picture over the traced text. */
    fun setImageTexture(bitmap: Bitmap?) {
        rendererView.setImageBitmap(bitmap)
        isLoseTrace = bitmap == null
    }

    fun showImageRenderer(show: Boolean) {
        rendererView.visibility = if (show) VISIBLE else GONE
    }

    /** Takes a photo to a file in the cache and hands its path to [callback]; [ar] photos feed the renderer. */
    fun takePhoto(ar: Boolean, callback: PathCallback) {
        val dir = File(context.cacheDir, if (ar) "ar" else "camera")
        dir.mkdirs()
        // The file is named by the current time in milliseconds. A failed capture only logs and
        // never calls callback.
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    callback.onPathBack(file.path)
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                }
            })
    }

    fun setFlashTorchMode(on: Boolean) {
        camera?.cameraControl?.enableTorch(on)
        // The torch lights the preview, and the flash mode applies to the photo taken.
        imageCapture.flashMode = if (on) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
    }

    /** Sets the zoom to [progress] of [max] steps. */
    fun setZoom(progress: Int, max: Int) {
        if (max <= 0) return
        // Example: progress 30 of 60 gives a zoomValue of 50. With a max ratio of 4, the ratio set
        // is 1 + 3 * 50 / 100 = 2.5.
        zoomValue = progress.coerceIn(0, max) * maxZoom / max
        // Without a bound camera, the step is only stored.
        val camera = camera ?: return
        val maxRatio = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f
        camera.cameraControl.setZoomRatio(1f + (maxRatio - 1f) * zoomValue / maxZoom)
    }

    /** Zooms in or out by a tenth of the range. */
    fun changeZoom(zoomIn: Boolean) {
        // One step is 10 of 100. setZoom keeps the result within 0..100.
        setZoom(zoomValue + if (zoomIn) maxZoom / 10 else -maxZoom / 10, maxZoom)
    }
}
