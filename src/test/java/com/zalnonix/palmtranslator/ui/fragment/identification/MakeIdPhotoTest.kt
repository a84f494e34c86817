package com.zalnonix.palmtranslator.ui.fragment.identification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy

/**
 * ID photo: the cut photo of a spec is made once per background colour of the spec, at the spec's pixel size.
 * (Which colour fills the background is chosen by hidden colour names, and the resized cut keeps its transparency only
 * under a hidden file name, so the colours themselves cannot be told apart here.)
 */
@RunWith(RobolectricTestRunner::class)
class MakeIdPhotoTest {
    @Test
    fun onePhotoPerBackgroundColourAtTheSpecSize() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        val cut = File(app.cacheDir, "cut.png")
        // The source is 300×400, which differs from the spec's 295×413, so the size checks below
        // show a real resize.
        cut.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The server's cut: the mask call answers the cut photo's path (a custom size is cut by width and height)
        val calls = mutableListOf<String>()
        // Every repository method answers with the cut file's path, and calls records which
        // methods were used.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IdPhotoRepository::class.java)) { _, method, _ ->
            calls += method.name
            cut.absolutePath
        } as IdPhotoRepository
        val viewModel = MakeIdPhotoFragment.MakeIdPhotoViewModel(repo, app.component.getLocalRepository(), app.component.getOcrRepository())

        // Spec id 0 is the custom case, which is expected to use getCustomMask.
        viewModel.getMask(cut.absolutePath, SpecInfo(0, name = "custom", width = 295, height = 413, colors = listOf("blue", "white")))
        // The work finishes off the main thread and posts its result, so this polls up to 100 × 50
        // ms, about 5 s, idling the main looper each time.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.result.value != null) break
            Thread.sleep(50)
        }

        assertEquals(listOf("getCustomMask"), calls)
        val photos = viewModel.result.value!!
        // The keys follow the spec's colour order, one photo per colour.
        assertEquals(listOf("blue", "white"), photos.keys.toList())
        photos.values.forEach {
            val photo = BitmapFactory.decodeFile(it)
            assertEquals(295 to 413, photo.width to photo.height)
        }
    }
}
