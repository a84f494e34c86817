package com.hd.trans

import android.os.Looper
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.OCRResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import android.graphics.Bitmap
import com.zalnonix.palmtranslator.model.ex.OcrException
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** OCR text correction: the component's OcrRepositoryImpl asks the server on this machine; a refusal becomes the server's code. */
@RunWith(RobolectricTestRunner::class)
class OcrRepositoryTest {
    /**
     * The request body is handed to the handler as UTF-8 text.
     */
    private fun answer(path: String, body: (String) -> String) =
        LocalServer.answer(path, "application/json") { body(it.toString(Charsets.UTF_8)).toByteArray() }

    private fun correct(viewModel: OCRResultViewModel, text: String) {
        viewModel.errorCorrection(RCOcrResultBean(recordId = "r", langType = RCLangType.CHN_ENG).apply { tempText = text })
        // Waits for up to 100 × 50 ms (5 s) and stops at the first result or exception.
        for (i in 0 until 100) {
            if (viewModel.correction.value != null || viewModel.getException().value != null) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun correctsTextAndTurnsRefusalsIntoTheServersCode() {
        // The preference keys are hidden (all ""), so a stored value of one type breaks reads of another: no clock
        // offset is stored, and the refusal runs before the success (which stores a Boolean flag).
        answer("/api/time") { "{\"code\":0}" }
        // Nothing in the client fills RCApiData.requestUrl (Gson leaves it null), so the refusal names it
        answer("/v4/correction") {
            // Only a request containing "hello" succeeds; anything else is refused with 11003.
            if (it.contains("hello")) "{\"code\":10000,\"tasktag\":\"t1\",\"textlist\":[]}" else "{\"code\":11003,\"requestUrl\":\"v4/correction\"}"
        }
        val component = (RuntimeEnvironment.getApplication() as PalmTranslatorApp).component
        // Each case gets its own view model, so the refusal's exception cannot show in the success
        // case.
        val refused = OCRResultViewModel(component.getLocalRepository(), component.getOcrRepository())
        correct(refused, "nonsense")
        assertNull(refused.correction.value)
        // The server's code 11003 reaches the view model as the exception's errorCode.
        assertEquals(11003, refused.getException().value?.errorCode)

        val viewModel = OCRResultViewModel(component.getLocalRepository(), component.getOcrRepository())
        correct(viewModel, "hello")
        // "t1" is the tasktag from the success answer.
        assertEquals("t1", viewModel.correction.value?.tasktag)
        assertNull(viewModel.getException().value)
    }

    @Test
    fun aPhotoTooSmallToReadIsRefusedWithItsCode() {
        // the photo is decoded (Glide, which reads its orientation with exifinterface) before its size is checked
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "small.png")
        // A 20 × 20 PNG is too small to read and is refused with code 20008.
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val repository = (RuntimeEnvironment.getApplication() as PalmTranslatorApp).component.getOcrRepository()
        val refused = assertThrows(OcrException::class.java) {
            runBlocking { repository.ocrResultCameraScan(RCOcrResultBean(recordId = "r", originalFile = photo.path), false, "") }
        }
        // 20008 is expected from the size check, not from a failure to read the file.
        assertEquals(20008, refused.errorCode)
    }
}
