/*
 * Holds a sign record (id, creation time, path and integer width and height) and carries it across
 * Android Parcels. writeToParcel writes id, createTime, path, width and height in that order. The
 * nested Creator, exposed as CREATOR, reads them back in the same order to rebuild the object.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder
import java.util.UUID

data class RCSign(
    var id: String = UUID.randomUUID().toString(),
    var createTime: Long = System.currentTimeMillis(),

    var path: String,

    val width: Int,

    val height: Int
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(createTime)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(height)
        return builder.append(StringDecoder.decode(byteArrayOf(33), byteArrayOf())).toString()
    }

    /**
     * This write order must match the read order in createFromParcel; reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RCSign> {
        override fun createFromParcel(parcel: Parcel): RCSign {
            // The !! assertions throw a NullPointerException if the parcel yields a null string.
            return RCSign(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RCSign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCSign> = Creator()
    }
}
