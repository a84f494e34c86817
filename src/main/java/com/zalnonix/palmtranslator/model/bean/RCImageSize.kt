/*
 * Carries a width and height alongside original dimensions and a float angle, and can be passed
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: four ints, then one float.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCImageSize(
    val width: Int,
    val height: Int,
    val originWidth: Int,
    val originHeight: Int,
    val angle: Float
) : Parcelable {

    override fun toString(): String {
        return """${StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width).append(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(height).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(originWidth).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(originHeight).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(angle).append(StringDecoder.decode(byteArrayOf(-79), byteArrayOf(-104,84))).toString()}"""
    }
    override fun describeContents() = 0

    /**
     * This write order is the parcel format; reordering or adding a field without changing
     * createFromParcel to match makes reads return shifted values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(width)
            writeInt(height)
            writeInt(originWidth)
            writeInt(originHeight)
            writeFloat(angle)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RCImageSize> = Creator()
    }

    class Creator : Parcelable.Creator<RCImageSize> {
        override fun createFromParcel(parcel: Parcel) = RCImageSize(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat()
        )
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RCImageSize?> {
            return arrayOfNulls(size)
        }
    }
}
