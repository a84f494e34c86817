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
    var showCamera = 0
    var maxDuration = 0L
    var mimeTypes: ArrayList<MimeType>? = null
    var excludedMimeTypes: ArrayList<MimeType>? = null

    // The album pages read the values the callers set under other names: the select mode is the
    // media type (1 videos, 2 images), the size bounds are the query's filters and the import limit.
    @JvmField
    var mediaType = 0
    @JvmField
    var primaryFilter = 0L
    @JvmField
    var secondaryFilter = 0L
    /**
     * Delegates, not copies: setting selectMode sets mediaType, and the reverse.
     */
    var selectMode by ::mediaType
    var minSize by ::primaryFilter
    var maxSize by ::secondaryFilter
    /**
     * Always equal to maxSize.
     */
    val sizeLimit get() = maxSize

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        // Must read in exactly the order writeToParcel writes; change both together.
        quality = parcel.readInt()
        maxCount = parcel.readInt()
        minCount = parcel.readInt()
        selectMode = parcel.readInt()
        showCamera = parcel.readInt()
        minSize = parcel.readLong()
        maxSize = parcel.readLong()
        maxDuration = parcel.readLong()
        // null stays null; otherwise the list that writeToParcel wrote.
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

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MediaOptions> {
        override fun createFromParcel(parcel: Parcel) = MediaOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MediaOptions>(size)
    }
}
