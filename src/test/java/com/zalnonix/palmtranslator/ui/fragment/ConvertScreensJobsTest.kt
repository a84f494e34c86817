/*
 * Runs the jobs of two conversion view models against repositories made by the repository() helper
 * and a dynamic proxy, then waits with idleUntil. The first test converts a raw photo through a
 * stubbed quickTransform and checks that the downloaded file ends up in the DCIM directory. The
 * second checks that the progress callback passed to quickTransform reaches the view model's
 * progress LiveData.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The image convert and quick transform pages' jobs, through their view models as the pages start them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConvertScreensJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun rawImageConvertedByTheServerIsSavedToTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
        val raw = folder.newFile("photo.dng").apply { writeText("raw") }
        val converted = folder.newFile("photo.jpg").apply { writeText("jpeg") }
        val calls = mutableListOf<List<Any?>>()
        // The stub returns one result whose downloadFile is the local photo.jpg, and calls records
        // the arguments of each quickTransform call.
        val answer = listOf(RCOcrResultBean(recordId = "").apply { downloadFile = converted.path })
        val vm = SingleImageConvertViewModel(repository(OcrRepository::class.java, "quickTransform", answer, calls))

        vm.convert(raw.path, 0, 0, 0, "jpg", 9)
        // Waits until progress reaches 100, the value the next assertion requires.
        idleUntil { vm.progress.value == 100 }

        assertEquals(100, vm.progress.value)
        // Of the recorded arguments, the first four show the raw path, the format jpg, type
        // RawToOther and output name photo.jpg reaching quickTransform.
        assertEquals(listOf(raw.path, "jpg", RCOcrType.RawToOther, "photo.jpg"), calls.single().take(4))
        // The copy saved under FileUtils.dcimDirectoryPath keeps the name photo.jpg and the
        // downloaded content.
        assertEquals("jpeg", File(FileUtils.dcimDirectoryPath, "photo.jpg").readText())
    }

    @Test
    fun quickTransformShowsTheConversionProgressOnThePage() {
        val seen = mutableListOf<Int>()
        // The proxy answers quickTransform alone: it calls the tenth argument, the progress
        // callback, with 40 and returns one result. Every other method returns null.
        val ocr = java.lang.reflect.Proxy.newProxyInstance(OcrRepository::class.java.classLoader, arrayOf(OcrRepository::class.java)) { _, method, args ->
            if (method.name == "quickTransform") {
                @Suppress("UNCHECKED_CAST") (args[9] as (Int) -> Unit)(40)
                listOf(RCOcrResultBean(recordId = "r"))
            } else null
        } as OcrRepository
        // LocalRepository comes from repository() with no canned answers and an empty call list.
        val vm = QuickTransformViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()), ocr)
        vm.progress.observeForever { seen.add(it) }
        // Only the type, input path and file type are given, and the other arguments are null.
        vm.quickTransForm(RCOcrType.Pdf2Word, "/in/a.pdf", null, RCFileType.DOC, null, null, null, null)
        idleUntil { seen.isNotEmpty() }
        // Exactly one value, 40, reaches the observer, so the view model passes the callback's
        // value on unchanged.
        assertEquals(listOf(40), seen)
    }
}
