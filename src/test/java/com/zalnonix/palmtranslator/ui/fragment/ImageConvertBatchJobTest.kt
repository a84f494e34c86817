/*
 * Covers the batch image-convert page in two tests. The first runs ConvertBlock inside the view
 * model's scope over three PictureConvertInfo entries. A fake OcrRepository answers every
 * `quickTransform` call with one result that points at an existing `a.jpg`, and it records each
 * call's arguments. The test then checks that progress reaches 100 and which paths were sent. The
 * second test shows ImageTypeDialog and checks the wheel's starting item and the value handed to
 * the confirm callback.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.dialog.ImageTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The batch image convert page's job (ImageConvertFragment's type pick and convert button), through its dialog, view model and ConvertBlock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageConvertBatchJobTest {
    /**
     * TemporaryFolder gives each test fresh files and removes them afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun everyPictureOfTheBatchIsConvertedAndTheProgressEnds() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
        // Both inputs and the converted output are real files with small text contents.
        val first = folder.newFile("a.dng").apply { writeText("raw") }
        val second = folder.newFile("b.dng").apply { writeText("raw") }
        val converted = folder.newFile("a.jpg").apply { writeText("jpeg") }
        val calls = mutableListOf<List<Any?>>()
        // Every `quickTransform` call gets this same list, whose `downloadFile` points at the
        // existing `a.jpg`.
        val answer = listOf(RCOcrResultBean(recordId = "").apply { downloadFile = converted.path })
        val vm = ImageConvertViewModel(repository(OcrRepository::class.java, "quickTransform", answer, calls))
        // The third entry is built with no path, beside the two real pictures.
        val pictures = listOf(PictureConvertInfo(first.path), PictureConvertInfo(second.path), PictureConvertInfo())

        // The block runs inside the view model's own coroutine scope, and `progress` is read from
        // the view model.
        vm.launch { ConvertBlock(vm, pictures, 9, "jpg", "jpg", RCOcrType.RawToOther).run(this) }
        idleUntil { vm.progress.value == 100 }

        assertEquals(100, vm.progress.value)
        // Only the first argument of each call is compared, as a set, so order and repeats do not
        // matter, and no first argument other than the two real paths is allowed.
        assertEquals(setOf(first.path, second.path), calls.map { it[0] }.toSet())
    }

    @Test
    fun theTypePickTakesTheFirstTypeWhenTheLabelsTypeIsNotOffered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: String? = null
        // the label shows the pictures' own type, which the wheel leaves out, so it starts on the next one
        val dialog = ImageTypeDialog("JPG", "jpg") { picked = it }
        dialog.show(activity.supportFragmentManager, null)
        // Idles the main looper so the DialogFragment's show transaction and view creation run.
        shadowOf(Looper.getMainLooper()).idle()
        // The wheel starts on "PNG".
        assertEquals("PNG", dialog.dataBinding.wheelPublic.selectedItemData)
        // Confirming without turning the wheel hands the starting item to the callback.
        dialog.dataBinding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("PNG", picked)
    }
}
