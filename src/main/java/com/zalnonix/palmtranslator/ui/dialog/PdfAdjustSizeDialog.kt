/*
 * Lets the user choose a PDF size from a two-column grid whose items are held by SizeViewModel,
 * with the position of the incoming config.size selected at start. The choice is kept in
 * selectedSize and copied into the caller's config only when subtitleView is clicked. That click
 * also dismisses the dialog and then runs the callback, while actionButton just dismisses.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.PdfAdjustSizeBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SizeChangeListener
import com.zalnonix.palmtranslator.SizeViewModel
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig

class PdfAdjustSizeDialog(pdfConfig: RCPdfConfig, block: ((RCPdfConfig) -> Unit)):
    BaseBindingFragment9<PdfAdjustSizeBinding>(R.layout.pdf_adjust_size) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this(RCPdfConfig(haveAdMask = false), {})

    /**
     * A restored instance holds a default config and a no-op callback, so it is dismissed rather
     * than shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    val config: RCPdfConfig = pdfConfig
    val callback: ((RCPdfConfig) -> Unit) = block

    /**
     * This starts as the incoming size, and only the subtitleView click copies it back into
     * config.
     */
    var selectedSize = config.size

    /**
     * Built lazily on first use in onViewCreated, its item click listener receives both the view
     * model and this dialog.
     */
    val sizeVm by lazy {
        SizeViewModel().apply {
            setOnItemClickListener(SizeChangeListener(this, this@PdfAdjustSizeDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        dataBinding.recyclerView.addItemDecoration(GridSpacingDecoration(sizeVm, 45, 30))
        dataBinding.recyclerView.adapter = RecordAdapter(sizeVm)

        // indexOf gives -1 when config.size is not among sizeVm.items, and that -1 is stored as
        // the selected position as is.
        sizeVm.selectedPosition = sizeVm.items.indexOf(config.size)
        sizeVm.refresh()

        ViewUtils.setOnClick(dataBinding.actionButton) {
            dismissDialog()
        }

        ViewUtils.setOnClick(dataBinding.subtitleView) {
            dismissDialog()
            config.size = selectedSize

            callback(config)
        }
    }
}
