/*
 * Parcelable data class grouping a task_id with video_url and cover_url, all three required
 * non-null strings.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoRepairTaskModel(
    val task_id: String,
    val video_url: String,
    val cover_url: String
): RCApiData(), Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(task_id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(video_url)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(cover_url)
        // Each field follows its own decoded label fragment in declaration order, and one closing
        // fragment ends the text.
        return builder.append(StringDecoder.decode(byteArrayOf(-71), byteArrayOf(-112, -85))).toString()
    }

}
