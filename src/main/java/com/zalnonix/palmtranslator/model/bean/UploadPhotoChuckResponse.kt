/*
 * Holds a chunked-upload response with done and url fields, made Parcelable by hand so it can be
 * passed through Android parcels.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 分片上传接口的响应
 */
data class UploadPhotoChuckResponse(
    val done: Int,
    val url: String,
) : RCApiData(), Parcelable {
    companion object CREATOR : Parcelable.Creator<UploadPhotoChuckResponse> {
        override fun createFromParcel(parcel: Parcel): UploadPhotoChuckResponse {
            // Fields are read in the order writeToParcel writes them, int first and then string.
            // If that order changes, done and url get swapped or corrupted.
            return UploadPhotoChuckResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadPhotoChuckResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(done)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

}
