/*
 * Starts a translation of the fragment's current input, first showing progress, hiding the
 * keyboard and disabling the translate button. When AppPreferences.enabledFlag is set, it passes
 * the text and the codes of both selected languages to the offline manager with an
 * ExecuteTranslateCallback, then stops. Otherwise it sends the same text and codes, plus
 * LibraryFilesChecker's stored flag, to the translate component. A successful online result goes
 * to TextRecordDisplayFragment.showTranslateResult. A failure restores the progress and button
 * state and opens a network error dialog.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.network.component.TranslateCallback
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.R
import com.hd.trans.network.RetrofitManager
import com.zalnonix.palmtranslator.FragmentTextRecordBinding
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

class ExecuteTranslateAction(
    val fragment: TextRecordDisplayFragment
) : () -> Unit {
    /**
     * The busy state is set before either path begins, so whichever callback ends the request has
     * to undo it; the online failure branch below does this itself.
     */
    override operator fun invoke() {
        fragment.showProgress()
        fragment.hideKeyboard()
        (fragment.mDataBinding as FragmentTextRecordBinding).progressBar.setVisible(true)
        val source = fragment.getInputText()
        fragment.setTranslateEnabled(false)
        if (AppPreferences.enabledFlag) {
            val offline = fragment.offlineManager
            // languageFrom and languageTo must already hold values, because the !! throws
            // NullPointerException when no language is set.
            val sourceCode = fragment.textViewModel.languageFrom.value!!
                .translateCode
            val targetCode = fragment.textViewModel.languageTo.value!!
                .translateCode
            offline.translateOffline(source, sourceCode, targetCode, ExecuteTranslateCallback(this, source))
            return
        }

        val component = fragment.translateComponent
        component.translationText(
            source,
            fragment.textViewModel.languageFrom.value!!.translateCode,
            fragment.textViewModel.languageTo.value!!.translateCode,
            LibraryFilesChecker.getStoredFlag(),
            object : TranslateCallback {

                override fun onTranslateCompleted(
                    targetText: String?,
                    sourcePronunciation: String?,
                    targetPronunciation: String?,
                    isKeywordTranslate: Boolean
                ) {
                    // Null pronunciations become empty strings, while targetText is passed on as
                    // it arrived and may still be null.
                    TextRecordDisplayFragment.showTranslateResult(
                        fragment, source, targetText, sourcePronunciation.orEmpty(), targetPronunciation.orEmpty(), isKeywordTranslate
                    )
                }

                override fun onTranslateFailed(code: Int, message: String) {
                    fragment.dismissProgress()
                    fragment.setTranslateEnabled(true)
                    (fragment.mDataBinding as FragmentTextRecordBinding).progressBar.setVisible(false)
                    // The message is chosen from reachability at the moment of failure: no network
                    // picks string_no_notify_no_network, and a reachable network picks
                    // string_no_network.
                    val msgRes = if (!RetrofitManager.isNetworkReachable(fragment.mActivity)) {
                        R.string.string_no_notify_no_network
                    } else {
                        R.string.string_no_network
                    }
                    CommonTitleTipDialog(
                        fragment.mActivity,
                        title = fragment.getString(R.string.string_network_error),
                        content = fragment.getString(msgRes),
                        leftText = fragment.getString(R.string.cancel),
                        rightText = fragment.getString(R.string.online_please_check_network)
                    ).apply {
                        // The left button calls executeTranslate again, which restarts this whole
                        // flow from the beginning.
                        onLeftClickAction = { fragment.executeTranslate() }
                    }.showDialog()
                }
            }
        )
    }
}
