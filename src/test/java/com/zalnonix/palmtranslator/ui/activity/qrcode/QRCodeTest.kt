package com.zalnonix.palmtranslator.ui.activity.qrcode

import android.Manifest
import android.graphics.Color
import android.os.Looper
import com.zalnonix.palmtranslator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 19, QR codes: a code made on the create page, held before the scan page's camera, shows its text there. */
@RunWith(RobolectricTestRunner::class)
class QRCodeTest {
    @Test
    fun createdCodeScansBackToItsText() {
        val viewModel = GenerateQRCodeFragment.CreateQRCodeViewModel()
        viewModel.createQRCode("https://example.org/qr?x=1")
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = viewModel.bitmap.value!!

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        // the camera's frame: the luminance of the code, centred in a larger white view
        val size = 600
        val frame = ByteArray(size * size) { -1 }
        val offset = (size - bitmap.width) / 2
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            if (bitmap.getPixel(x, y) == Color.BLACK) frame[(y + offset) * size + x + offset] = 0
        }
        activity.scanner.onFrame(frame, size, size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.org/qr?x=1", activity.binding.titleText.text.toString())
        assertEquals(activity.getString(R.string.txt_go_browser), activity.binding.hintText.text.toString())
    }
}
