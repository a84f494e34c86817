/*
 * These tests cover OcrBatchViewModel's batch save and PDFViewModel's PDF conversion. Both run
 * over repositories from the local repository helper, a dynamic proxy that logs each method name
 * into calls and answers from a map keyed by name. Results are read from the view models' LiveData
 * after the main looper is idled.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Batch saving of scanned pages (OcrBatchViewModel) and PDF to Office (PDFViewModel), over repositories that record their calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrBatchViewModelTest {

    /**
     * Both repositories of a test log into this one list, so it shows the order of work across
     * them. JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
    }

    /**
     * A method missing from answers returns null. A Throwable answer is thrown instead of
     * returned, which is how a failing server call is made here.
     */
    private fun <T> repository(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls.add(method.name)
            val answer = answers[method.name]
            if (answer is Throwable) throw answer else answer
        })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun savedPagesGoIntoANewRecordOfTheirTypeWithFullProgress() {
        val vm = OcrBatchViewModel(repository(LocalRepository::class.java), repository(OcrRepository::class.java))
        // Two pages, both with an empty recordId.
        val pages = mutableListOf(RCOcrResultBean(ocrType = RCOcrType.PicToPDF, recordId = ""), RCOcrResultBean(ocrType = RCOcrType.PicToPDF, recordId = ""))
        vm.batchSaveImage(pages)
        idle()
        assertEquals(100, vm.progress.value)
        assertEquals(RCOcrType.PicToPDF, vm.recordBeanLive.value!!.ocrType)
        // The expected calls show one saveImage per page, then a single insertOrUpdateRecord for
        // the new record.
        assertEquals(listOf("saveImage", "saveImage", "insertOrUpdateRecord"), calls)
    }

    @Test
    fun aFailedPdfConversionIsReportedAndShowsNoRecord() {
        val ocr = repository(OcrRepository::class.java, mapOf("pdfToOffice" to IllegalStateException("no server")))
        val vm = PDFViewModel(repository(LocalRepository::class.java), ocr)
        // pdfToOffice throws in the repository, so the exception must reach getException and no
        // record result may be published.
        vm.pdfToOffice("a.pdf", RCToPDFFileType.values()[0], arrayListOf())
        idle()
        assertNotNull(vm.getException().value)
        assertNull(vm.recordResult.value)
    }
}
