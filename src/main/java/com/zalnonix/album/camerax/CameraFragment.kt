/*
 * Hosts a CameraX preview in a PreviewView of its own and binds preview and still capture to the
 * view's lifecycle once the camera provider is ready. bindCamera rebinds from scratch using
 * lensFacing, so switching lens means setting lensFacing and then calling bindCamera. The light
 * mode survives rebinds because each bind reapplies it to the capture flash and the torch.
 * Pictures are saved as JPEG files named by time, and the results reach callback, or
 * PhotoCaptureCallback for takePhoto, on the main thread.
 */
package com.zalnonix.album.camerax

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.CameraCallback
import com.zalnonix.palmtranslator.PhotoCaptureCallback
import java.io.File

/** Shows the camera preview and takes pictures into a directory; results go to [callback]. */
class CameraFragment : Fragment() {

    @JvmField
    var callback: CameraCallback? = null
    /**
     * Read only by bindCamera, so a change takes effect at the next bind.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var lightMode = CameraLightMode.AUTO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PreviewView(inflater.context).also { previewView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider arrives asynchronously. Until this listener runs, the camera checks return
        // false and the bind and picture calls do nothing.
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            cameraProvider = future.get()
            bindCamera(true)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    /** Binds the preview and capture to the camera of [lensFacing]; [first] is the first bind after the view opened. */
    fun bindCamera(first: Boolean) {
        // Returns without binding while the provider or the preview view is not yet set.
        val provider = cameraProvider ?: return
        val view = previewView ?: return
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder().setFlashMode(flashMode(lightMode)).build()
        // Unbinding first releases the previous use cases before the newly built ones take the
        // chosen lens.
        provider.unbindAll()
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Bound to the view's lifecycle owner, so the camera stops when the fragment's view is
        // destroyed.
        camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
        preview.setSurfaceProvider(view.surfaceProvider)
        imageCapture = capture
        // The new capture already has the flash mode, but the torch needs the newly bound camera,
        // so the light mode is applied again.
        applyLightMode()
    }

    fun setLightMode(mode: CameraLightMode) {
        lightMode = mode
        applyLightMode()
    }

    private fun applyLightMode() {
        imageCapture?.flashMode = flashMode(lightMode)
        // The torch is on only in ALWAYS, and switching to any other mode turns it off.
        camera?.cameraControl?.enableTorch(lightMode == CameraLightMode.ALWAYS)
    }

    /**
     * Any mode other than AUTO and OPEN, ALWAYS included, takes pictures with the flash off.
     */
    private fun flashMode(mode: CameraLightMode) = when (mode) {
        CameraLightMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
        CameraLightMode.OPEN -> ImageCapture.FLASH_MODE_ON
        else -> ImageCapture.FLASH_MODE_OFF
    }

    /** Takes a picture into [directory]; the callback gets it as saved. */
    fun takePicture(directory: File) {
        val capture = imageCapture ?: return
        // Each photo gets its own file under directory, so earlier photos are not overwritten
        // unless two captures fall in the same millisecond.
        val file = newPhotoFile(directory)
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // When savedUri is null, a file Uri for the same path is passed instead.
                    callback?.onImageSaved(file.absolutePath, outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    callback?.onImageError(exception)
                }
            })
    }

    /** Takes a picture into [directory] to be cropped with [rotation] and the corner [points]. */
    fun takePhoto(directory: File, needCrop: Boolean, rotation: Int, points: ArrayList<PointF>) {
        // Does nothing until a camera has been bound.
        val capture = imageCapture ?: return
        val file = newPhotoFile(directory)
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            PhotoCaptureCallback(file, this, file, needCrop, rotation, points)
        )
    }

    private fun newPhotoFile(directory: File): File {
        // The result of mkdirs is not read, so a directory that cannot be created surfaces only as
        // a failed capture.
        directory.mkdirs()
        return File(directory, "IMG_" + System.currentTimeMillis() + ".jpg")
    }
}
