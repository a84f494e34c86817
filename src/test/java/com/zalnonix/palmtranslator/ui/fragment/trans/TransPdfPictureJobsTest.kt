/*
 * Covers the offline translation packs, the PDF merge list, photo enlarging and saving a repaired
 * photo to the gallery. The pack tests run OfflineTranslatorManager and OfflineLanguageDialog
 * where the model service cannot be had, so each download they start fails. They then check how
 * that failure is reported and recorded. The view model tests pass in repositories built with
 * repository(...) and wait with idleUntil for the published result or for the written file.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.belriza.assistant.manager.OfflineTranslatorManager
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.ui.base.TransInit
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog
import com.zalnonix.palmtranslator.DownloadStateListener
import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.MergePdfVm
import com.zalnonix.palmtranslator.ModelDownloadCallback
import com.zalnonix.palmtranslator.PackageLoadListener
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoSetScaleFragment
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import com.zalnonix.palmtranslator.ui.fragment.pdf.RemoveItemAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import com.zalnonix.palmtranslator.themedActivity

@RunWith(RobolectricTestRunner::class)
class TransPdfPictureJobsTest {

    @Test
    fun offlinePackDownloadReportsItsStateAndAFailedPackStaysToDownload() {
        val manager = OfflineTranslatorManager(RuntimeEnvironment.getApplication())
        var pending: List<ItemData> = emptyList()
        manager.getDownloadedModels(object : PackageLoadListener {
            override fun onSuccess(downloadedModelList: List<ItemData>, notDownloadedModelList: List<ItemData>) {
                pending = notDownloadedModelList
            }

            override fun onError(errorCode: String, e: Exception?) {}
        })
        // pending is read right after getDownloadedModels returns, so the listener must already
        // have run. The first pack that is not yet downloaded supplies the code to download.
        val code = pending.first().code
        val states = mutableListOf<Boolean>()
        val ends = mutableListOf<String>()
        // The listener is set before downloadModel, so both the start (true) and the end (false)
        // of the download are recorded.
        manager.listener = object : DownloadStateListener {
            override fun onDownloadingChanged(downloading: Boolean) { states.add(downloading) }
        }
        // the model service can't be had here, so the download fails
        manager.downloadModel(code, object : ModelDownloadCallback<Void> {
            override fun onSuccess(pkgLanguage: String, obj: Void?) { ends.add("ok $pkgLanguage") }
            override fun onFailure(modelName: String, e: Exception?) { ends.add("failed $modelName") }
            override fun onProgress(modelName: String, loaded: Long, sumSize: Long) {}
        })
        idleUntil { states.size == 2 }
        // A failed download reports true then false, calls onFailure once with the pack's code,
        // and leaves the pack in notDownloadPackage.
        assertEquals(listOf(true, false), states)
        assertEquals(listOf("failed $code"), ends)
        assertTrue(manager.notDownloadPackage.any { it.code == code })
    }

    @Test
    fun aLanguageWhosePackFailsToDownloadIsNotMarkedDownloadedInThePicker() {
        val activity = themedActivity()
        TransInit.setTransApplicationContext(activity.applicationContext)
        // The language database is initialised and given English and Chinese before the dialog
        // that lists them is shown.
        DataBaseMgr.init(activity)
        val en = SolneRoLanguage().apply { name = "English"; translateCode = "en"; firstLetter = "E" }
        val zh = SolneRoLanguage().apply { name = "Chinese"; translateCode = "zh"; firstLetter = "C" }
        DataBaseMgr.getInstance().addLanguages(listOf(en, zh))
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val dialog = OfflineLanguageDialog(en, zh, true, false)
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // English is tapped through the adapter's item listener, at position 0.
        dialog.languageAdapter.onLanguageItemClickListener!!.onItemClick(View(activity), en, 0)
        // the model service can't be had here, so the download fails
        idleUntil { dialog.translatorManager!!.queue.isEmpty() }
        assertFalse(dialog.downloadedCodes.contains("en"))
    }

    @Test
    fun pdfMergeListKeepsTheAddCellLastAndDeletesARow() {
        val vm = MergePdfVm()
        val a = PdfOptionsBean("a.pdf", "/files/a.pdf", null, 10)
        val b = PdfOptionsBean("b.pdf", "/files/b.pdf", "pw", 32)
        vm.addElement(a)
        vm.addElement(b)
        RemoveItemAction(vm, a).invoke()
        // After a and b are added and a is removed, only b remains selected. items ends with an
        // empty PdfOptionsBean as the add cell, and the total size is b's 32 alone.
        assertEquals(listOf(b), vm.selectedFiles)
        assertEquals(listOf(b, PdfOptionsBean()), vm.items)
        assertEquals(32L, vm.calculateTotalSize)
    }

    @Test
    fun photoEnlargeScalesThePhotoAndSavesItAsOneNewRecord() {
        val enlarged = mutableListOf<List<Any?>>()
        val saved = mutableListOf<List<Any?>>()
        val vm = EnlargedPhotoSetScaleFragment.EnlargedViewModel(
            repository(LocalRepository::class.java, "insertOrUpdateRecord", Unit, saved),
            repository(OcrRepository::class.java, "enlargedPhoto", Unit, enlarged))
        val photo = RCOcrResultBean(recordId = "r1").apply { ocrType = RCOcrType.PhotoZoomPro }
        // enlargedPhoto receives the scale 3 and the photo, in that order. The result is then
        // saved as a single record, whose type stays PhotoZoomPro.
        vm.enlargedPhoto(3, photo)
        idleUntil { vm.result.value != null }
        assertEquals(listOf(listOf<Any?>(3, photo)), enlarged)
        assertEquals(1, saved.size)
        assertEquals(RCOcrType.PhotoZoomPro, vm.result.value!!.ocrType)
    }

    @Test
    fun repairedPhotoIsCopiedIntoTheGallery() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "repaired.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val vm = PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(
            repository(LocalRepository::class.java, emptyMap(), mutableListOf()),
            repository(OcrRepository::class.java, emptyMap(), mutableListOf()))
        val result = RCOcrResultBean(recordId = "r1").apply { downloadFile = photo.path }
        // save2Gallery copies the page's downloadFile into the DCIM folder under the same name. A
        // length of 3 shows that all three bytes arrived.
        vm.save2Gallery(RCOcrRecordBean(ocrType = RCOcrType.OldPhotoRepair, ocrResult = listOf(result)))
        val saved = File(FileUtils.dcimDirectoryPath, "repaired.jpg")
        idleUntil { saved.exists() }
        assertEquals(3L, saved.length())
    }
}
