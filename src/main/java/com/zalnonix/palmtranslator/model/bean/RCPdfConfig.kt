/*
 * Holds the options for building a PDF (password, compression level, page direction and size,
 * ad-mask flag, optional mask, output path and compress size) and writes them to an Android Parcel
 * and back. writeToParcel and the Parcel constructor share one fixed field order. The optional
 * mask travels behind a 1/0 presence flag, and equals and hashCode compare the same eight fields.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.AppPreferences

/**
 * PdfConfig
 */
data class RCPdfConfig constructor(
    var password: String = "", var compressLevel: Int = 0,
    var direction: RCPdfDirection = RCPdfDirection.Auto, var size: RCPdfSize = RCPdfSize.A4,
    var haveAdMask: Boolean = !AppPreferences.currentUser.isVip, var mask: RCMask? = null, var pdfPath: String = "",
    var compressSize: RCCompressSize = RCCompressSize()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RCPdfConfig> {
        override fun createFromParcel(parcel: Parcel): RCPdfConfig {
            return RCPdfConfig(parcel)
        }

        override fun newArray(size: Int): Array<RCPdfConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Enums are rebuilt with valueOf from
     * their stored name, which throws IllegalArgumentException if the name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        RCPdfDirection.valueOf(parcel.readString()!!),
        RCPdfSize.valueOf(parcel.readString()!!),
        parcel.readInt()!=0,
        if(parcel.readInt()!=0) RCMask.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        RCCompressSize.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeInt(compressLevel)
        parcel.writeString(direction.name)
        parcel.writeString(size.name)
        parcel.writeInt(if(haveAdMask)1 else 0)
        // The 1/0 flag written first tells the reader whether a mask object follows, so a null
        // mask takes up only one int.
        if (mask != null) {
            parcel.writeInt(1)
            // The !! is needed because mask is a mutable property, which Kotlin will not
            // smart-cast after the null check.
            mask!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pdfPath)
        compressSize.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if(this===other){
            true
        }else if(other is RCPdfConfig){
            this.password == other.password && this.compressLevel == other.compressLevel
                    && this.direction == other.direction && this.size == other.size
                    && this.haveAdMask == other.haveAdMask && this.mask == other.mask
                    && this.pdfPath == other.pdfPath && this.compressSize == other.compressSize
        }else{
            false
        }
    }

    override fun hashCode(): Int {
        var result = password.hashCode()
        result = 31 * result + compressLevel
        result = 31 * result + direction.hashCode()
        result = 31 * result + size.hashCode()
        // The boolean adds 1 when true and 0 when false, and a null mask in the next step likewise
        // adds 0.
        result = 31 * result + (if (haveAdMask) 1 else 0)
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + pdfPath.hashCode()
        result = 31 * result + compressSize.hashCode()
        return result
    }
}
