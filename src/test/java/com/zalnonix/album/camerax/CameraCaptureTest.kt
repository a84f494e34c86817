/*
 * Hosts the camera fragment in a bare activity and replaces its callback with one that adds each
 * result, in order, to a shared list. A saved photo adds its path, a cropped one adds a list of
 * path, rotation and corners, and a failure adds the exception. Each test triggers one capture,
 * drains the main looper so the callback has run, and expects exactly one entry.
 */
package com.zalnonix.album.camerax

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.CameraCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Camera scan: a picture taken in the camera fragment reaches the page as a file, or as an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraCaptureTest {
    /**
     * Results of any kind, in arrival order; single() in the tests fails if there are none or
     * several.
     */
    private val results = ArrayList<Any>()

    private fun openCamera(): CameraFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CameraFragment()
        // commitNow attaches the fragment synchronously, and the looper is drained so its view
        // setup finishes before the callback is assigned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.callback = object : CameraCallback {
            override fun onImageSaved(photoFilePath: String, photoUri: Uri) {
                results.add(photoFilePath)
            }

            override fun onImageCropped(croppedImagePath: String, photoUri: Uri, rotate: Int, corners: ArrayList<PointF>) {
                results.add(listOf(croppedImagePath, rotate, corners))
            }

            override fun onImageError(exception: Exception) {
                results.add(exception)
            }
        }
        return fragment
    }

    @Test
    fun photoToCropComesBackAsAnImageFileWithItsRotationAndCorners() {
        val fragment = openCamera()
        val corners = arrayListOf(PointF(1f, 2f))
        // With these arguments the result arrives through onImageCropped. The rotation of 90 and
        // the corner list must come back unchanged, with a path that BitmapFactory can decode.
        fragment.takePhoto(fragment.requireContext().cacheDir, true, 90, corners)
        shadowOf(Looper.getMainLooper()).idle()
        val (path, rotate, points) = results.single() as List<*>
        assertEquals(90, rotate)
        assertEquals(corners, points)
        assertNotNull(BitmapFactory.decodeFile(path as String))
    }

    @Test
    fun pictureThatCannotBeWrittenComesBackAsAnError() {
        val fragment = openCamera()
        // A plain file is created where a directory is expected, so the picture cannot be written
        // there and the fragment must report an exception instead of a path.
        val notADirectory = File(fragment.requireContext().cacheDir, "plain").apply { writeText("x") }
        fragment.takePicture(notADirectory)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.single() is Exception)
    }
}
