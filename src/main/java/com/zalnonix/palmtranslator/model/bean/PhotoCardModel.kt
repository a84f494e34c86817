/*
 * An RCApiData result carrying a source id, a spec, an image string and a size list. @Parcelize
 * generates the Parcelable code from the constructor properties, so adding or reordering them
 * changes the parcel layout with no further edits.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoCardModel(val source_id: Int, val photo_spec: Int, val photo_image: String, val photo_size: List<Int>) : RCApiData(), Parcelable {

    /**
     * Replaces the data class's generated toString, putting a decoded label before each field.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source_id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(photo_spec)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(photo_image)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(photo_size)
        return builder.append(StringDecoder.decode(byteArrayOf(-43), byteArrayOf(-4, 121))).toString()
    }
}
