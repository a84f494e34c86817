/*
 * Carries a text body and a task tag, and writes both to a Parcel so the object can pass between
 * Android components.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCTranslateBean (
    var txtcontent: String,
    var tasktag: String): RCApiData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txtcontent)
        parcel.writeString(tasktag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCTranslateBean> {
        override fun createFromParcel(parcel: Parcel): RCTranslateBean {
            // Reads fields in the same order writeToParcel wrote them, and a null string there
            // makes the !! throw.
            return RCTranslateBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RCTranslateBean?> {
            return arrayOfNulls(size)
        }
    }

}
