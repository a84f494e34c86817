/*
 * Describes a size spec: a numeric id, a SpecTab tab, pixel and millimetre dimensions, dpi, tips
 * and two colour lists. It can be sent through Parcels, and the class is open, so ResumeSpecInfo
 * subclasses it with preset values. writeToParcel and Creator.createFromParcel must keep the same
 * eleven-field order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

open class SpecInfo(val spec: Int,
                    val tab: Int = 0,
                    val name: String,
                    val dpi: Int = 300,
                    val width: Int = 0,
                    val height: Int = 0,
                    val width_mm: Int = 0,
                    val height_mm: Int = 0,
                    val tips: String = "",
                    val colors: List<String> = listOf(),
                    val hex_colors: List<String> = listOf()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.spec)
        parcel.writeInt(this.tab)
        parcel.writeString(this.name)
        parcel.writeInt(this.dpi)
        parcel.writeInt(this.width)
        parcel.writeInt(this.height)
        parcel.writeInt(this.width_mm)
        parcel.writeInt(this.height_mm)
        parcel.writeString(this.tips)
        parcel.writeStringList(this.colors)
        parcel.writeStringList(this.hex_colors)
    }

    class Creator : Parcelable.Creator<SpecInfo> {
        /**
         * Reads fields in the order they were written. The !! assertions hold for parcels produced
         * by writeToParcel, because name, tips and both lists are non-null there. A truncated or
         * reordered parcel throws instead.
         */
        override fun createFromParcel(parcel: Parcel): SpecInfo = SpecInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!)
        override fun newArray(size: Int): Array<SpecInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecInfo> = Creator()
    }
}
