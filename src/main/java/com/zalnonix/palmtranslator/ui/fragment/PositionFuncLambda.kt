package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType

private val PositionFuncLambda = ZeroArgFunction {

    hashMapOf<RCOcrType, PdfMenu>(
        RCOcrType.PdfWatermark to PdfMenu.PdfAddWater,
        RCOcrType.PdfEncrypt to PdfMenu.PdfSecret,
        RCOcrType.PdfSign to PdfMenu.PdfSign,
        RCOcrType.PdfCompress to PdfMenu.PdfCompress,
        RCOcrType.PdfDirection to PdfMenu.PdfFixDirection,
        RCOcrType.PdfSize to PdfMenu.PdfFixSize
    )
}
