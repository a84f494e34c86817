/*
 * Holds one task_id string as a Parcelable data class; toString wraps that id between two
 * fragments produced by StringDecoder from byte arrays.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoRepairAsyncModel(
    val task_id: String
): RCApiData(), Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(task_id)
        return builder.append(StringDecoder.decode(byteArrayOf(-3), byteArrayOf(-44, -20))).toString()
    }

}
