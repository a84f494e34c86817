/*
 * Runs the share, record search, video-to-audio, translation editing and ID-card scan view models
 * the way the R–Z screens call them. Each test checks the repository calls the view model makes
 * and the result it publishes. As in the other screen tests, the repositories come from
 * repository(...) with a method name, its answer and a calls list. The test then waits with
 * idleUntil for the LiveData value, callback or call count that marks the end of the job. setUp
 * gives ViewUtils the application and initialises MMKV before any view model is built.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.repository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The jobs of the R–Z ui/fragment screens, through the view models the screens call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensRZJobsTest {

    @Before
    fun setUp() {
        // The application is kept local, because no test here needs it after setup.
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun shareAsLongPictureStitchesTheRecordAndHandsOnTheFile() {
        val calls = mutableListOf<List<Any?>>()
        val record = RCOcrRecordBean(id = "r1")
        val vm = ShareViewModel(repository(LocalRepository::class.java, "puzzlePic", "/files/long.png", calls),
            repository(OcrRepository::class.java, "", null, calls))
        // shareToLongPic hands the record to puzzlePic as its first argument, then wraps the
        // returned path in an RCShareBean of the requested type.
        vm.shareToLongPic(RCShareType.LONGPIC, record)
        idleUntil { vm.shareResult.value != null }
        assertEquals(record, calls.single()[0])
        // The bean is compared by equality, so both the type and the path must match.
        assertEquals(RCShareBean(RCShareType.LONGPIC, "/files/long.png"), vm.shareResult.value)
    }

    @Test
    fun recordSearchAsksByKeywordInTheFolderAndShowsTheFound() {
        val calls = mutableListOf<List<Any?>>()
        val found = listOf(RCOcrRecordBean(id = "r1", recordName = "invoice"))
        val vm = RCSearchViewModel(repository(LocalRepository::class.java, "searchRecord", found, calls))
        // The keyword and then the folder are passed on to searchRecord, in that order.
        vm.searchRecord("inv", "root")
        idleUntil { vm.records.value != null }
        assertEquals(listOf(listOf<Any?>("inv", "root")), calls)
        assertEquals(found, vm.records.value)
    }

    @Test
    fun videoToAudioExtractsTheSoundAndSavesARecordOfBoth() {
        val calls = mutableListOf<List<Any?>>()
        val vm = VideoToAudioFragment.VideoToAudioViewModel(
            repository(LocalRepository::class.java, "insertOrUpdateRecord", null, calls),
            repository(OcrRepository::class.java, "extractAudioFromVideo", "/files/clip.mp3", calls))
        vm.extractAudio("/sdcard/clip.mp4", RCOcrType.VideoToAudio)
        idleUntil { vm.result.value != null }
        // Two calls are expected, in order: extractAudioFromVideo with the video path, then
        // insertOrUpdateRecord, whose fourth argument is an array of the result pages to save.
        assertEquals("/sdcard/clip.mp4", calls[0][0])
        val saved = calls[1][3] as Array<*>
        // The record is saved with exactly one page, which points at both the extracted audio
        // (downloadFile) and the source video (originalFile).
        val result = saved.single() as RCOcrResultBean
        assertEquals("/files/clip.mp3" to "/sdcard/clip.mp4", result.downloadFile to result.originalFile)
        // The published record keeps the type that was passed to extractAudio.
        assertEquals(RCOcrType.VideoToAudio, vm.result.value!!.ocrType)
    }

    @Test
    fun editedTranslationReplacesTheResultTextBeforeTheRecordIsSaved() {
        val calls = mutableListOf<List<Any?>>()
        val result = RCOcrResultBean(recordId = "r1", translateContent = "old")
        val record = RCOcrRecordBean(id = "r1", ocrType = RCOcrType.CameraWords, ocrResult = listOf(result))
        val vm = TranslationViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "", null, calls))
        var saved = false
        // For a CameraWords record the translation is held as text in translateContent, so saving
        // changes that field on the same result instance the test created.
        vm.saveResultContent(record, "new text") { saved = true }
        idleUntil { saved }
        assertEquals("new text", result.translateContent)
    }

    @Test
    fun anEditedFileOriginalOrResultIsWrittenBeforeTheSaveIsReported() {
        val original = File.createTempFile("original", ".txt").apply { writeText("old") }
        val translated = File.createTempFile("result", ".txt").apply { writeText("old") }
        // For a file type such as Pdf2Txt, downloadFile and translateContent hold file paths, and
        // saving writes the new text into those files.
        val result = RCOcrResultBean(recordId = "r1", downloadFile = original.path, translateContent = translated.path)
        val record = RCOcrRecordBean(id = "r1", ocrType = RCOcrType.Pdf2Txt, ocrResult = listOf(result))
        val vm = TranslationViewModel(repository(LocalRepository::class.java, "", null, mutableListOf()),
            repository(OcrRepository::class.java, "", null, mutableListOf()))
        val written = mutableListOf<String>()
        // Each callback reads its file back when it runs, so the list records what was on disk at
        // the moment the save was reported.
        vm.saveOriginalContent(record, "new original") { written += original.readText() }
        idleUntil { written.size == 1 }
        // The second save starts only after the first has been reported, so the two writes never
        // overlap.
        vm.saveResultContent(record, "new result") { written += translated.readText() }
        idleUntil { written.size == 2 }
        assertEquals(listOf("new original", "new result"), written)
    }

    @Test
    fun idCardScanRecognisesBothSidesAndSavesTheRecord() {
        val calls = mutableListOf<List<Any?>>()
        val front = RCOcrResultBean(recordId = "r1")
        val back = RCOcrResultBean(recordId = "r1")
        val record = RCOcrRecordBean(id = "r1", ocrType = RCOcrType.PapersIdForeground, ocrResult = listOf(front, back))
        val vm = Ticket540ViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", null, calls),
            repository(OcrRepository::class.java, "ocrResultCameraScan", front, calls))
        vm.scanOcr(record)
        // Three calls mark the end of the job: one scan for each page, then one save of the
        // record.
        idleUntil { calls.size == 3 }
        assertEquals(listOf<Any?>(front, false, ""), calls[0])
        assertEquals(listOf<Any?>(back, false, ""), calls[1])
        // Only the first three arguments of the save are checked: the record and two true flags.
        assertEquals(listOf<Any?>(record, true, true), calls[2].take(3))
    }
}
