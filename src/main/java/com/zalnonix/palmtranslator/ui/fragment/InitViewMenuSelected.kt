package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.model.bean.RCOcrType

class InitViewMenuSelected(private val fragment: RCPdfImagePreViewFragment) :
    Function3<PdfMenu, Int, Int, Unit> {
    override fun invoke(p1: PdfMenu, p2: Int, p3: Int) {
        val ocrType = when (p1) {
            PdfMenu.PdfAddWater -> RCOcrType.PdfWatermark
            PdfMenu.PdfSecret -> RCOcrType.PdfEncrypt
            PdfMenu.PdfSign -> RCOcrType.PdfSign
            PdfMenu.PdfQuality -> RCOcrType.PdfCompress
            PdfMenu.PdfRotation -> RCOcrType.PdfDirection
            PdfMenu.PdfCutting -> RCOcrType.PdfSize
        }
        fragment.openEntrance(ocrType, p1.isSelect)

    }
}
