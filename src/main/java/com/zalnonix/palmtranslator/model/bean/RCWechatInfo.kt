/*
 * Carries seven string fields (appid, noncestr, package, partnerid, prepayid, timestamp and sign),
 * each defaulting to an empty string, and lets them pass through an Android Parcel. writeToParcel
 * and Creator.createFromParcel handle the fields in the same declaration order, so a field added
 * or reordered in one must be matched in the other. equals compares all seven fields, and hashCode
 * combines the same seven.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

/**
 * The backticks are needed because package is a Kotlin keyword. Callers use the same quoted name
 * to read or set the field.
 */
data class RCWechatInfo(
    var appid: String = "",
    var noncestr: String = "",
    var `package`: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var timestamp: String = "",
    var sign: String = ""
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RCWechatInfo) return false

        if (appid != other.appid) return false
        if (noncestr != other.noncestr) return false
        if (`package` != other.`package`) return false
        if (partnerid != other.partnerid) return false
        if (prepayid != other.prepayid) return false
        if (timestamp != other.timestamp) return false
        if (sign != other.sign) return false

        return true
    }

    /**
     * Starts from appid's hash, then for each later field multiplies by 31 and adds that field's
     * hash. Changing any one field therefore almost always changes the result, and equal objects
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = appid.hashCode()
        result = 31 * result + noncestr.hashCode()
        result = 31 * result + `package`.hashCode()
        result = 31 * result + partnerid.hashCode()
        result = 31 * result + prepayid.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + sign.hashCode()
        return result
    }

    /**
     * Puts a StringDecoder.decode piece before each field value in declaration order, then adds a
     * final decoded piece at the end.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(appid)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(noncestr)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(`package`)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(partnerid)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(prepayid)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(sign)
        return builder.append(StringDecoder.decode(byteArrayOf(0x7a.toByte()), byteArrayOf())).toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCWechatInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RCWechatInfo> {
        /**
         * The seven reads follow the write order in writeToParcel. Any !! throws if the parcel
         * holds a null string in that slot.
         */
        override fun createFromParcel(parcel: Parcel): RCWechatInfo {
            return RCWechatInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android calls this when it unparcels arrays. The slots start out null and are filled in
         * by the caller.
         */
        override fun newArray(size: Int): Array<RCWechatInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here fixes the read order in createFromParcel. Only strings are written, so
     * describeContents can return 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(noncestr)
        parcel.writeString(`package`)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(timestamp)
        parcel.writeString(sign)
    }
}
