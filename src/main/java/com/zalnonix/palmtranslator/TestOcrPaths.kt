package com.zalnonix.palmtranslator

import android.util.Log

// The OCR test page's hand-offs of the picked or taken pictures: each writes the paths to the debug log.

fun handleCameraPaths(paths: ArrayList<String>) {
    // One debug entry per path, in list order; an empty list logs nothing.
    paths.forEach { Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
}

fun handlePickedPaths(paths: ArrayList<String>) {
    paths.forEach { Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
}

fun handleImagePath(path: String) {
    Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path)
}
