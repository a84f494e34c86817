/*
 * Carries a menu entry's name and icon integer values with a required RCOcrType. It parcels them
 * in a fixed order: two ints, then the enum name.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Menu(
    val nameRes: Int,
    val icon: Int,
    val ocrType: RCOcrType
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameRes)
        parcel.writeInt(icon)
        parcel.writeString(ocrType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            // Reads back in write order. valueOf throws if the stored name matches no RCOcrType
            // constant.
            return Menu(
                parcel.readInt(),
                parcel.readInt(),
                RCOcrType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

}
