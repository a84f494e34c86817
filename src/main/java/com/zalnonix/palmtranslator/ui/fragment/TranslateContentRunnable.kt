package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import com.zalnonix.palmtranslator.MemberBridge
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.UnitResult
import kotlin.jvm.internal.Lambda

class TranslateContentRunnable(val fragment: RCTranslationResultFragment) :
    Runnable {

    override fun run() {
        if (fragment.isVoiceMode) {
            return
        } else {
            fragment.isVoiceMode = true
            if (RCTranslationResultFragment.`access$getReadRecord`(fragment).ocrResult.isEmpty()) {
                return
            } else {
                if (RCTranslationResultFragment.`access$getReadRecord`(fragment).ocrResult.size == 1) {
                    val item = RCTranslationResultFragment.`access$getReadRecord`(
                        fragment,
                    ).firstResult!!
                    if (!TextUtils.isEmpty(item.translateContent) && !fragment.isLoaded) {
                        if (OcrTypeUtils.isFileType(
                                RCTranslationResultFragment.`access$getReadRecord`(
                                    fragment,
                                ).ocrType,
                            )
                        ) {
                            val viewModel = fragment.getTranslationViewModel(
                                )
                            val file = RCTranslationResultFragment.`access$getReadRecord`(
                                fragment,
                            ).firstResult!!
                            viewModel.getTextFromFile(
                                file.translateContent,
                                TranslateContentCallback(this),
                            )
                        } else {
                            fragment.mDataBinding.contentText.setText(
                                RCTranslationResultFragment.`access$getReadRecord`(
                                    fragment,
                                ).firstResult!!.translateContent,
                            )
                        }
                        return
                    }
                    fragment.isLoaded = false
                    fragment.startTranslation()
                } else {
                    fragment.startTranslation()
                }
            }
        }
    }

    class TranslateContentCallback(val runnable: TranslateContentRunnable) :
        Lambda<Any?>(1), OneArgFunction {

        override fun invoke(o: Any?): Any? {
            val content = o as String
            MemberBridge.setText(
                byteArrayOf(),
                byteArrayOf(),
                runnable.fragment.mDataBinding.contentText,
                content,
            )
            return UnitResult.INSTANCE
        }
    }
}
