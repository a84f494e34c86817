/*
 * Runnable that shows the translation for the fragment's record once, either reusing saved content
 * or starting a new translation. For a single stored result with content, it fills
 * tvTranslatedText directly, or for file-type records asynchronously through the view model and
 * TranslateContentCallback.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.zalnonix.palmtranslator.FragmentTranslationResultBinding
import com.zalnonix.palmtranslator.OcrTypeUtils

class TranslateContentRunnable(val fragment: RCTranslationResultFragment) :
    Runnable {

    override fun run() {
        if (fragment.isVoiceMode) {
            return
        } else {
            // Set before any work so later runs return at once, even if the record is empty.
            fragment.isVoiceMode = true
            if (fragment.record.ocrResult.isEmpty()) {
                return
            } else {
                if (fragment.record.ocrResult.size == 1) {
                    val item = fragment.record.firstResult!!
                    // TextUtils.isEmpty is true for null or "", so those cases, or isLoaded being
                    // true, fall through to a new translation.
                    if (!TextUtils.isEmpty(item.translateContent) && !fragment.isLoaded) {
                        if (OcrTypeUtils.isFileType(
                                fragment.record.ocrType,
                            )
                        ) {
                            val viewModel = fragment.translationViewModel

                            val file = fragment.record.firstResult!!
                            // For file-type records translateContent is passed to getTextFromFile,
                            // whose callback writes the text.
                            viewModel.getTextFromFile(
                                file.translateContent,
                                TranslateContentCallback(this),
                            )
                        } else {
                            (fragment.mDataBinding as FragmentTranslationResultBinding).tvTranslatedText.setText(
                                fragment.record.firstResult!!.translateContent,
                            )
                        }
                        return
                    }
                    // isLoaded is reset before startTranslation on this path.
                    fragment.isLoaded = false
                    fragment.startTranslation()
                } else {
                    // With two or more results, saved content is not reused.
                    fragment.startTranslation()
                }
            }
        }
    }

    class TranslateContentCallback(val runnable: TranslateContentRunnable) :
        (String) -> Unit {

        /**
         * Replaces the translated text view with the content loaded from the file.
         */
        override fun invoke(content: String) {
            (runnable.fragment.mDataBinding as FragmentTranslationResultBinding).tvTranslatedText.text = content
        }
    }
}
