/*
 * Carries a name, path, optional pwd and a length, and passes them between Android components as a
 * Parcelable. writeToParcel and the nested Creator must stay in step, because fields are written
 * and read back in one fixed order: name, path, pwd, length. Equality and hashing compare only
 * name, path and pwd, so two beans that differ only in length are equal.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class PdfOptionsBean(val name: String = "", val path: String = "", val pwd: String? = null, val length: Long = 0) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != (other?.javaClass)) return false
        other as PdfOptionsBean
        if (name != other.name) return false
        if (path != other.path) return false
        if (pwd != other.pwd) return false
        // length is left out here and in hashCode as well, which keeps equal beans giving equal
        // hashes.
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        // A null pwd contributes 0 to the hash.
        result = 31 * result + (pwd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(name)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pwd)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(length)
        return builder.append(StringDecoder.decode(byteArrayOf(126), byteArrayOf())).toString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(pwd)
        parcel.writeLong(length)
    }

    class Creator : Parcelable.Creator<PdfOptionsBean> {
        /**
         * name and path must be non-null in the parcel or the !! throws NullPointerException,
         * while pwd may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = PdfOptionsBean(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readLong())

        override fun newArray(size: Int): Array<PdfOptionsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfOptionsBean> = Creator()
    }
}
