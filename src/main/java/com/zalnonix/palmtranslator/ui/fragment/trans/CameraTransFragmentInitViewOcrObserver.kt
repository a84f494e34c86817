/*
 * Filters an OCR result before translation, dropping words FeatureFlags excludes and, for the
 * language codes the when matches, words failing that code's regex, then stores the list back on
 * the bean. An empty result clears the image, shows a message naming the source language and
 * clears isProcessing; otherwise a new six-thread pool runs CameraTransFragmentTextTranslate.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.CameraTransBinding
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import java.util.concurrent.Executors
import java.util.regex.Pattern

class CameraTransFragmentInitViewOcrObserver(private val fragment: CameraTransFragment) : Function1<RCOcrBean, Unit> {
    override fun invoke(ocr: RCOcrBean) {
        val startTime = System.currentTimeMillis()
        val wordpostion1 = ocr.wordpostion
        // Keep words that are not excluded and, for the pattern-checked source languages, match the pattern
        val filtered = wordpostion1?.filter { wp ->
            val flags = FeatureFlags
            if (!flags.isExcludedText(wp.words) && !flags.isExcludedWords(wp.words)) {
                val regex = when (fragment.languageCode) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    else -> {
                        // Codes without a pattern keep every word that passed the exclusion
                        // checks.
                        return@filter true
                    }
                }
                val matcher = regex.matcher(wp.words)
                // The first code accepts the pattern anywhere in the words (find), the second
                // needs the whole string (matches): a single-letter pattern accepts "a1" with find
                // but not matches.
                when (fragment.languageCode) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        matcher.find()
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        matcher.matches()
                    }
                    else -> true
                }
            }else false
        }

        ocr.wordpostion = filtered
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val endTime = System.currentTimeMillis()
        // A null list stays null through ?.filter, so null and fully filtered-out results both
        // take this branch.
        if (ocr.wordpostion == null || ocr.wordpostion?.size == 0) {
            (fragment.mDataBinding as CameraTransBinding).mineViewModel.clearImageTexture()
            val languageFrom = MismatchMessageBuilder.getLiveDataValue(
                byteArrayOf(), byteArrayOf(), fragment.mDataModel.languageFrom
            ) as SolneRoLanguage?
            ViewUtils.showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf())+languageFrom?.name)
            fragment.isProcessing = false
        } else {
            // Only the newest pool is kept; shutdown lets queued tasks finish but refuses new
            // ones.
            if (fragment.executor != null) {
                fragment.executor?.shutdown()
            }
            fragment.executor = Executors.newFixedThreadPool(6)
            fragment.executor?.execute(CameraTransFragmentTextTranslate(fragment, ocr))
        }
    }
}
