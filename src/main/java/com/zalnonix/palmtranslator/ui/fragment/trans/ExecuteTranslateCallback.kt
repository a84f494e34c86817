/*
 * Receives the outcome of a translation started by ExecuteTranslateAction and updates that
 * action's fragment. Success hands the texts to TextRecordDisplayFragment.showTranslateResult.
 * Errors choose a reaction by code: for code 1004 with a matching message, a tip dialog offers
 * offline model downloads, and every other case shows a toast. Each error path then clears the
 * busy state.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.utils.ToastUtils
import com.zalnonix.palmtranslator.FragmentTextRecordBinding
import com.hd.trans.network.RetrofitManager
import com.zalnonix.palmtranslator.OfflineDownloadDialog
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslateCallback2
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

class ExecuteTranslateCallback(
    val parentTask: ExecuteTranslateAction,
    val sourceText: String
) : TranslateCallback2 {
    override fun onError(code: Int, message: String?) {
        // Code 1004 whose message differs from this decoded string shows nothing and goes straight
        // to the cleanup below.
        if (code == 1004) {
            if (message == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                val fragment = parentTask.fragment
                TextRecordDisplayFragment.DEFAULT_INDEX
                CommonTitleTipDialog(
                    fragment.mActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).apply {
                    // Runs when the left button is tapped, so network reachability is checked at
                    // tap time rather than when the error arrived.
                    onLeftClickAction = {
                        if (!RetrofitManager.isNetworkReachable(parentTask.fragment.mActivity)) {
                            CommonOneButtonDialog(
                                parentTask.fragment.mActivity,
                                parentTask.fragment.mActivity.getString(2131821610),
                                parentTask.fragment.mActivity.getString(2131821410),
                                parentTask.fragment.mActivity.getString(2131821298)
                            ).showDialog()
                        } else {
                            // The download dialog is shown first, and then models for both the
                            // source language and the target language are requested.
                            val sg = OfflineDownloadDialog(parentTask.fragment.mActivity)
                            // After the download dialog is dismissed, this navigates from the
                            // fragment's activity to the decoded route with the decoded boolean
                            // extra set to false.
                            sg.dismissCallback = {
                                val hostFragment = parentTask.fragment
                                TextRecordDisplayFragment.DEFAULT_INDEX
                                val activity = hostFragment.mActivity
                                Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                                    .navigation(activity)
                            }
                            sg.showDialog()
                            val manager = parentTask.fragment.offlineManager
                            // Language values are read from the view model at tap time, and a null
                            // value makes its cast throw.
                            manager.downloadLanguageModel(
                                (parentTask.fragment.textViewModel.languageFrom.value as SolneRoLanguage).translateCode,
                                (parentTask.fragment.textViewModel.languageFrom.value as SolneRoLanguage).name
                            )
                            val manager1 = parentTask.fragment.offlineManager
                            manager1.downloadLanguageModel(
                                (parentTask.fragment.textViewModel.languageTo.value as SolneRoLanguage).translateCode,
                                (parentTask.fragment.textViewModel.languageTo.value as SolneRoLanguage).name
                            )
                        }
                    }
                }.apply { showDialog() }
            }
        } else if (code == 1005) {
            ToastUtils.showError(2131822518)
        } else {
            // The message may be null and is passed as is.
            ToastUtils.showNormal(message)
        }
        // Runs after every error branch, so the UI leaves its busy state even while a dialog is
        // still open.
        parentTask.fragment.dismissProgress()
        val fragment = parentTask.fragment
        TextRecordDisplayFragment.DEFAULT_INDEX
        fragment.setTranslateEnabled(true)
        val progressBar = (parentTask.fragment.mDataBinding as FragmentTextRecordBinding).progressBar
        ViewUtils.setVisible(progressBar, false)
    }

    /**
     * Passes sourceText, captured when the request was made, alongside the returned originalText,
     * with a null destination text or source language replaced by an empty string.
     */
    override fun onSuccess(originalText: String?, destText: String?, srcLang: String?, isSwapSrc: Boolean) {
        TextRecordDisplayFragment.showTranslateResult(parentTask.fragment, sourceText, originalText, destText.orEmpty(), srcLang.orEmpty(), isSwapSrc)
    }
}
