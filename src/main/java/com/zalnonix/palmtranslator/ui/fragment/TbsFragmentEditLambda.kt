/*
 * Shows the word-edit dialog for an OCR result. It first picks the result's text, preferring the
 * smart text over the line text, and records a click event. It then builds an EditWordDialog whose
 * confirm callback holds that text and this lambda, and shows it.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.appcompat.app.AppCompatDelegateImpl
import com.zalnonix.palmtranslator.EditWordCallback
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.dialog.EditWordDialog

/**
 * Nothing happens unless some text exists and downloadFile is non-null; downloadFile is checked
 * but not used further here.
 */
internal class TbsFragmentEditLambda(private val resultBean: RCOcrResultBean, private val fragment: TbsFragment): ZeroArgFunction {
    override operator fun invoke() {
        val originText = resultBean.txtContentSmart ?: resultBean.txtContentLine
        if (originText != null) {
            val downloadFileUrl = resultBean.downloadFile
            if (downloadFileUrl != null) {
                // The click is tracked only after both checks pass, so cancelled attempts are not
                // counted.
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                val dialog = EditWordDialog().apply {
                    arguments = AppCompatDelegateImpl.TPGkuYv.TNqvprf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to originText)
                    // The callback gets the original text and this lambda, so a confirmed edit can
                    // be compared with the text the dialog opened with.
                    confirmListener = EditWordCallback(
                        originText,
                        this@TbsFragmentEditLambda,
                    )
                }
                // The child fragment manager ties the dialog's lifecycle to the fragment rather
                // than the activity.
                dialog.show(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
