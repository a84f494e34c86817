/*
 * Holds one page entry as a title, an RCTicketType and two icon ints, with field-by-field
 * equality, hashing and a text form. It is not Parcelable, so it is only passed around as a plain
 * object.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

data class RCPages(
    val title: String,
    val type: RCTicketType,
    val normalIcon: Int,
    val demoIcon: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RCPages) {
            if (title != other.title) return false
            if (type != other.type) return false
            if (normalIcon != other.normalIcon) return false
            if (demoIcon != other.demoIcon) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Uses the usual 31-multiplier fold in declaration order. For example, title hash 1, type
        // hash 2 and icons 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        result = 31 * result + type.hashCode()
        result = 31 * result + normalIcon
        result = 31 * result + demoIcon
        return result
    }

    override fun toString(): String {
        // Interleaves a decoded text piece before each field value in declaration order, then
        // closes with one more decoded piece.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(title)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(type)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(normalIcon)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(demoIcon)
        return builder.append(StringDecoder.decode(byteArrayOf(81), byteArrayOf())).toString()
    }

}
