package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment

/** The text record screen's offline translation: its result is shown (and recorded) like an online one. */
class OfflineTranslateCallback(
    private val fragment: TextRecordDisplayFragment,
    private val source: String
) : TranslateCallback2 {
    override fun onSuccess(text: String?, langFrom: String?, langTo: String?, offline: Boolean) {
        fragment.handler.post {
            TextRecordDisplayFragment.showTranslateResult(fragment, source, text, "", langTo.orEmpty(), true)
        }
    }

    override fun onError(code: Int, msg: String?) {
        fragment.handler.post {
            fragment.dismissProgress()
            fragment.setTranslateEnabled(true)
            (fragment.mDataBinding as FragmentTextRecordBinding).progressBar.setVisible(false)
            ViewUtils.showToast(msg.orEmpty())
        }
    }
}
