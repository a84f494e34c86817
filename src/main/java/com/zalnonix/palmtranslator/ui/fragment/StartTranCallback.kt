/*
 * Receives a translation result, stores it into the fragment's current record, and then publishes
 * the translated text. On completion it launches a coroutine in the view model's scope and runs
 * the work through translationViewModel.call. The block returns trans, which onSuccess writes into
 * mutableText; any exception is shown as a toast of its message. Only a record with exactly one
 * OCR result is updated. For file-type records, the source text and the translation are written to
 * text files; for other records, both are stored on result fields. On failure, only a generic
 * error toast is shown.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.hd.trans.network.component.TranslateCallback
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import android.text.TextUtils

class StartTranCallback(
    private val fragment: RCTranslationResultFragment,
    private val sourceText: String,
) : TranslateCallback {
    override fun onTranslateCompleted(
        trans: String,
        fromLangCode: String,
        toLangCode: String,
        isSuccess: Boolean,
    ) {
        CoroutineLauncher.launch(fragment.translationViewModel.viewModelScope) {
            fragment.translationViewModel.call(true) {
                val record = fragment.record
                // With zero or several OCR results nothing is saved, but trans is still returned
                // and published.
                if (record.ocrResult.size == 1) {
                    val result = record.firstResult
                    if (result != null) {
                        // For file types the source text goes into the result's download file,
                        // which the !! requires to be non-null.
                        if (OcrTypeUtils.isFileType(record.ocrType)) {
                            fragment.translationViewModel.saveStr2Txt(
                                sourceText,
                                result.downloadFile!!
                            )
                            // When no translation path is set yet, one is built from the
                            // translation directory and the record name, and that path then
                            // receives the translated text.
                            if (TextUtils.isEmpty(result.translateContent)) {
                                result.translateContent =
                                    FileUtils.getTranslationDirectory().absolutePath + "/" + record.recordName + StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                            }
                            fragment.translationViewModel.saveStr2Txt(
                                trans,
                                result.translateContent
                            )
                        } else {
                            // isLine selects which of the two source-text fields receives the
                            // text.
                            if (result.isLine) {
                                result.txtContentLine = sourceText
                            } else {
                                result.txtContentSmart = sourceText
                            }
                            result.translateContent = trans
                        }
                        result.fromLanguage = fromLangCode
                        result.toLanguage = toLangCode
                    }
                    // The single result, with its language codes now set, is passed along with the
                    // record; the !! requires it to be non-null.
                    fragment.translationViewModel.repository.insertOrUpdateRecord(
                        record,
                        true,
                        true,
                        record.firstResult!!
                    )
                }
                // The block's value, the translated text, is what onSuccess receives.
                trans
            }.onSuccess {
                fragment.translationViewModel.mutableText.value = it
            }.apply {
                // exception is checked after onSuccess whatever the outcome, so a failure inside
                // the block reaches the user as a toast.
                exception?.let {
                    fragment.translationViewModel.toast(it.message)
                }
            }
        }
    }

    /**
     * errorCode and message are not used; the user sees only the translation_error string.
     */
    override fun onTranslateFailed(errorCode: Int, message: String) {
        ViewUtils.showToast(fragment.getString(R.string.translation_error))
    }
}
