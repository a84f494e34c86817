/*
 * Holds one product order as a plain record and moves it across Android parcels. writeToParcel
 * writes the eleven fields in a fixed sequence, and CREATOR.createFromParcel reads them back in
 * that same sequence, so the two must change together. toString interleaves decoded label pieces
 * with the field values.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.zalnonix.palmtranslator.StringDecoder

data class ProductOrderInfo(
  var orderno: String,
  var paymethod: String,
  var softname: String,
  var packname: String,
  var status: Int,
  var amount: Float,
  var ordertime: Long,
  var paytime: Long,
  var productid: Int,
  var packageid: Int,
  var userinfo: String) : Parcelable {

  /**
   * Puts a decoded piece before most fields, with extra standalone pieces after paymethod, status
   * and paytime and one closing piece; StringDecoder supplies the text of those pieces.
   */
  override fun toString(): String {
    val builder = StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(orderno)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(paymethod)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(softname)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(packname)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(status)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(amount)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ordertime)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(paytime)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(productid)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(packageid)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(userinfo)
    return builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
  }

  /**
   * Zero means the parcel carries no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * This sequence is the wire format: four strings, then status, amount, ordertime, paytime,
   * productid, packageid, and userinfo last.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.orderno)
    parcel.writeString(this.paymethod)
    parcel.writeString(this.softname)
    parcel.writeString(this.packname)
    parcel.writeInt(this.status)
    parcel.writeFloat(this.amount)
    parcel.writeLong(this.ordertime)
    parcel.writeLong(this.paytime)
    parcel.writeInt(this.productid)
    parcel.writeInt(this.packageid)
    parcel.writeString(this.userinfo)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductOrderInfo> = object : Parcelable.Creator<ProductOrderInfo> {
      override fun createFromParcel(parcel: Parcel): ProductOrderInfo {
        // Reads in the exact write order. Each !! expects a non-null string, which the non-null
        // properties written by writeToParcel supply.
        return ProductOrderInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readFloat(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
      }

      override fun newArray(i: Int): Array<ProductOrderInfo?> {
        return arrayOfNulls(i)
      }
    }
  }
}
