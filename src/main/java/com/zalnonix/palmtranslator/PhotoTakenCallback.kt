/*
 * Rearms the camera view, restarts the preview, decodes the captured bytes into a bitmap, turns it
 * by the given degrees when that is nonzero, and hands it to the fragment for recognition.
 */
package com.zalnonix.palmtranslator

import android.graphics.BitmapFactory
import android.hardware.Camera
import com.hd.trans.utils.ImageUtils
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment

/** A photo of the photo translate page: turned as the screen was held, then recognised. */
class PhotoTakenCallback(private val fragment: PhotoTransFragment, private val rotation: Int) : Camera.PictureCallback {
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        fragment.mDataBinding.cameraView.resetTakingPicture()
        // The preview stops once a picture is taken, so it is restarted here.
        camera?.startPreview()
        var bitmap = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return
        if (rotation != 0) {
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, rotation)
        }
        PhotoTransFragment.recognizeBitmap(fragment, bitmap)
    }
}
