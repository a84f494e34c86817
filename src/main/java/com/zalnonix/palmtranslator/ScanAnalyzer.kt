package com.zalnonix.palmtranslator

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/** Reads a code of the options' formats in a camera frame (its luminance bytes), in the centre square that scanRatio gives. */
class ScanAnalyzer(private val options: ScanOptions) {
    /**
     * One reader is reused across frames and reset after each decode, so no state carries over to
     * the next frame.
     */
    private val reader = MultiFormatReader()

    /** The code read, or null when there is none. */
    fun analyze(data: ByteArray, width: Int, height: Int): Result? {
        // Example: 1280×720 with scanRatio 0.6 gives side 432, cropped from left 424 and top 144.
        // scanRatio must stay in (0, 1], or the crop exceeds the frame.
        val side = (minOf(width, height) * options.scanRatio).toInt()
        val source = PlanarYUVLuminanceSource(data, width, height, (width - side) / 2, (height - side) / 2, side, side, false)
        // Hints are set per frame, so a change to options.formats applies from the next frame.
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to options.formats))
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
