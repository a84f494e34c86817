// Stand-in for the object counting engine (a detection model run on the device): it loads nothing and finds nothing.
package com.zalnonix.palmtranslator.imagecount

import android.graphics.Bitmap
import android.graphics.RectF

object ScanCounter {
    /** One object found, where it lies in the picture. */
    class ScanResult(val rect: RectF)

    interface ScanCallback {
        fun onStart()

        fun onResult(result: ArrayList<ScanResult>?)
    }

    private var modelPath: String? = null

    @JvmStatic
    fun initialize() {
    }

    @JvmStatic
    fun loadModel(path: String) {
        modelPath = path
    }

    /** Runs the loaded model on [bitmap]; the stand-in reports no objects. */
    @JvmStatic
    fun runModel(bitmap: Bitmap, label: String, callback: ScanCallback) {
        callback.onStart()
        callback.onResult(ArrayList())
    }

    /** Orders finds top to bottom, then left to right. */
    @JvmStatic
    fun easyCompareResult(a: ScanResult, b: ScanResult): Int =
        if (a.rect.top != b.rect.top) a.rect.top.compareTo(b.rect.top) else a.rect.left.compareTo(b.rect.left)
}
