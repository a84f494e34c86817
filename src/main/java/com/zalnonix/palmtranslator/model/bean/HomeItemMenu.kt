/*
 * Holds one home menu entry (an integer id, icon and name value, a description and an optional
 * RCOcrType) so it can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order. The optional type goes in as a 1/0 flag,
 * and its enum name is written only after a 1.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeItemMenu(
    val id: Int,
    val icon: Int,
    val nameRes: Int,
    val desc: String = "",
    var ocrType: RCOcrType? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(icon)
        parcel.writeInt(nameRes)
        parcel.writeString(desc)
        // A null ocrType writes only the 0 flag, so the reader checks the flag before it reads a
        // string.
        if (ocrType != null) {
            parcel.writeInt(1)
            parcel.writeString(ocrType!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeItemMenu> {
        override fun createFromParcel(parcel: Parcel): HomeItemMenu {
            return HomeItemMenu(
                id = parcel.readInt(),
                icon = parcel.readInt(),
                nameRes = parcel.readInt(),
                desc = parcel.readString()!!,
                ocrType = if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // RCOcrType constant.
                    RCOcrType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<HomeItemMenu?> {
            return arrayOfNulls(size)
        }
    }


}
