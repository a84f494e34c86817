package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.GridSpacingDecoration2
import com.zalnonix.palmtranslator.PdfAdjustSizeBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SizeChangeListener
import com.zalnonix.palmtranslator.SizeViewModel
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig

class PdfAdjustSizeDialog(pdfConfig: RCPdfConfig, block: ((RCPdfConfig) -> Unit)):
    BaseBindingFragment9<PdfAdjustSizeBinding>(R.layout.pdf_adjust_size) {

    val config: RCPdfConfig = pdfConfig
    val callback: ((RCPdfConfig) -> Unit) = block

    var selectedSize = config.size

    val sizeVm by lazy {
        SizeViewModel().apply {
            needRefreshOnResume = SizeChangeListener(this, this@PdfAdjustSizeDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.sizeList.layoutManager = GridLayoutManager(liveOrder, 2)
        dataBinding.sizeList.addItemDecoration(GridSpacingDecoration2(sizeVm, 45, 30))
        dataBinding.sizeList.adapter = RecordAdapter(sizeVm)

        sizeVm.selectedIndex = sizeVm.sizes.indexOf(config.size)
        sizeVm.updateSelection(0, sizeVm.currentSize())

        ViewUtils.setOnClick(dataBinding.cancelView) {
            dismissDialog()
        }

        ViewUtils.setOnClick(dataBinding.confirmView) {
            dismissDialog()
            config.size = selectedSize

            callback(config)
        }
    }
}
