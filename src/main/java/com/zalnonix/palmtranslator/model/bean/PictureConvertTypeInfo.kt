/*
 * Describes one picture-conversion type page as a type code plus six string resource ids, and can
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the seven ints in the same order, which is the constructor order. toString builds
 * its own text instead of using the data-class default.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalnonix.palmtranslator.StringDecoder

/**
 * 图片转换类型页面相关资源
 */
data class PictureConvertTypeInfo(
    val imageConvertType: Int,
    @StringRes val titleRes: Int,
    @StringRes val startTextRes: Int,
    @StringRes val resultTitleRes: Int,
    @StringRes val resultSubtitleRes: Int,
    @StringRes val continueTextRes: Int,
    @StringRes val inputTipRes: Int
) : Parcelable {
    /**
     * Joins labels produced by StringDecoder.decode with each field value, in declaration order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(imageConvertType)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(titleRes)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(startTextRes)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(resultTitleRes)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(resultSubtitleRes)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(continueTextRes)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(inputTipRes)
        // Appends one trailing decoded piece after the last field before returning.
        return builder.append(StringDecoder.decode(byteArrayOf(-85), byteArrayOf(-126, 104))).toString()
    }
    //region 伴生对象；

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PictureConvertTypeInfo> {
            override fun newArray(size: Int) = arrayOfNulls<PictureConvertTypeInfo>(size)

            // Kotlin evaluates arguments left to right, so the seven reads fill the constructor
            // parameters in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) =
                PictureConvertTypeInfo(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt()
                )
        }
    }

    //endregion

    //region 继承自Parcelable的方法：

    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel,
     * or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageConvertType)
        parcel.writeInt(titleRes)
        parcel.writeInt(startTextRes)
        parcel.writeInt(resultTitleRes)
        parcel.writeInt(resultSubtitleRes)
        parcel.writeInt(continueTextRes)
        parcel.writeInt(inputTipRes)
    }

    //endregion
}
