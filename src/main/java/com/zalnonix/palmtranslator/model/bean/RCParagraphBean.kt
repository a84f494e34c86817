/*
 * Pairs a paragraph id with its word text as a non-null, Parcelable value. writeToParcel writes
 * the two strings, and Creator.createFromParcel reads them back in the same order. Equality and
 * hashing use both fields, so two beans match only when both the id and the word are equal.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class RCParagraphBean (
    var paragraphid: String,
    var word: String
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(paragraphid)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(word)
        return builder.append(StringDecoder.decode(byteArrayOf(14), byteArrayOf())).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RCParagraphBean) {
            if (paragraphid != other.paragraphid) return false
            if (word != other.word) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, a paragraphid hash of 1 and a word hash of 2 give 31*1+2 = 33.
        var result = paragraphid.hashCode()
        result = 31 * result + word.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * Must write paragraphid before word, because createFromParcel reads the strings back by
     * position; swapping one side would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(paragraphid)
        writeString(word)
    }

    class Creator : Parcelable.Creator<RCParagraphBean> {
        override fun createFromParcel(parcel: Parcel): RCParagraphBean = with(parcel) {
            // The !! throws a NullPointerException if the parcel holds a null string where a field
            // is expected, because both fields are non-null.
            RCParagraphBean(readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<RCParagraphBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCParagraphBean> = Creator()
    }
}
