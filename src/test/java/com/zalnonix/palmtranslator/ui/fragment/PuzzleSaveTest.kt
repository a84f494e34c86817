/*
 * Checks that saving a puzzle renders its pages as images and makes a record of them. A
 * PuzzleLayout is filled with three copies of a 40 by 60 PNG and set to two-rows mode. It is then
 * measured and laid out at 210 pixels wide before savePuzzle is called. The LocalRepository proxy
 * captures the page paths passed to createRecord and returns a prepared record. The test polls
 * until record is set, then checks both the record and the number of page images.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.view.PuzzleLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** Saving a puzzle writes one image per page and makes a record of them, which the page then opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PuzzleSaveTest {

    @Test
    fun savingThePuzzleMakesARecordOfOneImagePerPage() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
        val image = File(app.cacheDir, "page.png")
        // A blank 40 by 60 bitmap is written as PNG so the layout has a real image file to load.
        image.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val layout = PuzzleLayout(app)
        // The same file is used three times, giving three images.
        layout.setData(listOf(image.path, image.path, image.path))
        layout.mode = PuzzleLayout.Mode.TWO_ROWS
        // Width is fixed at 210 and height is unspecified, so the layout chooses its own height.
        // layout() then gives the view those measured bounds before it is saved.
        layout.measure(View.MeasureSpec.makeMeasureSpec(210, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        val saved = RCOcrRecordBean("puzzle", RCOcrType.CameraWords)
        var pagePaths: List<*>? = null
        // createRecord has its first argument captured and returns saved. Every other method
        // returns Unit.
        val repository = Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, args ->
            if (method.name == "createRecord") pagePaths = args[0] as List<*>
            if (method.name == "createRecord") saved else Unit
        } as LocalRepository
        val vm = RCV550PuzzleFragment.V550PuzzleViewModel(repository)
        // A current record is set before saving.
        vm.currentRecord = RCOcrRecordBean("scan", RCOcrType.CameraWords)
        vm.savePuzzle(layout)
        // The save is awaited in real time for up to ten seconds, idling the main looper on each
        // pass.
        val end = System.currentTimeMillis() + 10_000
        while (vm.record.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(saved, vm.record.value)
        // Three images in two-rows mode are expected to give two page images.
        assertEquals(2, pagePaths?.size)
    }
}
