/*
 * Wraps a list of HomeItemMenu entries so the whole list can cross a Parcel. The size is written
 * first, then each entry through its own writeToParcel. createFromParcel reads that count back and
 * rebuilds the same number of entries in order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class HomeMainMenu(val homeMenus: List<HomeItemMenu>): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(homeMenus.size)
        homeMenus.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMainMenu> {
        override fun createFromParcel(parcel: Parcel): HomeMainMenu {
            val readInt = parcel.readInt()
            // The list is presized to the stored count, and a count of 0 reads back as an empty
            // list.
            val mutableListOf = ArrayList<HomeItemMenu>(readInt)
            for (i in 0 until readInt) {
                mutableListOf.add(HomeItemMenu.CREATOR.createFromParcel(parcel))
            }
            return HomeMainMenu(mutableListOf)
        }

        override fun newArray(size: Int): Array<HomeMainMenu?> {
            return arrayOfNulls(size)
        }
    }



}
