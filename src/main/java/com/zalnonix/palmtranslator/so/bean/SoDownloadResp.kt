/*
 * Holds a download URL and a list of SoFile entries and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same order: URL, entry count, then each SoFile in turn.
 * resultNoNull fills empty fields from a JSON payload built from the device ABI and decoded with
 * CipherUtil.key.
 */
package com.zalnonix.palmtranslator.so.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.AbiHelper
import com.zalnonix.palmtranslator.CipherUtil
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewStringHelper
import com.zalnonix.palmtranslator.ViewUtils

/**
 * so库下载数据类
 **/
data class SoDownloadResp(var downloadUrl: String,var soFiles:List<SoFile>) : Parcelable{

    /**
     * The count is written before the entries so that createFromParcel knows how many SoFile
     * records to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
        parcel.writeInt(soFiles.size)
        soFiles.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    /**
     * If either field is null or empty, both fields are replaced with the values Gson parses from
     * the decoded string; otherwise nothing changes. It returns this, so calls can be chained.
     */
    fun resultNoNull(): SoDownloadResp {
       if (downloadUrl.isNullOrEmpty() || soFiles.isNullOrEmpty()) {
           val abi = AbiHelper.getAbi()
           val result = StringDecoder.decode(ViewStringHelper.newBuilderFrom(abi)
                   .append(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                   .toString().toByteArray(), CipherUtil.key.toByteArray())
           val soDownloadResp = Gson().fromJson<SoDownloadResp>(result, object : TypeToken<SoDownloadResp>() {}.type)
           StringDecoder.decode(ByteArray(0), ByteArray(0))
           val result2 = soDownloadResp.toString()
           downloadUrl = soDownloadResp.downloadUrl
           soFiles = soDownloadResp.soFiles
       }
       return this
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SoDownloadResp> {
        override fun createFromParcel(parcel: Parcel): SoDownloadResp {
            // Reads fields in writeToParcel order, and the !! assertion throws if the URL was
            // written as null.
            val url = parcel.readString()!!
            val size = parcel.readInt()
            val lists = ArrayList<SoFile>(size)
            repeat(size) {
                lists.add(SoFile.CREATOR.createFromParcel(parcel))
            }
            return SoDownloadResp(url,lists)
        }

        override fun newArray(size: Int): Array<SoDownloadResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoDownloadResp> = Creator()
    }
}
