package com.zalnonix.palmtranslator

import com.google.zxing.Result

/** The camera code scanner, as its screen hears from it. */
interface ScanCamera {
    interface QRCodeResultListener {
        /** A code was read; true when the screen has taken it and the scanner reads on. */
        fun onScanResultCallback(result: Result): Boolean

        /** A frame was read and held no code. */
        fun onNoResult() {}

        /** The camera may not be used. */
        fun onPermissionDenied()
    }
}
