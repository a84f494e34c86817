/*
 * Holds the settings for a text overlay: the text, alpha, size, colour and scale. Unless a value
 * is passed, the defaults are read from AppPreferences each time the constructor runs, so two
 * masks built at different times can differ. It is Parcelable, and fields are written and read
 * back by position in constructor order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder

data class RCMask(
    var text: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var alpha: Float = AppPreferences.readSpeechRate(),
    var textSize: Float = AppPreferences.floatSettingTwo,
    var textColor: Int = AppPreferences.intSettingTwo,
    var scale: Float = 1F,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order must match the argument order in createFromParcel: text, alpha, textSize,
     * textColor, scale.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeFloat(alpha)
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        dest.writeFloat(scale)
    }

    /**
     * Replaces the data-class toString, putting decoded text before each field and a decoded
     * suffix at the end.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(text)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(alpha)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(textSize)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(textColor)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(scale)
        return builder.append(StringDecoder.decode(byteArrayOf(-88), byteArrayOf(-127, -14))).toString()
    }
    companion object CREATOR : Parcelable.Creator<RCMask> {
        override fun createFromParcel(parcel: Parcel): RCMask {
            // The non-null assertion holds for parcels made by writeToParcel, because text is a
            // non-null String. Any other parcel that has a null string in this position throws
            // here.
            return RCMask(parcel.readString()!!, parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<RCMask?> = arrayOfNulls(size)
    }
}
