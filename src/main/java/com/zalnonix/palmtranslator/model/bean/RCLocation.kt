/*
 * Holds a rectangle as integer left, top, width and height values and makes it Parcelable.
 * writeToParcel and createFromParcel read and write the four ints by position, so both must keep
 * the same field order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.zalnonix.palmtranslator.StringDecoder

data class RCLocation(
    val left: Int = 0,
    val top: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * Replaces the data-class toString, putting decoded text before each field and a decoded
     * suffix at the end.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(left)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(top)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(height)
        return builder.append(StringDecoder.decode(byteArrayOf(-9), byteArrayOf(-34, 28))).toString()
    }

    companion object CREATOR : Parcelable.Creator<RCLocation> {
        override fun createFromParcel(parcel: Parcel): RCLocation {
            // Kotlin evaluates arguments left to right, so the four reads fill left, top, width
            // and height in the order they were written.
            return RCLocation(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        /**
         * Gives the Parcelable framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RCLocation?> = arrayOfNulls(size)
    }

}
