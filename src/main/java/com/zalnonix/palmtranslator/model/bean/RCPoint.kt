/*
 * Holds an integer x,y pair that Android can pass between components in a Parcel. writeToParcel
 * writes x then y, and createFromParcel reads them back in that same order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCPoint(
    val x: Int,
    val y: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RCPoint> {
        /**
         * Reads x before y to match writeToParcel; swapping the reads would transpose every
         * restored point.
         */
        override fun createFromParcel(parcel: Parcel): RCPoint =
            RCPoint(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<RCPoint?> =
            arrayOfNulls(size)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(),byteArrayOf())).append(x)
            .append(StringDecoder.decode(byteArrayOf(),byteArrayOf())).append(y)
        // The helper appends the decoded suffix to the builder and returns the result
        return builder.append(StringDecoder.decode(byteArrayOf(45), byteArrayOf(4,93))).toString()
    }

    /**
     * Zero means the parcel carries no file descriptors, and only two ints are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }
}
