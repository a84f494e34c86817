package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.rallalio.garretix.PathCallback
import com.zalnonix.palmtranslator.CameraTransBinding
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.OcrLanguage
import java.io.File

class CameraTransFragmentDoCameraCallback(private val fragment: CameraTransFragment) : PathCallback {
    override fun onPathBack(path: String) {
        fragment.needRefreshUserInfo = path
        fragment.fileLength = File(fragment.needRefreshUserInfo!!).length()
        val allMap = OcrLanguage.ZH.allLanguagesMap
        val languageFrom = MismatchMessageBuilder.getLiveDataValue(
            byteArrayOf(), byteArrayOf(), fragment.mDataModel.languageFrom
        ) as SolneRoLanguage?
        val mAdapter = allMap[languageFrom?.translateCode]
        if (mAdapter == null) {
            return
        }
        val code = mAdapter.code
        if (code != null) {
            fragment.languageCode = code
        } else {
            return
        }
        val mineViewModel = (fragment.userInfo.value as CameraTransViewModel)
        val let: Function2<Boolean, String, Unit> = object : Function2<Boolean, String, Unit> {
            override fun invoke(success: Boolean, message: String) {
                if (!success) {
                    fragment.isProcessing = false
                    (fragment.mDataBinding as CameraTransBinding)
                        .mineViewModel
                        .clearImageTexture()
                    ViewUtils.showMessage(message)
                }
            }
        }
        mineViewModel.ocr(path, code, let)
    }
}
