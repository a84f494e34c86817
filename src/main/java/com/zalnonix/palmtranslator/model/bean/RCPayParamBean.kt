/*
 * Wraps one non-null paypack string as an RCApiData payload that can cross an Android Parcel.
 * Equality, hashing and parceling all go through that one field.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCPayParamBean (
    var paypack: String
) : RCApiData(), Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(paypack)
        // The closing text piece is decoded from non-empty byte arrays, unlike the opening piece.
        return builder.append(StringDecoder.decode(byteArrayOf(-122), byteArrayOf(-81, 127))).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RCPayParamBean) {
            if (paypack != other.paypack) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash is just paypack's own hash, so beans with equal paypack always land in the same
        // hash bucket.
        var result = paypack.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paypack)
    }

    class Creator : Parcelable.Creator<RCPayParamBean> {
        override fun createFromParcel(parcel: Parcel): RCPayParamBean = with(parcel) {
            // Reads the string that writeToParcel wrote; a null there makes !! throw, since
            // paypack cannot be null.
            RCPayParamBean(readString()!!)
        }

        override fun newArray(size: Int): Array<RCPayParamBean?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCPayParamBean> = Creator()
    }
}
