/*
 * Carries one nullable URL string as an RCApiData payload that can be sent through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the single field in the same way.
 * Equality, hashing and the text form all depend on downurl alone.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCOcrFileDownload (
    var downurl: String? = ""
) : RCApiData(), Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(downurl)
        return builder.append(StringDecoder.decode(byteArrayOf(77), byteArrayOf())).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RCOcrFileDownload) {
            if (downurl != other.downurl) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null downurl and an empty one both hash to 0 through Kotlin's nullable hashCode, but
        // equals still tells them apart.
        var result = downurl.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(downurl)
    }

    class Creator : Parcelable.Creator<RCOcrFileDownload> {
        override fun createFromParcel(parcel: Parcel): RCOcrFileDownload = with(parcel) {
            // readString can return null, and the nullable constructor parameter accepts it, so a
            // null written by writeToParcel comes back as null.
            RCOcrFileDownload(readString())
        }

        override fun newArray(size: Int): Array<RCOcrFileDownload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrFileDownload> = Creator()
    }
}
