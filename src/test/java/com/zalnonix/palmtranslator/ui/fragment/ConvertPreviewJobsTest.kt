/*
 * Exercises the conversion and result view models and the image grid adapter, using repositories
 * built by the repository helper. Each proxy records the name of every method called and answers
 * from a map by that name, or null for names not in the map. Results arrive later, so the tests
 * wait with idleUntil, for at most five seconds, until the LiveData they read is set. Several
 * tests assert the exact order of recorded calls, so a view model that stores before converting,
 * or skips a store, fails. Files live in a TemporaryFolder that is deleted after each test.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import com.zalnonix.palmtranslator.repository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs of the quick transform pages, the PDF conversion previews and the OCR result pages, through the view models and lists the screens use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConvertPreviewJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // ViewUtils and MMKV are set before each test, before any view model is built.
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    /** A record whose result was unzipped into a folder holding [names]. */
    private fun unzippedRecord(vararg names: String): RCOcrRecordBean {
        // A fresh folder per call, so no two records in one test share files.
        val dir = folder.newFolder()
        names.forEach { java.io.File(dir, it).writeText("x") }
        // The record has a single result, the one firstResult returns, whose unZipDir is this
        // folder.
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
        // Conversion comes first and storing second; this recorded order is part of what is
        // checked.
        assertEquals(listOf("pdfToOffice", "insertOrUpdateRecord"), calls)
    }

    @Test
    fun pdfToHtmlPreviewLoadsTheHtmlPageOfTheUnzippedResult() {
        val record = unzippedRecord("style.css", "page.html")
        val vm = Pdf2HtmlPreviewViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        vm.getHtmlPath(record)
        idleUntil { vm.htmlPath.value != null }
        // Of the two files only the .html one is picked, joined to the folder with a slash.
        assertEquals(record.firstResult!!.unZipDir + "/page.html", vm.htmlPath.value)
    }

    @Test
    fun pdfToImagePreviewShowsEveryUnzippedPage() {
        val record = unzippedRecord("1.png", "2.png")
        val vm = Pdf2ImagePreviewViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        vm.getImagesList(record)
        idleUntil { vm.images.value != null }
        // Sorted by name before comparing, since this test does not fix the order; the next test
        // does.
        assertEquals(listOf("1.png", "2.png"), vm.images.value!!.map { java.io.File(it).name }.sorted())
    }

    @Test
    fun pdfToImagePreviewShowsTheUnzippedPagesInTheOrderTheyWereWritten() {
        val record = unzippedRecord("a.png", "b.png", "c.png")
        // the pages were written in the reverse of the order the folder lists them
        val written = java.io.File(record.firstResult!!.unZipDir!!).listFiles()!!.reversed()
        // Times of 1 000 000, 2 000 000 and 3 000 000: the first file in the reversed list is the
        // oldest, so ascending modification time gives the written order.
        written.forEachIndexed { i, page -> page.setLastModified(1_000_000L * (i + 1)) }
        val vm = Pdf2ImagePreviewViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        vm.getImagesList(record)
        idleUntil { vm.images.value != null }
        // No sort here: the view model's list must itself follow modification time.
        assertEquals(written.map { it.name }, vm.images.value!!.map { java.io.File(it).name })
    }

    @Test
    fun ocrResultSharesOneOriginalAsItIsAndSeveralAsOneZip() {
        val dir = folder.newFolder()
        // Each file holds its own name as text, so the two files differ.
        val pages = listOf("1.jpg", "2.jpg").map { java.io.File(dir, it).apply { writeText(it) }.absolutePath }
        // A record with one result per path, each path given as its original file.
        fun record(paths: List<String>) = RCOcrRecordBean(recordName = "scan",
            ocrResult = paths.map { RCOcrResultBean(recordId = "r", originalFile = it) })
        val vm = OCRResultViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()),
            repository(OcrRepository::class.java, emptyMap(), mutableListOf()))
        val shared = mutableListOf<String>()
        vm.shareOrigin(record(pages.take(1))) { shared.add(it) }
        vm.shareOrigin(record(pages)) { shared.add(it) }
        // Waits for both callbacks. The single original comes back as its own path; the pair comes
        // back as the path of one zip.
        idleUntil { shared.size == 2 }
        assertEquals(pages[0], shared[0])
        // Entry names are sorted, so only the set of names is checked, not their order inside the
        // zip.
        val zipped = java.util.zip.ZipFile(shared[1]).use { zip -> zip.entries().toList().map { it.name }.sorted() }
        assertEquals(listOf("1.jpg", "2.jpg"), zipped)
    }

    @Test
    fun quickTransformToPdfStoresTheResultsAndTakesTheDownloadedFileAsTheRecordsPdf() {
        val calls = mutableListOf<String>()
        val converted = RCOcrResultBean(recordId = "r", downloadFile = "/out/report.pdf")
        val vm = QuickTransformViewModel(repository(LocalRepository::class.java, emptyMap(), calls),
            repository(OcrRepository::class.java, mapOf("quickTransform" to listOf(converted)), calls))
        vm.quickTransForm(RCOcrType.Word2Pdf, "/in/report.docx", null, RCFileType.PDF, null, null, null, null)
        idleUntil { vm.record.value != null }
        // The downloaded file of the returned result becomes the record's pdfConfig.pdfPath.
        assertEquals("/out/report.pdf", vm.record.value!!.pdfConfig.pdfPath)
        // The results are saved before the record is stored, in exactly this order.
        assertEquals(listOf("quickTransform", "saveOcrResultList", "insertOrUpdateRecord"), calls)
    }

    @Test
    fun multipleImagesAreAllSelectedAndReorderedByDragging() {
        val images = listOf("a", "b", "c").map { RCOcrResultBean(recordId = "r", originalFile = it) }
        val grid = com.zalnonix.palmtranslator.MultipleImageAdapter().apply { multiSelect = true; setItems(images) }
        val counts = mutableListOf<Int>()
        // The listener is set after the items; setSelectAll reports one count, 3, for all three
        // items.
        grid.countListener = { counts.add(it) }
        grid.setSelectAll(true)
        assertEquals(listOf(3), counts)
        assertEquals(images, grid.getSelectedItems())
        // Moving position 0 to 2 takes "a" out and puts it last: a, b, c becomes b, c, a.
        grid.onMove(0, 2)
        assertEquals(listOf("b", "c", "a"), grid.items.map { (it as RCOcrResultBean).originalFile })
    }

    @Test
    fun quickTransformRecognisesOnlyTheImagesWithoutResultAndStoresThemAsOneRecord() {
        val calls = mutableListOf<String>()
        // The taskTag marks this result as already recognised; fresh has none.
        val done = RCOcrResultBean(recordId = "r", taskTag = "t1")
        val fresh = RCOcrResultBean(recordId = "r")
        val vm = QuickTransformViewModel(repository(LocalRepository::class.java, emptyMap(), calls),
            repository(OcrRepository::class.java, mapOf("ocrResultCameraScan" to fresh), calls))
        vm.ocr(listOf(done, fresh))
        idleUntil { vm.record.value != null }
        // There is only one recognition call for two images because done is skipped, then one
        // insert stores both as one record.
        assertEquals(listOf("ocrResultCameraScan", "insertOrUpdateRecord"), calls)
        // Progress ends at 100 once the record is set.
        assertEquals(100, vm.progress.value)
    }
}
