package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.EventNameBuilder
import com.zalnonix.palmtranslator.OcrTypeKeys
import com.zalnonix.palmtranslator.QuickTransformBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TypeConverter
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.ocrTypeKey
import com.zalnonix.palmtranslator.router.RouterUtils

class QuickTransformClickAction(val binding: QuickTransformBinding, val fragment: QuickTransformFragment) : ZeroArgFunction {
    override fun invoke() {
        if (fragment.cancelPending) {
            fragment.showCancelDialog()
        } else {
            // Suffix label of the selected output file type
            val type = fragment.fileType?.run {
                when (ordinal) {
                    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> ""
                }
            } ?: ""
            SensorsReporter.trackClick(fragment.getOcrType2().ocrTypeKey, type, elementName = binding.textView.text.toString())

            val key = "${OcrTypeKeys.toKey(fragment.getOcrType2())}_${binding.textView.text}"
            if (!(AppPreferences.currentUser.isVip || Config.instance.hasUsage(fragment.getOcrType2()))) TypeConverter.reportShown(type)
            RouterUtils.navigate(fragment.mActivity, fragment.getOcrType2(), key) {
                SensorsReporter.trackEvent(eventName = EventNameBuilder.build(fragment.getOcrType2(), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val layout = binding.rootLayout
                ViewUtils.updateVisibility(byteArrayOf(), byteArrayOf(-50, -5), layout, layout, false)
                val linearLayout = binding.linearLayout
                ViewUtils.updateDisplayed(byteArrayOf(), byteArrayOf(), linearLayout, linearLayout, true)
                binding.textView.text = fragment.getString(R.string.cancel)
                binding.textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                binding.textView.background = fragment.resources.getDrawable(R.drawable.bg_ocr_cancel, null)
                if (fragment.ocrResultList.isEmpty()) {
                    fragment.quickViewModel.quickTransForm(
                        type = fragment.getOcrType2(),
                        filePath = fragment.getFilePath(),
                        imgPwd = fragment.password.value,
                        fileType = fragment.fileType,
                        source = fragment.mDataModel.languageFrom?.value?.translateCode,
                        target = fragment.mDataModel.languageTo?.value?.translateCode,
                        range = fragment.pageNumbers.value,
                        pdfOptions = fragment.pdfOptionBeans.value
                    )
                } else {
                    fragment.quickViewModel.ocr(
                        ocrResults = fragment.ocrResultList
                    )
                }
                fragment.cancelPending = true
            }
        }
    }
}
