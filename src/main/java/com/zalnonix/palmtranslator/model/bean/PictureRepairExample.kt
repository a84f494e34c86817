/*
 * Holds two image pairs as drawable resource ids, each an origin image and its repaired
 * counterpart, for showing a picture-repair example. It replaces the generated data-class toString
 * with its own format.
 */
package com.zalnonix.palmtranslator.model.bean

import androidx.annotation.DrawableRes
import com.zalnonix.palmtranslator.StringDecoder

//图片示例
data class PictureRepairExample(
    @DrawableRes val originDrawableRes1: Int, @DrawableRes val repairedDrawableRes1: Int,
    @DrawableRes val originDrawableRes2: Int, @DrawableRes val repairedDrawableRes2: Int
) {
    /**
     * Builds the text from StringDecoder.decode labels, each followed by one id, in declaration
     * order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(originDrawableRes1)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(repairedDrawableRes1)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(originDrawableRes2)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(repairedDrawableRes2)
        // A trailing decoded piece closes the text after the fourth id.
        return builder.append(StringDecoder.decode(byteArrayOf(118), byteArrayOf(95, 117))).toString()
    }
}
