/*
 * Holds a sign placed on a page: id, path, integer size, an optional float array, page width and
 * height, an edit flag and a float that defaults to 1. It implements Parcelable through
 * writeToParcel and Creator.createFromParcel, which use one shared field order. It overrides
 * equals and hashCode so that only id, path and the array contents decide equality.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import java.util.Arrays

data class RCSignBean(
    val id: String,
    val path: String,
    val width: Int,
    val height: Int,
    var floatArray: FloatArray? = null,
    var pageWidth: Float = 0.0f,
    var pageHeight: Float = 0.0f,
    var isEdit: Boolean = false,
    var elf: Float = 1.0f
) : Parcelable {

    /**
     * Width, height, pageWidth, pageHeight, isEdit and elf are ignored here, so beans that differ
     * only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RCSignBean

        if (id != other.id) return false
        if (path != other.path) return false
        // Arrays are compared by content, not by reference; two null arrays match, while null
        // against non-null does not.
        if (floatArray != null) {
            if (other.floatArray == null) return false
            if (!floatArray.contentEquals(other.floatArray)) return false
        } else if (other.floatArray != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        // Uses the same three fields as equals, with contentHashCode, so equal beans always hash
        // alike; a null array adds 0.
        result = 31 * result + (floatArray?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(height)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(Arrays.toString(floatArray))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pageWidth)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pageHeight)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isEdit)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(elf)
        return builder.append(StringDecoder.decode(byteArrayOf(-46), byteArrayOf())).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // writeFloatArray accepts null, and createFloatArray returns null on the read side, so an
        // absent array survives the round trip.
        parcel.writeFloatArray(floatArray)
        parcel.writeFloat(pageWidth)
        parcel.writeFloat(pageHeight)
        // Parcel has no boolean write here, so the flag goes as 1 or 0; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeFloat(elf)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RCSignBean> {
        override fun createFromParcel(parcel: Parcel): RCSignBean {
            // Arguments follow the exact write order: two strings, two ints, the array, two
            // floats, the int flag, then elf.
            return RCSignBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createFloatArray(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<RCSignBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCSignBean> = Creator()
    }
}
