package com.zalnonix.album

import android.os.Parcel
import android.os.Parcelable

/**
 * What the album lets the user pick, handed to the album page in the "options" extra: counts, sizes,
 * media formats (or the formats to leave out), select mode, camera entry.
 */
class MediaOptions() : Parcelable {
    var quality = 100
    var maxCount = 1
    var minCount = 1
    var selectMode = 0
    var showCamera = 0
    var minSize = 0L
    var maxSize = 0L
    var maxDuration = 0L
    var mimeTypes: ArrayList<MimeType>? = null
    var excludedMimeTypes: ArrayList<MimeType>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        quality = parcel.readInt()
        maxCount = parcel.readInt()
        minCount = parcel.readInt()
        selectMode = parcel.readInt()
        showCamera = parcel.readInt()
        minSize = parcel.readLong()
        maxSize = parcel.readLong()
        maxDuration = parcel.readLong()
        mimeTypes = parcel.readSerializable() as ArrayList<MimeType>?
        excludedMimeTypes = parcel.readSerializable() as ArrayList<MimeType>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quality)
        parcel.writeInt(maxCount)
        parcel.writeInt(minCount)
        parcel.writeInt(selectMode)
        parcel.writeInt(showCamera)
        parcel.writeLong(minSize)
        parcel.writeLong(maxSize)
        parcel.writeLong(maxDuration)
        parcel.writeSerializable(mimeTypes)
        parcel.writeSerializable(excludedMimeTypes)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel) = MediaOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MediaOptions>(size)
    }
}
