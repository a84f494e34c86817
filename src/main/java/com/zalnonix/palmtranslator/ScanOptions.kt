package com.zalnonix.palmtranslator

import com.google.zxing.BarcodeFormat

/** How a scanner reads: the code formats, a beep per code, auto focus, the share of the frame read (its centre), a torch button. */
class ScanOptions {
    var formats: List<BarcodeFormat> = ScanFormat.QR_CODE
    var beepOnScan = false
    var autoFocus = false
    /**
     * The share of the shorter frame side that is read. It must stay in (0, 1], and 1 reads the
     * largest centre square.
     */
    var scanRatio = 1f
    var showTorch = false
}
