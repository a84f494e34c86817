package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import com.zalnonix.palmtranslator.ui.dialog.PdfAdjustSizeDialog

/** A tap on a page size of the PDF size dialog marks that size and makes it the dialog's choice. */
class SizeChangeListener(private val sizes: SizeViewModel, private val dialog: PdfAdjustSizeDialog) : BindingAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BindingAdapter, position: Int, view: View) {
        // The mark is set before refresh so the redrawn rows show it. An item that is not an
        // RCPdfSize throws ClassCastException.
        sizes.selectedPosition = position
        dialog.selectedSize = sizes.items[position] as RCPdfSize
        sizes.refresh()
    }
}
