/*
 * Parcelable data class carrying one image string; equals, hashCode and copy come from the data
 * class, and toString places image between two decoded fragments.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoRepairModel(
    val image: String,
): RCApiData(), Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(image)
        return builder.append(StringDecoder.decode(byteArrayOf(8), byteArrayOf())).toString()
    }

}
