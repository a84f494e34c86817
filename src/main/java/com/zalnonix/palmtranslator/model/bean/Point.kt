/*
 * Holds a balance of four kinds of points, each with its own expiry time, plus a package expiry
 * time, and passes it between Android components as a Parcelable. writeToParcel writes the nine
 * fields in a fixed order, and the nested Creator, exposed through CREATOR, rebuilds a Point by
 * reading them back in that same order.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalnonix.palmtranslator.StringDecoder

data class Point(
        var cycle_points: Int = 0, // 循环点数
        var cycle_points_expire_time: String = "", // 循环点数的到期时间
        var gift_points: Int = 0, // 赠送点数
        var gift_points_expire_time: String = "", // 赠送点数的到期时间
        var extra_points: Int = 0, // 额外点数
        var extra_points_expire_time: String = "", // 额外点数的到期时间
        var free_points: Int = 0, // 免费点数
        var free_points_expire_time: String = "", // 免费点数的到期时间
        var package_expire_time: String = "" // 套餐包到期时间
) : Parcelable {
    /**
     * Puts a label from StringDecoder.decode before each field and ends the text with one more
     * decoded suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(cycle_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(cycle_points_expire_time)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(gift_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(gift_points_expire_time)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(extra_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(extra_points_expire_time)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(free_points)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(free_points_expire_time)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(package_expire_time)
        return builder.append(StringDecoder.decode(byteArrayOf(-11), byteArrayOf(-36, -34))).toString()
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is a contract with createFromParcel: moving, adding or removing one call
     * shifts every later read and corrupts the rebuilt Point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(cycle_points)
            writeString(cycle_points_expire_time)
            writeInt(gift_points)
            writeString(gift_points_expire_time)
            writeInt(extra_points)
            writeString(extra_points_expire_time)
            writeInt(free_points)
            writeString(free_points_expire_time)
            writeString(package_expire_time)
        }
    }

    class Creator : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            // Arguments follow the constructor's parameter order, which matches the write order;
            // each !! throws if a string reads back null, which parcels from writeToParcel avoid
            // because every string field is non-null.
            return Point(parcel.readInt(), parcel.readString()!!, parcel.readInt()
                    , parcel.readString()!!, parcel.readInt(), parcel.readString()!!
                    , parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = Creator()
    }


}
