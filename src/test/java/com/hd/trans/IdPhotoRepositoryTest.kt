package com.hd.trans

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnonix.palmtranslator.PalmTranslatorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** ID photo: the component's IdPhotoRepoImpl reads the sizes from the server on this machine and uploads the photo to be cut. */
@RunWith(RobolectricTestRunner::class)
class IdPhotoRepositoryTest {
    private fun answer(path: String, type: String, body: (ByteArray) -> ByteArray) = LocalServer.answer(path, type, body)

    @Test
    fun readsTheSizesAndUploadsThePhoto() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        val photo = File(app.cacheDir, "face.jpg")
        // A 300 × 400 red JPEG at quality 90 is written to the cache folder as the photo to
        // upload.
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        var uploaded = 0
        // /api/time answers code 0.
        answer("/api/time", "application/json") { "{\"code\":0}".toByteArray() }
        // This returns the full address of a path that answers 200 with no body (-1). The mask
        // answer points photo_image at it.
        val cutUrl = LocalServer.handle("/files/cut.jpg") { exchange -> exchange.sendResponseHeaders(200, -1); exchange.close() }
        answer("/api/v4/sub/idphoto/mask", "application/json") {
            // Records how many request bytes the mask endpoint received.
            uploaded = it.size
            "{\"code\":10000,\"source_id\":1,\"photo_spec\":2,\"photo_image\":\"$cutUrl\",\"photo_size\":[295,413]}".toByteArray()
        }
        answer("/api/v4/sub/idphoto/spec", "application/json") {
            "{\"code\":10000,\"data\":[{\"spec\":7,\"tab\":1}]}".toByteArray()
        }
        val repo = app.component.getIdPhotoRepository()
        // The spec answer lists one entry, with tab 1.
        assertEquals(1, runBlocking { repo.getSpec(null) }.data.single().tab)
        // The cut photo is saved under a name made from hidden strings (an empty name: the files folder), so the save fails
        runCatching { runBlocking { repo.getMask("", "", photo.absolutePath, "blue", 295, 413) } }
        // More than 1000 bytes means the request carried the photo.
        assertTrue(uploaded > 1000)
    }
}
