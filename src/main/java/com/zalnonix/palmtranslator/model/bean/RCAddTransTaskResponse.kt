/*
 * Carries a single task tag string as an RCApiData subtype and passes it through a Parcel as that
 * one string.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCAddTransTaskResponse(
        var tasktag: String

) : RCApiData(), Parcelable
{
    // Reads the one string that writeToParcel wrote; the !! throws if a null string is read.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!


    ) {
    }

    companion object CREATOR : Parcelable.Creator<RCAddTransTaskResponse> {
        override fun createFromParcel(parcel: Parcel): RCAddTransTaskResponse {
            return RCAddTransTaskResponse(parcel)
        }

        override fun newArray(size: Int): Array<RCAddTransTaskResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run{
            writeString(tasktag)
        }
    }
}
