/*
 * Wraps a list of SpecInfo as RCApiData and parcels it as a count followed by each entry.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class SpecResp(val data: List<SpecInfo>) : RCApiData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(data).append(StringDecoder.decode(byteArrayOf(119), byteArrayOf())).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            // writeParcelable records each entry's class name before its fields, and
            // readParcelable resolves that name with this class's loader.
            parcel.writeParcelable(it, flags)
        }
    }

    class Creator : Parcelable.Creator<SpecResp> {
        /**
         * MutableList(count) calls the lambda once per index, so it reads exactly as many entries
         * as were written. A count of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): SpecResp = SpecResp(MutableList(parcel.readInt()) {
            parcel.readParcelable<SpecInfo>(SpecResp::class.java.classLoader)!!
        })

        override fun newArray(size: Int): Array<SpecResp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecResp> = Creator()
    }
}
