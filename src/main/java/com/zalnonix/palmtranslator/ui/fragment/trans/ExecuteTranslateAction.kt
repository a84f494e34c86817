package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.network.component.TranslateCallback
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.getNetworkState
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

class ExecuteTranslateAction(
    private val fragment: TextRecordDisplayFragment
) : ZeroArgFunction {
    override operator fun invoke() {
        fragment.showProgress()
        fragment.prepareForTranslate()
        fragment.mDataBinding.progressBar.setVisible(true)
        val source = fragment.getInputText()
        fragment.setTranslateEnabled(false)
        if (AppPreferences.enabledFlag) {
            val offline = fragment.getOfflineManager()
            val sourceCode = fragment.getTextViewModel().languageFrom.value
                .translateCode
            val targetCode = fragment.getTextViewModel().languageTo.value
                .translateCode
            offline.translateOffline(source, sourceCode, targetCode, OfflineTranslateCallback(fragment, source))
            return
        }

        val component = fragment.translateComponent
        component.translationText(
            source,
            fragment.getTextViewModel().languageFrom.value.translateCode,
            fragment.getTextViewModel().languageTo.value.translateCode,
            LibraryFilesChecker.getStoredFlag(),
            object : TranslateCallback {

                override fun onTranslateCompleted(
                    targetText: String?,
                    sourcePronunciation: String?,
                    targetPronunciation: String?,
                    isKeywordTranslate: Boolean
                ) {
                    fragment.showTranslateResult(
                        source, targetText, sourcePronunciation, targetPronunciation, isKeywordTranslate
                    )
                }

                override fun onTranslateFailed(code: Int, message: String) {
                    fragment.dismissProgress()
                    fragment.setTranslateEnabled(true)
                    fragment.mDataBinding.progressBar.setVisible(false)
                    val msgRes = if (fragment.mActivity.getNetworkState() == 1) {
                        R.string.string_no_notify_no_network
                    } else {
                        R.string.string_no_network
                    }
                    CommonTitleTipDialog(
                        fragment.mActivity,
                        title = fragment.getString(R.string.string_network_error),
                        content = fragment.getString(msgRes),
                        leftOption = fragment.getString(R.string.cancel),
                        rightOption = fragment.getString(R.string.online_please_check_network)
                    ).apply {
                        onLeftClickAction = { fragment.runTranslate() }
                    }.showDialog()
                }
            }
        )
    }
}
