/*
 * Shows a hint caption and picture for importing an SRT, PDF or EPUB file, chosen by ocrType.
 * Tapping the picture closes the dialog and then runs onConfirm, while tapping the placeholder
 * only closes it. Any other ocrType leaves the layout's own caption and image.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.ImportFileBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.setOnClick

class ImportFileDialog(val ocrType: RCOcrType) : BaseBindingFragment9<ImportFileBinding>(R.layout.import_file) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(RCOcrType.CameraWords)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    /**
     * Assigned by the caller after construction; if it is left null, tapping the image only closes
     * the dialog.
     */
    var onConfirm: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.apply {
            // The no-argument constructor's CameraWords value falls into the empty else branch.
            when (ocrType) {
                RCOcrType.SRT_FILE -> {
                    caption.text = context?.getString(R.string.srt_file_tip)
                    image.setImageResource(R.drawable.img_srt)
                }

                RCOcrType.PDF_FILE -> {
                    caption.text = context?.getString(R.string.pdf_file_tip)
                    image.setImageResource(R.drawable.img_pdf)
                }

                RCOcrType.EPUB_FILE -> {
                    caption.text = context?.getString(R.string.epub_file_tip)
                    image.setImageResource(R.drawable.img_epub)
                }

                else -> {}
            }
            // The dialog is dismissed first and onConfirm runs afterwards.
            image.setOnClick {
                dismissDialog()
                onConfirm?.invoke()
            }
            placeholder.setOnClick { dismissDialog() }
        }
    }

    /**
     * Returning false means the image and placeholder taps are the only ways this class closes the
     * dialog.
     */
    override fun isDismissOnTouchOutside(): Boolean = false

}
