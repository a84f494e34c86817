/*
 * Carries a task tag, token and timestamp, all as strings, and writes them to a Parcel so they can
 * pass between Android components.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCUploadPointPar(
    var tasktag: String,
    var tasktoken: String,
    var timestamp: String
    ):RCApiData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tasktag)
        parcel.writeString(tasktoken)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCUploadPointPar> {
        override fun createFromParcel(parcel: Parcel): RCUploadPointPar {
            // Reads must follow writeToParcel's order (tag, token, timestamp), since swapping two
            // reads would silently mix up fields.
            return RCUploadPointPar(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RCUploadPointPar?> {
            return arrayOfNulls(size)
        }
    }
}
