package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.view.CropView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropPagesJobsTest {

    // The crop-more page's back button takes edits back one by one; its reset button restores the picture as it came
    @Test
    fun editsOfAPageToCropAreUndoneOneByOneAndReset() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "page.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = RCOcrResultBean(ocrType = RCOcrType.CameraWords, recordId = "", originalFile = picture.path, isCropAll = true)
        val cropView = CropView(app).apply { layout(0, 0, 200, 200) }
        cropView.setData(page)
        cropView.rotate()
        cropView.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f).forEach { (action, xy) ->
            cropView.onTouchEvent(MotionEvent.obtain(0, 0, action, xy, xy, 0))
        }
        assertEquals(listOf(90, false, 4), listOf(page.rotate, page.isCropAll, page.points.size))
        cropView.undo()
        assertEquals(listOf(90, true, 0), listOf(page.rotate, page.isCropAll, page.points.size))
        cropView.undo()
        assertEquals(0, page.rotate)
        cropView.rotateLeft()
        cropView.reset()
        assertEquals(listOf(0, true, 0), listOf(page.rotate, page.isCropAll, page.points.size))
    }
}
