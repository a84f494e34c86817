/*
 * Holds the OCR result screen's state as LiveData pairs and runs error correction and sharing in
 * coroutines. errorCorrection either posts an empty correction at once or asks the OCR repository
 * and posts its response to correction. shareToPath launches a suspend overload of the same name.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCTextList
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay

class OCRResultViewModel(
    mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) :
    OcrBatchViewModel(mLocalRepository, mOcrRepository){

    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // An already-corrected result skips the repository call, but an empty response is still
        // posted so observers of correction always get a value.
        if (ocrResultBean.isCorrected()) {
            mutableCorrection.value = RCCorrectionResponse("", ArrayList<RCTextList>())
            return
        }
        launch(ExceptionHandler(CoroutineExceptionHandler, this)) {
            call(true) {

                ocrRepository.errorCorrection(ocrResultBean)
            }.onSuccess {
                // Only when booleanSetting is false does a successful correction clear
                // trueFlagSeventeen.
                if (!AppPreferences.booleanSetting) {
                    AppPreferences.trueFlagSeventeen = false
                }
                mutableCorrection.value = it
            }
        }
    }

    fun shareToPath(
        name: String,
        type: RCShareType,
        content: String?,
        fileType: String
    ) {
        CoroutineLauncher.launch(viewModelScope) {
            // The arguments are in a different order, with content first, so this resolves to the
            // other overload rather than calling itself.
            shareToPath(content, name, type, fileType)
        }
    }

    private suspend fun clearPicPathAfterDelay() {
        // Waits 200 ms before resetting picPath to an empty string.
        delay(200L)
        mutablePicPath.value = ""
    }

    private suspend fun saveOrigin2AlbumCopy(list: List<String>) =
        ImageUtil.save2Gallery(list.toTypedArray())

    /**
     * Each mutable holder is exposed read-only by the LiveData declared after it; mutableSaveState
     * has no read-only counterpart.
     */
    val mutableLoading2 = MutableLiveData<Boolean>()
    val loading2: LiveData<Boolean> = mutableLoading2
    val mutablePicPath = MutableLiveData<String>()
    val picPath: LiveData<String> = mutablePicPath
    val mutableShareBean = MutableLiveData<RCShareBean>()
    val shareBean: LiveData<RCShareBean> = mutableShareBean
    val mutableCorrection = MutableLiveData<RCCorrectionResponse>()
    val correction: LiveData<RCCorrectionResponse> = mutableCorrection
    val mutableSaveState = MutableLiveData<Boolean>()

}
