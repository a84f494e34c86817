/*
 * Checks the counting model list and model download against a local server. answer serves a fixed
 * body for a path, ModelManager is pointed at a count folder under the app's files directory, and
 * a listener records each callback as a string in heard so the order of events can be asserted.
 * One test downloads a model through the mask page's view model, one cuts the download short, and
 * one adds the mask page with an empty list so that it fetches the list itself.
 */
package com.hd.trans

import androidx.core.os.bundleOf
import com.zalnonix.palmtranslator.asOnApi24
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.installWithATestCertificate
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Object counting: the camera page's mask loads the model list from the server and downloads the chosen model before counting. */
@RunWith(RobolectricTestRunner::class)
class CountModelDownloadTest {
    /**
     * The same body goes back for every request, whatever the request carried.
     */
    private fun answer(path: String, type: String, body: ByteArray) = LocalServer.answer(path, type) { body }

    @Test
    fun modelListIsLoadedAndTheChosenModelDownloaded() {
        val context = RuntimeEnvironment.getApplication()
        answer("/api/count_models", "application/json",
            """[{"modelId":1,"key":"steel_tube","name":"Steel tube","modelLabel":"tube","colorHex":"#FF0000","shape":0}]""".toByteArray())
        // These four bytes are the whole model, so the stored file must be 4 bytes long after the
        // download.
        answer("/api/count_model", "application/octet-stream", byteArrayOf(1, 2, 3, 4))
        // Called before the listener and the requests, so each test starts from the same storage
        // folder.
        ModelManager.initialize(File(context.filesDir, "count").path)
        val heard = mutableListOf<String>()
        ModelManager.setOnModeManageListener(object : ModelManager.ModeManageListener {
            override fun onPrepareDownload() { heard += "prepare" }
            override fun onDownloadComplete() { heard += "list" }
            override fun onDownloadError(errorCode: Int) { heard += "listError $errorCode" }
            override fun onModelDownloadStart(position: Int) { heard += "start $position" }
            override fun onModelDownloadFailed(position: Int, reasonCode: Int) { heard += "failed $reasonCode" }
            override fun onModelClick(position: Int) { heard += "ready $position" }
            override fun onModelRemoved(position: Int) {}
        })

        ModelManager.requestModelList(context)
        // idleUntil keeps the looper running until the listener has reported the list.
        idleUntil { "list" in heard }
        assertEquals(listOf("Steel tube"), ModelManager.modelList.map { it.name })

        val model = ModelManager.modelList[0]
        assertTrue(model.needsDownload())
        PictureCountConfig.modelBean = model
        ImageCountMaskFragment.ImageCountViewModel().selectModel(context, RCOcrType.SteelTubeCount)
        idleUntil { "ready 0" in heard }
        // The whole callback order is checked: preparation and list first, then the start and
        // readiness of position 0, with no failure or error between them.
        assertEquals(listOf("prepare", "list", "start 0", "ready 0"), heard)
        assertFalse(model.needsDownload())
        assertEquals(4L, File(ModelManager.getModelFileStorePath(model)).length())
    }

    @Test
    fun aCutOffModelDownloadLeavesTheModelToDownload() {
        val context = RuntimeEnvironment.getApplication()
        answer("/api/count_models", "application/json",
            """[{"modelId":2,"key":"cut_tube","name":"Cut tube","modelLabel":"tube","colorHex":"#FF0000","shape":0}]""".toByteArray())
        // 10 bytes promised, 4 sent, then the connection drops
        LocalServer.handle("/api/count_model") { exchange ->
            exchange.sendResponseHeaders(200, 10)
            exchange.responseBody.write(byteArrayOf(1, 2, 3, 4))
            exchange.responseBody.flush()
            exchange.close()
        }
        ModelManager.initialize(File(context.filesDir, "count").path)
        val heard = mutableListOf<String>()
        ModelManager.setOnModeManageListener(object : ModelManager.ModeManageListener {
            override fun onPrepareDownload() {}
            override fun onDownloadComplete() { heard += "list" }
            override fun onDownloadError(errorCode: Int) { heard += "listError $errorCode" }
            override fun onModelDownloadStart(position: Int) {}
            override fun onModelDownloadFailed(position: Int, reasonCode: Int) { heard += "failed $reasonCode" }
            override fun onModelClick(position: Int) { heard += "ready $position" }
            override fun onModelRemoved(position: Int) {}
        })
        ModelManager.requestModelList(context)
        idleUntil { "list" in heard }
        // Position 0 is the only model in the list just loaded.
        ModelManager.requestDownloadModel(context, 0)
        // Waits for any second callback, so success or failure ends the wait; the assertion then
        // requires the failure with reason -1.
        idleUntil { heard.size > 1 }
        assertEquals(listOf("list", "failed -1"), heard)
        // A short body must leave the model marked as still to download.
        assertTrue(ModelManager.modelList[0].needsDownload())
    }

    @Test
    fun theMaskPageWithNoModelsAsksTheServerForTheList() = asOnApi24 {
        val context = RuntimeEnvironment.getApplication()
        answer("/api/count_models", "application/json",
            """[{"modelId":3,"key":"steel_bar","name":"Steel bar","modelLabel":"bar","colorHex":"#FF0000","shape":0}]""".toByteArray())
        ModelManager.initialize(File(context.filesDir, "count").path)
        // Clearing the list after initialize makes the page find no models, the case that sends it
        // to the server.
        ModelManager.modelList.clear()
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(ContainerNewActivity::class.java).setup().get()
        // the page's argument key is hidden (""): the counting type it opens on is stored there
        val page = ImageCountMaskFragment().apply { arguments = bundleOf("" to RCOcrType.SteelTubeCount) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The fragment asks for the list on its own once committed; the wait ends when any model
        // has arrived.
        idleUntil { ModelManager.modelList.isNotEmpty() }
        assertEquals(listOf("Steel bar"), ModelManager.modelList.map { it.name })
    }
}
