package com.zalnonix.palmtranslator

import com.google.zxing.BarcodeFormat

/** The sets of code formats a scanner can read. */
object ScanFormat {
    @JvmField
    val QR_CODE: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
}
