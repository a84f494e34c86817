/*
 * Tests the jobs of the RC* screens through the view models they call. Most tests use the
 * `repository` form that answers one named method with a fixed value and records the argument list
 * of each call to it. Each test then runs one action, waits with `idleUntil` when the result comes
 * later, and checks both what reached the fake and what the view model published. `setUp` sets
 * `ViewUtils.app` and initializes MMKV before every test, so code that uses them finds them ready.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CheckedListeners
import com.zalnonix.palmtranslator.R
import android.widget.RadioGroup
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.ui.view.CropView
import com.zalnonix.palmtranslator.ui.view.GraffitiView
import android.graphics.Bitmap
import android.graphics.Canvas
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import android.view.MotionEvent
import java.io.File
import org.junit.Assert.assertTrue
import com.zalnonix.palmtranslator.repository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.widget.FrameLayout
import android.os.Looper
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.zalnonix.palmtranslator.themedActivity

/** The jobs of the RC* screens, through the view models the screens call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RCScreensJobsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun aPdfPickedForAWatermarkBecomesARecordOfItsPagesWithItsPassword() {
        // These two page results are what the fake `pdf2ImagePreview` returns; both start with an
        // empty `recordId`.
        val pages = listOf(RCOcrResultBean(ocrType = RCOcrType.PdfWatermark, recordId = "", originalFile = "/p0.jpg"),
            RCOcrResultBean(ocrType = RCOcrType.PdfWatermark, recordId = "", originalFile = "/p1.jpg"))
        val saved = mutableListOf<List<Any?>>()
        val vm = SearchPDFViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", Unit, saved),
            repository(OcrRepository::class.java, "pdf2ImagePreview", pages, mutableListOf()))
        // The arguments are the PDF path, its password and the job type.
        vm.edit("/docs/contract.pdf", "1234", RCOcrType.PdfWatermark)
        idleUntil { vm.recordClickLive.value != null }
        val record = vm.recordClickLive.value!!
        // The name is the file name without its folder or `.pdf` extension; `childSize` 2 matches
        // the two pages returned.
        assertEquals(listOf("contract", RCOcrType.PdfWatermark, "/docs/contract.pdf", "1234", 2),
            listOf(record.recordName, record.ocrType, record.pdfConfig.pdfPath, record.pdfConfig.password, record.childSize))
        // The record is saved exactly once, as the first argument of `insertOrUpdateRecord`.
        assertEquals(record, saved.single()[0])
        // The returned page objects themselves are changed to point at the new record's id.
        assertEquals(listOf(record.id, record.id), pages.map { it.recordId })
    }

    @Test
    fun aSignatureDrawnOnThePadIsSavedAsAPictureOfThePad() {
        val app = RuntimeEnvironment.getApplication()
        // The pad is laid out at 200x100 so the stroke and the saved picture have a size.
        val pad = GraffitiView(app).apply { layout(0, 0, 200, 100) }
        // One stroke along y = 50 goes down at x = 10, moves to 90 and lifts at 150.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 90f, MotionEvent.ACTION_UP to 150f).forEach { (action, x) ->
            pad.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))
        }
        val saved = mutableListOf<List<Any?>>()
        var done = false
        val vm = RCCreateSignFragment.CreateSignViewModel(repository(LocalRepository::class.java, "saveSign", Unit, saved))
        vm.insertSign(pad) { done = true }
        idleUntil { done }
        // `saveSign` is called once, with the RCSign as its first argument.
        val sign = saved.single()[0] as RCSign
        // The saved size is the pad's full 200x100, not the extent of the stroke.
        assertEquals(listOf(200, 100), listOf(sign.width, sign.height))
        // The picture file exists and is not empty.
        assertTrue(File(sign.path).length() > 0)
    }

    @Test
    fun aPreviewedImageToRecognizeAgainIsSavedBeforeItsResultPageOpens() {
        val page = RCOcrResultBean(ocrType = RCOcrType.CameraWords, recordId = "r1", originalFile = "/p0.jpg")
        val saved = mutableListOf<List<Any?>>()
        var opened = false
        // The callback reads `saved` at the moment it runs, so `opened` becomes true only if the
        // save came before the result page opens.
        RecordViewModel(repository(LocalRepository::class.java, "saveOcrResultArray", Unit, saved))
            .saveResult(page) { opened = saved.isNotEmpty() }
        idleUntil { opened }
        // `saveOcrResultArray` receives an array that holds exactly this page.
        assertEquals(listOf(page), (saved.single()[0] as Array<*>).toList())
    }

    @Test
    fun aCardSideTurnedAndCroppedOnTheCropPageIsSavedWithItsTurnAndCorners() {
        // Makes the same edits as the crop-more test, a turn and then a corner drag, here on an ID
        // card's front side.
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "card.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val side = RCOcrResultBean(ocrType = RCOcrType.PapersIdForeground, recordId = "r1", originalFile = picture.path)
        val cropView = CropView(app).apply { layout(0, 0, 200, 200) }
        cropView.setData(side)
        cropView.rotate()
        cropView.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, xy) ->
            cropView.onTouchEvent(MotionEvent.obtain(0, 0, action, xy, xy, 0))
        }
        val saved = mutableListOf<List<Any?>>()
        val record = RCOcrRecordBean(ocrType = RCOcrType.PapersIdForeground, ocrResult = listOf(side))
        // The fake `saveImage` answers an empty record, yet the check below expects `result` to be
        // the record passed in.
        val vm = CropTicketViewModel(repository(LocalRepository::class.java, "saveImage", RCOcrRecordBean(), saved))
        // `saveResult` runs inside the view model's own scope.
        vm.launch { vm.saveResult(record, false) }
        idleUntil { vm.result.value != null }
        val savedSide = saved.single()[0] as RCOcrResultBean
        // The side that reaches `saveImage` keeps the turn of 90, the corner crop and its four
        // points.
        assertEquals(listOf(90, false, 4), listOf(savedSide.rotate, savedSide.isCropAll, savedSide.points.size))
        assertEquals(record, vm.result.value)
    }

    @Test
    fun theOfflineChoiceOfTheSettingsPageIsStoredAndReadBack() {
        val group = RadioGroup(RuntimeEnvironment.getApplication())
        // The listener is called directly with a bare RadioGroup, so only the checked id decides
        // the stored mode.
        CheckedListeners.offlineListener.onCheckedChanged(group, R.id.radio_is_vip)
        // `radio_is_vip` stores offline mode as on, and `radio_non_vip` turns it off again.
        assertTrue(AppPreferences.readOfflineMode())
        CheckedListeners.offlineListener.onCheckedChanged(group, R.id.radio_non_vip)
        assertEquals(false, AppPreferences.readOfflineMode())
    }

    @Test
    fun aLaidOutPageOfThePreviewPagerOpensNothingUntilTapped() {
        val activity = themedActivity()
        // A FrameLayout set as the content view stands in for the pager's container.
        val pager = FrameLayout(activity)
        activity.setContentView(pager)
        val adapter = ImagePageAdapter(activity)
        adapter.resetData(listOf(RCOcrResultBean(recordId = "r1", originalFile = "/files/page.png")))
        // Builds the page view for position 0, and no tap is sent afterwards.
        adapter.instantiateItem(pager, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // No activity was started, so laying the page out opened nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
