package com.zalnonix.palmtranslator.ui.fragment.trans

import com.belriza.assistant.manager.OfflineTranslatorManager
import com.zalnonix.palmtranslator.DownloadStateListener
import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.MergePdfVm
import com.zalnonix.palmtranslator.ModelDownloadCallback
import com.zalnonix.palmtranslator.PackageLoadListener
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.ui.fragment.pdf.RemoveItemAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflinePacksAndPdfMergeTest {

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
        val code = pending.first().code
        val states = mutableListOf<Boolean>()
        val ends = mutableListOf<String>()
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
        assertEquals(listOf(true, false), states)
        assertEquals(listOf("failed $code"), ends)
        assertTrue(manager.notDownloadPackage.any { it.code == code })
    }

    @Test
    fun pdfMergeListKeepsTheAddCellLastAndDeletesARow() {
        val vm = MergePdfVm()
        val a = PdfOptionsBean("a.pdf", "/files/a.pdf", null, 10)
        val b = PdfOptionsBean("b.pdf", "/files/b.pdf", "pw", 32)
        vm.addElement(a)
        vm.addElement(b)
        RemoveItemAction(vm, a).invoke()
        assertEquals(listOf(b), vm.selectedFiles)
        assertEquals(listOf(b, PdfOptionsBean()), vm.items)
        assertEquals(32L, vm.calculateTotalSize)
    }
}
