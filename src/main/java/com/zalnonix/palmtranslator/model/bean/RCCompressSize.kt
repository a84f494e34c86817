/*
 * Holds three byte totals that can travel in a Parcel; reset zeroes all three before a new sum
 * starts.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

/** The sizes a PDF would have at the three compression levels, summed while it is written. */
class RCCompressSize(
    var level1Size: Long = 0L,
    var level2Size: Long = 0L,
    var level3Size: Long = 0L
) : Parcelable {

    fun reset() {
        level1Size = 0L
        level2Size = 0L
        level3Size = 0L
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, which fills level1,
        // level2 and level3 in that order.
        parcel.writeLong(level1Size)
        parcel.writeLong(level2Size)
        parcel.writeLong(level3Size)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<RCCompressSize> {
        override fun createFromParcel(parcel: Parcel): RCCompressSize =
            RCCompressSize(parcel.readLong(), parcel.readLong(), parcel.readLong())

        override fun newArray(size: Int): Array<RCCompressSize?> = arrayOfNulls(size)
    }
}
