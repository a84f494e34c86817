package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The jobs of the PDF conversion preview screens, through the view models the screens call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConvertPreviewJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    /** A repository of [type] whose methods answer from [answers] by name and record their calls. */
    private fun <T> repository(type: Class<T>, answers: Map<String, Any?>, calls: MutableList<String>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls.add(method.name); answers[method.name]
        })

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A record whose result was unzipped into a folder holding [names]. */
    private fun unzippedRecord(vararg names: String): RCOcrRecordBean {
        val dir = folder.newFolder()
        names.forEach { java.io.File(dir, it).writeText("x") }
        return RCOcrRecordBean(ocrResult = listOf(RCOcrResultBean(recordId = "r").apply { unZipDir = dir.absolutePath }))
    }

    @Test
    fun pdfToOfficeConvertsStoresAndShowsTheRecord() {
        val calls = mutableListOf<String>()
        val converted = RCOcrRecordBean(recordName = "report")
        val vm = PDFPreviewViewModel(repository(LocalRepository::class.java, emptyMap(), calls),
            repository(OcrRepository::class.java, mapOf("pdfToOffice" to converted), calls))
        vm.pdfToOffice("/sdcard/report.pdf", RCToPDFFileType.WORD, arrayListOf())
        idleUntil { vm.recordResult.value != null }
        assertEquals(converted, vm.recordResult.value)
        assertEquals(listOf("pdfToOffice", "insertOrUpdateRecord"), calls)
    }

    @Test
    fun pdfToHtmlPreviewLoadsTheHtmlPageOfTheUnzippedResult() {
        val record = unzippedRecord("style.css", "page.html")
        val vm = Pdf2HtmlPreviewViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        vm.getHtmlPath(record)
        idleUntil { vm.htmlPath.value != null }
        assertEquals(record.firstResult!!.unZipDir + "/page.html", vm.htmlPath.value)
    }

    @Test
    fun pdfToImagePreviewShowsEveryUnzippedPage() {
        val record = unzippedRecord("1.png", "2.png")
        val vm = Pdf2ImagePreviewViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        vm.getImagesList(record)
        idleUntil { vm.images.value != null }
        assertEquals(listOf("1.png", "2.png"), vm.images.value!!.map { java.io.File(it).name }.sorted())
    }
}
