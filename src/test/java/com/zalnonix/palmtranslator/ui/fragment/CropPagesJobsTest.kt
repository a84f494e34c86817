/*
 * Tests five jobs of the crop, word-check, ticket and filter pages under Robolectric, each by
 * driving the real view, dialog or view model directly. Each test builds its own input: a small
 * PNG in the cache directory, a plain bean, or a fake repository from the shared `repository`
 * helper, which answers chosen method names and appends each called name to a list. Where work
 * runs off the test's own call, `idleUntil` waits for a visible result before asserting. The only
 * state shared between tests is app-wide: `ViewUtils.app` and MMKV, which the ticket test sets up
 * before it builds its dialog.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.EditTicketDialog
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.ui.view.CropView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.ui.dialog.FilterDialog
import kotlinx.coroutines.job
import com.zalnonix.palmtranslator.themedActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropPagesJobsTest {

    // The crop-more page's back button takes edits back one by one; its reset button restores the picture as it came
    @Test
    fun editsOfAPageToCropAreUndoneOneByOneAndReset() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "page.png")
        // Writes a blank 40x20 PNG so that `setData` has a real file to decode.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // `isCropAll = true` starts the page as a whole-picture crop with no corner points, which
        // is the state the undo and reset steps must bring back.
        val page = RCOcrResultBean(ocrType = RCOcrType.CameraWords, recordId = "", originalFile = picture.path, isCropAll = true)
        // Lays the view out at 200x200 by hand, because a view that is never laid out has no size
        // for drawing or touches.
        val cropView = CropView(app).apply { layout(0, 0, 200, 200) }
        cropView.setData(page)
        // The first edit is a turn, which the assertion below reads as `page.rotate == 90`.
        cropView.rotate()
        // Runs one drawing pass into an off-screen 200x200 bitmap before any touch is sent.
        cropView.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        // Sends a drag that goes down at (1,1), moves to (30,30) and lifts there: the second edit,
        // which turns the whole-picture crop into four corner points.
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, xy) ->
            cropView.onTouchEvent(MotionEvent.obtain(0, 0, action, xy, xy, 0))
        }
        // After both edits the page holds the turn, a corner crop and four points.
        assertEquals(listOf(90, false, 4), listOf(page.rotate, page.isCropAll, page.points.size))
        // The first undo takes back only the drag: the points are cleared and `isCropAll` returns
        // to true, while the turn stays at 90.
        cropView.undo()
        assertEquals(listOf(90, true, 0), listOf(page.rotate, page.isCropAll, page.points.size))
        // The second undo takes back the turn.
        cropView.undo()
        assertEquals(0, page.rotate)
        // `rotateLeft` makes a fresh edit so that `reset` has something to undo; the assertion
        // then shows the page as it came in, with no turn, a whole-picture crop and no points.
        cropView.rotateLeft()
        cropView.reset()
        assertEquals(listOf(0, true, 0), listOf(page.rotate, page.isCropAll, page.points.size))
    }

    // The word-check page keeps the words chosen on a page in the record it loaded
    @Test
    fun wordsChosenOnACheckedPageAreSavedInItsRecord() {
        // One word is selected and one is not, and `recordId` matches the id that `loadRecord` is
        // asked for.
        val page = RCOcrResultBean(recordId = "r1", wordsPosition = listOf(RCWordsPosition(words = "a", selected = true), RCWordsPosition(words = "b")))
        val calls = mutableListOf<String>()
        // The fake answers `getRecordById` with a record that holds this page and
        // `insertOrUpdateRecord` with Unit, and it records every called method name in `calls`.
        val local = repository(LocalRepository::class.java, mapOf("getRecordById" to RCOcrRecordBean(ocrResult = listOf(page)), "insertOrUpdateRecord" to Unit), calls)
        // The OCR repository fake has no answers, and its call list is discarded.
        val vm = RCCheckTextFragment.CheckTextViewModel(local, repository(OcrRepository::class.java, emptyMap(), mutableListOf()))
        vm.loadRecord("r1", arrayListOf(page.id))
        // `loadRecord` finishes later, so the test waits for `recordLive` before applying the
        // selection.
        idleUntil { vm.recordLive.value != null }
        var done = false
        vm.applySelection(page) { done = true }
        idleUntil { done }
        // The exact list shows one read followed by one write, in that order and with nothing
        // else.
        assertEquals(listOf("getRecordById", "insertOrUpdateRecord"), calls)
    }

    // A custom ticket field is renamed unless another field already has the name
    @Test
    fun aTicketFieldIsRenamedOnlyToANameNoOtherFieldHas() {
        val app = RuntimeEnvironment.getApplication()
        // The dialog is built only after `ViewUtils.app` and MMKV are ready.
        ViewUtils.app = app
        MMKV.initialize(app)
        val fields = listOf(RCTicketInfo("Date", "1"), RCTicketInfo("Total", "2"))
        val renamed = mutableListOf<Pair<String, Int>>()
        val dialog = EditTicketDialog(app, EditViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()), Gson())) { title, position -> renamed.add(title to position) }
        // The dialog edits the field at position 1, "Total".
        dialog.setData("Total", fields, 1)
        // "Date" is already the name at position 0, so this confirm must not reach the callback.
        dialog.binding.editText.setText("Date")
        dialog.binding.subtitleText.performClick()
        // "Sum" is free, so this confirm reports once with the new title and the same position.
        dialog.binding.editText.setText("Sum")
        dialog.binding.subtitleText.performClick()
        assertEquals(listOf("Sum" to 1), renamed)
    }

    // A page cropped by a slanted outline keeps the rectangle inside it: its top edge under the lower top corner
    @Test
    fun aSlantedCropKeepsTheRectangleInsideItsCorners() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // The corners are fractions of the bitmap in the order top-left, top-right, bottom-right,
        // bottom-left; on 100x100 they fall at (25,25), (75,50), (75,75) and (25,75).
        val corners = listOf(PointF(0.25f, 0.25f), PointF(0.75f, 0.5f), PointF(0.75f, 0.75f), PointF(0.25f, 0.75f))
        val points = runBlocking { BitmapUtils.getCropPoints(bitmap, false, corners) }!!
        // The top edge takes the lower of the two top corners, max(25, 50) = 50, so the kept
        // rectangle spans x 25..75 and y 50..75.
        assertEquals(listOf(Point(25, 50), Point(75, 50), Point(75, 75), Point(25, 75)), points.toList())
    }

    /**
     * A FilterDialog opened on a path with no file behind it must finish its work without any
     * exception reaching the thread.
     */
    @Test
    fun theFilterStripOfAPictureThatCannotBeReadDoesNotCrashThePage() {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        // Swaps in a handler that collects uncaught exceptions instead of ending the run; the
        // `finally` block puts the old handler back so later tests keep it.
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val activity = themedActivity()
            // `missing.png` is never written, so the picture cannot be read.
            FilterDialog(activity, File(activity.filesDir, "missing.png").path, RCFilter.Original, true) {}
            // Waits until every coroutine started in the activity's `lifecycleScope` has ended, so
            // any failure in that work has already happened before the assertion.
            idleUntil { activity.lifecycleScope.coroutineContext.job.children.none() }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }
}
