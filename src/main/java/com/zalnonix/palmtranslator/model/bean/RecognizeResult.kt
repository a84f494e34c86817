/*
 * Holds one recognition result (an optional BaikeInfo, name, root and score) and moves it through
 * Android Parcels. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. The CREATOR field exposes
 * Creator to the framework.
 */
package com.zalnonix.palmtranslator.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RecognizeResult(val baike_info: BaikeInfo?,
                           val name: String?,
                           val root: String?,
                           val score: Float) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the four fields in declaration order, each preceded by a decoded label, and ends with
     * a decoded suffix.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(baike_info)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(name)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(root)
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(score)
        return sb.append(StringDecoder.decode(byteArrayOf(-31), byteArrayOf(-56, 29))).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag for the nullable baike_info
        if (baike_info != null) {
            parcel.writeInt(1)
            baike_info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(root)
        parcel.writeFloat(score)
    }

    class Creator : Parcelable.Creator<RecognizeResult> {
        override fun createFromParcel(parcel: Parcel): RecognizeResult {
            // Reads the presence flag first. A value of 0 gives a null baike_info and reads
            // nothing more for it; any other value passes the parcel to BaikeInfo's creator before
            // the two strings and the score are read.
            return RecognizeResult(
                    if (parcel.readInt() != 0) parcelableCreator<BaikeInfo>().createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat())
        }

        override fun newArray(size: Int): Array<RecognizeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecognizeResult> = Creator()
    }
}
