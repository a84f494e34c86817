/*
 * These tests cover the camera and AR translate view models, the recording writer of simultaneous
 * interpretation, and the first-aid phrase list. Each repository comes from the shared repository
 * helper, which collects the calls it receives in calls and answers the named method with the
 * given value. idleUntil waits for the asynchronous results. setUp runs before each test.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.RecordFileWriter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.repository
import java.io.File
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs of the translate screens (camera, AR), through the view models they call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransJobsTest {

    @Before
    fun setUp() {
        // Every test starts with ViewUtils pointing at the test application and MMKV started on
        // it.
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun cameraTranslateRecognisesThePhotoInTheSourceLanguageAndShowsTheText() {
        val calls = mutableListOf<List<Any?>>()
        val vm = CameraTransViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "ocrImage", RCOcrBean(txtcontent = "menu"), calls))
        var answer: Boolean? = null
        // The job handle is kept in taskHandle, as the camera screen keeps it. The callback's
        // first argument is the success flag.
        vm.taskHandle = vm.launch { vm.ocr("/cache/camera/1.jpg", "en") { success, _ -> answer = success } }
        idleUntil { answer != null }
        // Exactly one recorded call, carrying the photo path and the language as given.
        assertEquals(listOf(listOf<Any?>("/cache/camera/1.jpg", "en")), calls)
        assertEquals(true, answer)
        assertEquals("menu", vm.result.value!!.txtcontent)
    }

    @Test
    fun cameraTranslateReportsAPhotoWithoutTextAsFailed() {
        val calls = mutableListOf<List<Any?>>()
        val vm = CameraTransViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "ocrImage", RCOcrBean(), calls))
        var answer: Boolean? = null
        vm.launch { vm.ocr("/cache/camera/2.jpg", "en") { success, _ -> answer = success } }
        idleUntil { answer != null }
        // The OCR answer has no txtcontent, so the job reports failure and result is never set.
        assertEquals(false, answer)
        assertNull(vm.result.value)
    }

    @Test
    fun arTranslateRecognisesTheFrameAndKeepsTheText() {
        val calls = mutableListOf<List<Any?>>()
        val vm = ARTransViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "ocrImage", RCOcrBean(txtcontent = "exit"), calls))
        var answer: Boolean? = null
        // Unlike the camera model's job, ocr is called here without wrapping it in launch.
        vm.ocr("/cache/ar/1.jpg", "en") { success, _ -> answer = success }
        idleUntil { answer != null }
        assertEquals(listOf(listOf<Any?>("/cache/ar/1.jpg", "en")), calls)
        assertEquals("exit", vm.result.value!!.txtcontent)
    }

    @Test
    fun simultaneousInterpretationSavesTheRecordingAsWavWithBothTexts() {
        // The event key is decoded at run time, and the observer on it catches the saved
        // recording.
        val key = StringDecoder.decode(byteArrayOf(-122, -13, -108, -23, -103, -1, -114, -3, -120, -30, -110, -11, -97, -7, -99), byteArrayOf())
        var saved: RCEvent.Recording? = null
        LiveEventBus.get<RCEvent.Recording>(key).observeForever { saved = it }
        val writer = RecordFileWriter()
        writer.createRecordFile("task1")
        // 3200 bytes of audio. The WAV made from them is expected to be 3244 bytes, adding the
        // 44-byte header of a standard WAV file.
        writer.writeByteToFile(ByteArray(3200) { 1 })
        Thread.sleep(5) // the recording and its WAV are both named by the millisecond (their suffixes are hidden)
        writer.saveRecord("task1", "en", "zh", "hello", "ni hao")
        // The wait covers the file's length as well as the event, so the assertions below see the
        // finished file.
        idleUntil { saved != null && File(saved!!.ocrResultBean.originalFile).length() == 44L + 3200 }
        val result = saved!!.ocrResultBean
        assertEquals(listOf("hello", "ni hao", "en", "zh"), listOf(result.selectContent, result.translateContent, result.fromLanguage, result.toLanguage))
        assertEquals(44L + 3200, File(result.originalFile).length())
    }

    @Test
    fun firstAidKitOpensAPhraseAndClosesItOnASecondClick() {
        val vm = FirstAidKitVM()
        val reported = mutableListOf<Int>()
        vm.selectionListener = { reported.add(it) }
        val row = android.view.View(RuntimeEnvironment.getApplication())
        // A first click on row 2 opens it and reports 2. A second click on the same row closes it,
        // reports 0 and leaves selectedIndex at -1, so the reported value and selectedIndex differ
        // once nothing is open.
        vm.onItemClickListener.onItemClick(vm, 2, row)
        vm.onItemClickListener.onItemClick(vm, 2, row)
        assertEquals(listOf(2, 0), reported)
        assertEquals(-1, vm.selectedIndex)
    }
}
