/*
 * Serves the server's file-task flow from the local server. Task creation returns a task id, the
 * upload is acknowledged, and the query reports "done" with both texts and a link to a file
 * holding three bytes. The view model gets two repositories built by the repository helper. The
 * saved list is expected to hold one entry once the job finishes. imageTrans runs the job while
 * the test polls progressState for 100 and then lets delayed work run. The assertions check that
 * the bean now holds both texts, the crop path and a downloaded copy of the served file.
 */
package com.hd.trans

import android.app.Application
import android.os.Looper
import com.hd.trans.ui.base.TransInit
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.fragment.CropTranViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Photo translate: the cropped photo is translated by the server's file task and kept as a record with both texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoTranslateJobTest {
    private fun answer(path: String, body: ByteArray) = LocalServer.answer(path, null) { body }

    @Test
    fun photoIsTranslatedByTheServerAndSavedWithBothTexts() {
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication())
        val app = TransInit.getTransApplicationContext() as Application // the module keeps the first context it is given
        // ViewUtils.app and MMKV both need the application before the view model uses them. MMKV
        // requires initialize before any instance is opened.
        ViewUtils.app = app
        MMKV.initialize(app)
        // The photo's bytes carry no meaning here. The test only checks that its path comes back
        // as the crop file.
        val photo = File(app.cacheDir, "menu.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // handle returns the full local URL, which the query answer hands back as the translated
        // file to download.
        val translated = answer("/files/menu_zh.jpg", byteArrayOf(4, 5, 6))
        answer("/task_create", "\"t1\"".toByteArray())
        answer("/task_upload", """{"code":200,"msg":"","data":{}}""".toByteArray())
        // The status is already "done" on the first query, so the job can finish without further
        // polling rounds.
        answer("/task_query", """{"code":200,"msg":"","data":{"status":"done","original":"menu","translation":"菜单","files":["$translated"]}}""".toByteArray())
        val saved = mutableListOf<List<Any?>>()
        val vm = CropTranViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", null, saved),
            repository(OcrRepository::class.java, "saveImageTransCropFile", photo.path, mutableListOf()))
        val bean = RCOcrResultBean(ocrType = RCOcrType.CameraTranslate, recordId = "")

        vm.imageTrans(bean, "en", "zh")
        // This polls up to 300 rounds, about 15 seconds, idling the main looper first so progress
        // updates posted there are applied.
        for (i in 0 until 300) {
            if (vm.progressState.value == 100) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Advancing the clock 250 ms runs work posted with a delay after progress reached 100,
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))

        assertEquals(RCOcrType.CameraTranslate, vm.recordResult.value!!.ocrType)
        // The same bean passed to imageTrans is read back, so the job fills in its fields in
        // place.
        assertEquals(listOf("menu", "菜单", photo.path), listOf(bean.selectContent, bean.translateContent, bean.cropFile))
        assertEquals(listOf<Byte>(4, 5, 6), File(bean.downloadFile!!).readBytes().toList())
        // Exactly one save is expected, so the record is stored once, not once per step.
        assertEquals(1, saved.size)
    }
}
