/*
 * Takes an image path from the camera, stores it on the fragment, maps the current source
 * language's translateCode to an OCR language code and starts OCR through the fragment's camera
 * view model. With no mapping, nothing is launched.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.rallalio.garretix.PathCallback
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.OcrLanguage

class CameraTransFragmentDoCameraCallback(private val fragment: CameraTransFragment) : PathCallback {
    override fun onPathBack(path: String) {
        fragment.needRefreshUserInfo = path
        val allMap = OcrLanguage.ZH.allLanguagesMap
        val languageFrom = fragment.mDataModel.languageFrom.value
        val mAdapter = allMap[languageFrom?.translateCode]
        if (mAdapter == null) {
            return
        }
        val code = mAdapter.code
        val mineViewModel = fragment.cameraViewModel
        // Only failures are handled here: the scan flag is reset, the camera texture cleared and
        // the message shown.
        val let: (Boolean, String) -> Unit = { success, message ->
            if (!success) {
                fragment.isScanning = false
                fragment.mDataBinding.cameraView.clearImageTexture()
                ViewUtils.showMessage(message)
            }
        }
        // The launched OCR job's handle is kept in taskHandle on the view model.
        mineViewModel.taskHandle = mineViewModel.launch { mineViewModel.ocr(path, code, let) }
    }
}
