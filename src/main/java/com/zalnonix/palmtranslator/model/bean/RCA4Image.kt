/*
 * Holds image paths, an optional mask and two ordered string maps, and moves them across a Parcel.
 * The Parcel constructor reads the fields in exactly the sequence writeToParcel writes them. The
 * list getters turn map entries into RCTicketInfo pairs.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RCA4Image(
    var mask: RCMask? = null,
    var imagePath: String = "",
    var imagePathNoMask: String = "",
    var info: LinkedHashMap<String, String> = LinkedHashMap(),
    var extraInfo: LinkedHashMap<String, String> = LinkedHashMap()

) : Parcelable
{

    // Field order must match writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            RCMask.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        LinkedHashMap<String, String>().apply {
            // Reads a count, then that many key/value pairs; put's arguments evaluate left to
            // right, so the key is read before the value.
            repeat(parcel.readInt()){put(parcel.readString()!!, parcel.readString()!!)}
        },
        LinkedHashMap<String, String>().apply {
            repeat(parcel.readInt()){put(parcel.readString()!!, parcel.readString()!!)}
        }

    ) {
    }

    fun hasWatermark() : Boolean = mask != null
    // Checks only info, so entries that exist only in extraInfo still leave this false.
    fun isHaveOcr() = info.size > 0

    // Returns info entries first, then extraInfo entries, each in insertion order; a key present
    // in both maps yields two entries.
    fun getTicketInfo() : MutableList<RCTicketInfo>
    {
        val ticketInfoList = mutableListOf<RCTicketInfo>()
        ticketInfoList.addAll(info.map {
            RCTicketInfo(it.key, it.value)
        })

        ticketInfoList.addAll(extraInfo.map {
            RCTicketInfo(it.key, it.value)
        })
        return ticketInfoList

    }

    fun getExtraInfo() : MutableList<RCTicketInfo>
    {
        return extraInfo.map { RCTicketInfo(it.key, it.value) }.toMutableList()
    }

    fun getInfo() : MutableList<RCTicketInfo>
    {
        return info.map { RCTicketInfo(it.key, it.value) }.toMutableList()
    }


    companion object CREATOR : Parcelable.Creator<RCA4Image> {
        override fun createFromParcel(parcel: Parcel): RCA4Image {
            return RCA4Image(parcel)
        }

        override fun newArray(size: Int): Array<RCA4Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run{
            // 1 marks a present mask, 0 an absent one
            if(mask != null)
            {
                writeInt(1)
                // The mask writes itself directly after the flag, which is where the Parcel
                // constructor expects to read it.
                mask!!.writeToParcel(parcel, 0)
            }
            else
                writeInt(0)

            writeString(imagePath)
            writeString(imagePathNoMask)
            // Each map is written as its size followed by key and value strings, e.g. two entries
            // give 2, k1, v1, k2, v2.
            writeInt(info.size)
            info.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
            writeInt(extraInfo.size)
            extraInfo.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }

        }
    }
}
