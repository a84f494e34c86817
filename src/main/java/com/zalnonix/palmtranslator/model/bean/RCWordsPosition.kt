/*
 * Holds one recognized text fragment with its points, location, ids and selection flag, and moves
 * it through a Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCWordsPosition(
    var words: String = "",
    var vertexes_location: List<RCPoint> = mutableListOf(),
    var location: RCLocation = RCLocation(),
    val paragraphid: Int = -1,
    val rowid: Int = -1,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(words)
        // The size prefix tells createFromParcel how many points to read back, because the points
        // are written inline with no list framing.
        parcel.writeInt(vertexes_location.size)
        vertexes_location.forEach {
            it.writeToParcel(parcel, 0)
        }
        location.writeToParcel(parcel, 0)
        parcel.writeInt(paragraphid)
        parcel.writeInt(rowid)
        // The boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCWordsPosition> {
        override fun createFromParcel(parcel: Parcel): RCWordsPosition {
            val words = parcel.readString()!!
            var count = parcel.readInt()
            val list = ArrayList<RCPoint>(count)
            while (count != 0) {
                list.add(RCPoint.CREATOR.createFromParcel(parcel))
                count--
            }
            val location = RCLocation.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates arguments left to right, so the three readInt calls yield
            // paragraphid, rowid and selected in the order they were written.
            return RCWordsPosition(
                words,
                list,
                location,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RCWordsPosition?> {
            return arrayOfNulls(size)
        }
    }
}
