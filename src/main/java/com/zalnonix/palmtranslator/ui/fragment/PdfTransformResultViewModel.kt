/*
 * Offers a save-to-gallery action for an OCR record and reports it through LiveData. save2Album
 * runs its work in a coroutine through the inherited call helper. It sets savedFlag to true after
 * each gallery write, and observers read it through saved.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.launch
import java.io.File

class PdfTransformResultViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

    val savedFlag = MutableLiveData<Boolean>()
    val saved: LiveData<Boolean> = savedFlag

    // Saves the record's images to the gallery, using the unzipped files when an unzip directory is set
    fun save2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call(true) {
                // Without a first result the block returns null, and savedFlag stays unchanged.
                val firstResult = ocrRecordBean.firstResult ?: return@call null
                if (!TextUtils.isEmpty(firstResult.unZipDir)) {
                    // listFiles returns null when the path is missing or is not a directory, which
                    // also ends the block without saving.
                    val imageFiles = File(firstResult.unZipDir).listFiles() ?: return@call null
                    val paths = imageFiles.map { it.absolutePath }
                    ImageUtil.save2Gallery(paths.toTypedArray())
                    savedFlag.value = true
                    return@call imageFiles
                }
                // With no unzip directory, the gallery gets one entry per OCR result, taken from
                // its displayImage.
                val paths = ocrRecordBean.ocrResult.map {
                    it.displayImage
                }
                ImageUtil.save2Gallery(paths.toTypedArray())
                savedFlag.value = true
                return@call paths
            }
        }
    }
}
