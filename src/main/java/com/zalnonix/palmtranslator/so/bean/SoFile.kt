/*
 * Carries a native library's name and size as a Parcelable record, which SoDownloadResp writes and
 * reads inside its own parcel.
 */
package com.zalnonix.palmtranslator.so.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * so信息类
 **/
data class SoFile(var soName:String,var size:Long) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name and then the size, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(soName)
        parcel.writeLong(size)
    }

    class Creator : Parcelable.Creator<SoFile> {
        override fun createFromParcel(parcel: Parcel): SoFile {
            return SoFile(parcel.readString()!!,parcel.readLong())
        }

        override fun newArray(size: Int): Array<SoFile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoFile> = Creator()
    }
}
