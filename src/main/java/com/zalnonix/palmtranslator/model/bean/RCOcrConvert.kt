/*
 * Carries the confirmation of an OCR conversion: a status detail, the original and converted file
 * sizes, conversion info and the recognised text. It is parcelled by hand. Each nullable Long is
 * prefixed by an int flag, and the Creator reads the fields back in exactly the order
 * writeToParcel wrote them.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Desc : OCR识别结果确认bean
 */
data class RCOcrConvert(var statusdetail: String? = "",
                        var filesize: Long?,
                        var fileconvertsize: Long?,
                        var fileconvertinfos: String?,
                        var txtcontent: String?) : RCApiData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(statusdetail)
            // Non-null writes flag 1 then the long; null writes only flag 0, so the reader takes
            // no long and yields null.
            filesize.let {
                if (it != null) parcel.apply {
                    writeInt(1)
                    writeLong(it)
                } else writeInt(0)
            }
            fileconvertsize.let {
                if (it != null) parcel.apply {
                    writeInt(1)
                    writeLong(it)
                } else writeInt(0)
            }
            writeString(fileconvertinfos)
            writeString(txtcontent)
        }
    }

    class Creator : Parcelable.Creator<RCOcrConvert> {
        /**
         * The reads must mirror the writes; reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): RCOcrConvert = RCOcrConvert(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<out RCOcrConvert?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCOcrConvert> = Creator()
    }
}
