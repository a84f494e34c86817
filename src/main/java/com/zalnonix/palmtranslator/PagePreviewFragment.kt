/*
 * Shows one OCR result page: initArgs takes the result bean from the arguments, and initView loads
 * its image and sets the text view's visibility.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import com.bumptech.glide.Glide

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class PagePreviewFragment : BaseBindingFragment<OcrResultBinding>() {
    lateinit var ocrResult: RCOcrResultBean

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // If the key is missing, a new bean is used instead, so the lateinit field is set either
        // way.
        ocrResult = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?:
                RCOcrResultBean(recordId = "")
    }

    override fun initView(binding: OcrResultBinding) {
        // Glide.with(mActivity) ties this image load to that activity's lifecycle.
        Glide.with(mActivity)
            .asBitmap()
            .load(ocrResult.displayImage)
            .into(binding.imageView)
        // Flag is set when the page has neither OCR text nor any recognized object
        binding.textView.setVisible(!ocrResult.isHaveOcr() && ocrResult.objectRecognitionResult.isEmpty())
    }

    override fun getLayoutId() = R.layout.ocr_result

    override fun needShowStatus() = false
}
