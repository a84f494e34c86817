/*
 * Shows each OCR result as one PDF preview row, drawn from the result's display image plus the
 * current watermark settings in pdfConfig. Callers swap the result list with bindPdfConfig or only
 * the config with the update methods, which then refresh rows. Each bind sets the row's click
 * handlers afresh, and those handlers route taps through onStateChange to the callback.
 */
package com.zalnonix.palmtranslator

import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig

/**
 * The pages of the PDF preview page, as the PDF will show them: each result's picture,
 * under the text watermark [RCPdfConfig.mask] and, while [RCPdfConfig.haveAdMask],
 * the ad watermark picture [waterMarkPath] with its remove buttons; their taps go to [onStateChange].
 */
class PdfImageVm(val waterMarkPath: String, val callback: (Boolean) -> Unit) : BindingAdapter(R.layout.item_pdf_page) {

    /**
     * A default config is used until bindPdfConfig or an update method is called, so rows bound
     * before then get whatever that default holds.
     */
    var pdfConfig = RCPdfConfig()

    /**
     * The config is stored before the items are set, so rows bound for the new list already see
     * the new config.
     */
    fun bindPdfConfig(config: RCPdfConfig, ocrResult: List<RCOcrResultBean>) {
        pdfConfig = config
        setItems(ocrResult)
    }

    fun updateOcrResult(config: RCPdfConfig, ocrResult: List<RCOcrResultBean>) {
        bindPdfConfig(config, ocrResult)
    }

    /**
     * Only the config changes; the result list stays as it was, and refresh() lets the rows show
     * the new watermark settings.
     */
    fun updatePdfConfig(config: RCPdfConfig) {
        pdfConfig = config
        refresh()
    }

    fun updatePassword(config: RCPdfConfig) {
        updatePdfConfig(config)
    }

    fun updateMask(config: RCPdfConfig) {
        updatePdfConfig(config)
    }

    fun refreshPdfImages() {
        refresh()
    }

    /** A tap on the ad watermark: [remove] when it was the remove button. */
    fun onStateChange(remove: Boolean) {
        callback(remove)
    }

    /**
     * data must be a non-null RCOcrResultBean, since the cast throws otherwise.
     */
    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        val itemBinding = binding as ItemPdfPageBinding
        val result = data as RCOcrResultBean
        // decodeFile returns null when the file is missing or can't be decoded, which leaves the
        // page image empty.
        itemBinding.pageImage.setImageBitmap(BitmapFactory.decodeFile(result.displayImage))
        val mask = pdfConfig.mask
        itemBinding.maskText.visibility = if (mask == null) View.GONE else View.VISIBLE
        if (mask != null) {
            itemBinding.maskText.text = mask.text
            itemBinding.maskText.textSize = mask.textSize
            // The alpha byte is forced to opaque, so mask.textColor 0x00FF0000 becomes 0xFFFF0000,
            // and the text's transparency then comes only from the view alpha set next.
            itemBinding.maskText.setTextColor(0xFF000000.toInt() or mask.textColor)
            itemBinding.maskText.alpha = mask.alpha
        }
        // The ad watermark image is decoded only while haveAdMask is true; when it is false the
        // image view keeps whatever it last showed, hidden inside the gone layout.
        itemBinding.adMarkLayout.visibility = if (pdfConfig.haveAdMask) View.VISIBLE else View.GONE
        if (pdfConfig.haveAdMask) {
            itemBinding.adMarkImage.setImageBitmap(BitmapFactory.decodeFile(waterMarkPath))
        }
        // Listeners are set on every bind, replacing those a reused row had, and they are set
        // whether or not the ad mark is shown.
        itemBinding.adMarkImage.setOnClickListener {
            onStateChange(false)
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // Only the remove text passes true, so the callback can tell a removal request from a tap
        // on the mark or its close icon.
        itemBinding.removeText.setOnClickListener {
            onStateChange(true)
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // The close icon reports false, the same as a tap on the ad image, and also records a
        // click event.
        itemBinding.closeImage.setOnClickListener {
            onStateChange(false)
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
