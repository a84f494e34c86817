/*
 * Holds an id with an auth_type string and an auth_value number, and lets all three pass through
 * an Android Parcel. writeToParcel stores id, auth_type and auth_value in that order, and
 * Creator.createFromParcel reads them back in the same order, so the two must change together.
 * equals and hashCode both use all three fields, so objects that are equal also hash alike in sets
 * and map keys.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCVip(var id: String, var auth_type: String = "", var auth_value: Long = 0) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCVip) return false

        if (id != other.id) return false
        if (auth_type != other.auth_type) return false
        if (auth_value != other.auth_value) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31. For example, id "a", auth_type "a"
     * and auth_value 1 give 97, then 31*97+97 = 3104, then 31*3104+1 = 96225.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (auth_type?.hashCode() ?: 0)
        result = 31 * result + auth_value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(auth_type)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(auth_value)
        return builder.append(StringDecoder.decode(byteArrayOf(0xb1.toByte()), byteArrayOf(0x98.toByte(), 0xc5.toByte()))).toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCVip> = Creator()
    }

    class Creator : Parcelable.Creator<RCVip> {
        override fun createFromParcel(parcel: Parcel): RCVip {
            // Each !! throws a NullPointerException if the parcel holds a null string at that
            // position, rather than building an object with a null field.
            return RCVip(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<RCVip?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(auth_type)
        parcel.writeLong(auth_value)
    }
}
