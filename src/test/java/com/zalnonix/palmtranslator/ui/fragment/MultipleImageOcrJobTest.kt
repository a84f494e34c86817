/*
 * Checks that CropMoreViewModel.batchOcr hands the selected images to OcrRepository.batchOcr and
 * publishes the very record that call returns in recordBeanLive. Both fakes log into one calls
 * list, so the test can also see that only the OCR repository was asked. The result is awaited by
 * polling real time while idling the main looper, with a five-second deadline.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The multiple-images page's recognition: its view model sends the images to recognise and shows the record it gets back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultipleImageOcrJobTest {
    @Test
    fun selectedImagesAreRecognisedIntoTheRecordShownOnThePage() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
        // One image of type CameraScan, tied to record "r" and to its original file.
        val images = listOf(RCOcrResultBean(recordId = "r", originalFile = "a", ocrType = RCOcrType.CameraScan))
        val recognised = RCOcrRecordBean(recordName = "scan", ocrResult = images)
        val calls = mutableListOf<String>()
        val vm = CropMoreViewModel(repository(LocalRepository::class.java, emptyMap(), calls),
            repository(OcrRepository::class.java, mapOf("batchOcr" to recognised), calls))
        // saveRecord is true, yet the expected calls hold only batchOcr, so no LocalRepository
        // method is reached here.
        vm.batchOcr(images, RCOcrRecordBean(recordName = "scan"), saveRecord = true)
        // The loop waits in real time, idling the main looper on each pass so that posted results
        // are delivered. After five seconds it gives up and lets the assertion fail instead of
        // hanging.
        val end = System.currentTimeMillis() + 5000
        while (vm.recordBeanLive.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // assertSame requires the exact instance returned by the fake, not an equal copy.
        assertSame(recognised, vm.recordBeanLive.value)
        assertEquals(listOf("batchOcr"), calls)
    }
}
