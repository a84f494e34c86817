/*
 * Runs three scanning checks. The first builds a code through the create page's view model and
 * paints its black pixels into a luminance frame. It feeds that frame to the scan activity's
 * scanner and expects the text in the title and the browser hint below it. The second pinches on
 * the camera preview and reads the zoom ratio back from the scanner's view model. The third drives
 * a BarcodeResultObserver against a listener activity that accepts each result, and expects both
 * texts to arrive in order.
 */
package com.zalnonix.palmtranslator.ui.activity.qrcode

import android.Manifest
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.view.PreviewView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zalnonix.palmtranslator.BarcodeResultObserver
import com.zalnonix.palmtranslator.CameraScanner
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ScanCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QR codes: a code made on the create page, held before the scan page's camera, shows its text there. */
@RunWith(RobolectricTestRunner::class)
class QRCodeTest {
    @Test
    fun createdCodeScansBackToItsText() {
        val viewModel = GenerateQRCodeFragment.CreateQRCodeViewModel()
        viewModel.createQRCode("https://example.org/qr?x=1")
        // The main looper is drained so the bitmap value is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = viewModel.bitmap.value!!

        // Camera permission is granted before the activity is set up, so the activity starts with
        // it in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        // the camera's frame: the luminance of the code, centred in a larger white view
        val size = 600
        // Each byte is one luminance sample, and -1 is 0xFF, full white, so the frame starts
        // blank.
        val frame = ByteArray(size * size) { -1 }
        // Centres the code: a 400 px wide bitmap, for example, gives an offset of 100 on each side
        // of the 600 px frame.
        val offset = (size - bitmap.width) / 2
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            // Black pixels become luminance 0 and all others stay white; the sample index is (y +
            // offset) × 600 + x + offset.
            if (bitmap.getPixel(x, y) == Color.BLACK) frame[(y + offset) * size + x + offset] = 0
        }
        // Width and height are both 600, matching the row length used for the index above.
        activity.scanner.onFrame(frame, size, size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.org/qr?x=1", activity.binding.titleText.text.toString())
        assertEquals(activity.getString(R.string.txt_go_browser), activity.binding.hintText.text.toString())
    }

    @Test
    fun pinchOnTheScanPreviewZoomsTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        val preview = activity.scanner.camera
        // two fingers 400 px apart, then 480 (the pinch begins), then 1440: three times wider
        touch(preview, MotionEvent.ACTION_DOWN, 500f)
        // The second finger's down action carries pointer index 1 in the action's index bits.
        touch(preview, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 500f, 900f)
        for ((left, right) in listOf(460f to 940f, 0f to 1440f)) {
            touch(preview, MotionEvent.ACTION_MOVE, left, right)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The ratio is measured from the span when the pinch began, not from the first 400 px:
        // 1440 / 480 = 3, within 0.01.
        assertEquals(3f, activity.scanner.viewModelHolder!!.zoomState.value!!.zoomRatio, 0.01f)
    }

    /**
     * Builds one event with one pointer per x value, with ids 0 to n−1, all at y 600. The same id
     * for the same finger across calls lets each move match the earlier downs.
     */
    private fun touch(view: View, action: Int, vararg xs: Float) {
        val ids = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 600f; pressure = 1f; size = 1f } }
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.size, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun aScreenThatTakesTheCodeKeepsTheScannerReading() {
        val activity = Robolectric.buildActivity(TakingScanActivity::class.java).setup().get()
        val scanner = CameraScanner(activity, PreviewView(activity))
        // Scanning is switched on before any result is delivered.
        scanner.setScanning(true)
        val observer = BarcodeResultObserver<Any>(scanner)
        for (text in listOf("first", "second")) observer.onChanged(Result(text, null, null, BarcodeFormat.QR_CODE))
        assertEquals(listOf("first", "second"), activity.texts)
        assertFalse(scanner.mineViewModel)
    }
}

/** A scan screen that takes each code it is given and lets the scanner read on. */
class TakingScanActivity : ComponentActivity(), ScanCamera.QRCodeResultListener {
    /**
     * Texts in the order their results arrived.
     */
    val texts = mutableListOf<String>()
    override fun onScanResultCallback(result: Result): Boolean {
        texts.add(result.text)
        // Returning true takes the code; the third test expects both results to be delivered in
        // turn.
        return true
    }
    override fun onPermissionDenied() {}
}
