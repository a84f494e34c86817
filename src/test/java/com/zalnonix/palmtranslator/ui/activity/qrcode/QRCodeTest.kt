package com.zalnonix.palmtranslator.ui.activity.qrcode

import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR code screen's model makes a code that reads back as the text it was given. */
@RunWith(RobolectricTestRunner::class)
class QRCodeTest {
    @Test
    fun createdCodeReadsBackAsItsText() {
        val viewModel = GenerateQRCodeFragment.CreateQRCodeViewModel()
        viewModel.createQRCode("https://example.org/qr?x=1")
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = viewModel.bitmap.value!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("https://example.org/qr?x=1", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
