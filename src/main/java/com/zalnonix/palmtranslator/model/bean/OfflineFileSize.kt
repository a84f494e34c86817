/*
 * Parcelable pairing a byte count with a key; sizeStr turns the count into a display string.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.parcelize.Parcelize

/**
 * 离线包文件大小
 */
@Parcelize
data class OfflineFileSize(
    var size: Long = 0,
    var key: String = ""
) : Parcelable {

    /**
     * Above 1,048,576 bytes it formats megabytes, e.g. 2,097,152 gives 2.0; otherwise it formats
     * kilobytes.
     */
    val sizeStr: String
        get() = if (size > 1 * 1024 * 1024) {
            String.format(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), size / 1024f / 1024f)
        } else {
            String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), size / 1024f)
        }

}
