/*
 * Holds one page of order results and derives the user's membership tier from it. doSomeThing
 * scans orderlist and sets vipLevel and isRetain, which isDualVip and isForeverVip then read;
 * until it runs, they stay at 0 and false. Parceling carries only ordercount, pagecount and
 * orderlist, with each order written through ProductOrderInfo's own parcel code. A page rebuilt
 * from a parcel therefore needs doSomeThing called again.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.PackageAppAndPc
import com.zalnonix.palmtranslator.global.PackageAppAndPcForever
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.PackageMonth
import com.zalnonix.palmtranslator.global.PackagePC
import com.zalnonix.palmtranslator.global.PackageRetainForever
import com.zalnonix.palmtranslator.global.PackageYear

data class ProductOrderPage(
  var ordercount: Int = 0,
  var pagecount: Int = 0,
  var orderlist: MutableList<ProductOrderInfo>? = ArrayList()) : RCApiData(), Parcelable {
  /**
   * Ranked by the companion constants; 0 means no qualifying order was seen.
   */
  var vipLevel: Int = 0
  var isRetain: Boolean = false

  /**
   * True only at level 4 when the current user in AppPreferences also reports isForEverVip().
   */
  val isDualVip: Boolean
    get() = vipLevel == VIP_LEVEL_PC_APP && AppPreferences.currentUser.isForEverVip()

  val isForeverVip: Boolean
    get() = vipLevel == VIP_LEVEL_FOREVER


  // Raises vipLevel from the orders with status 2 of products 489 and 554; an app-and-PC package ends the scan.
  fun doSomeThing(): ProductOrderPage {
    // With no list, vipLevel and isRetain stay as they were. The scan starts from the current
    // vipLevel, so repeated calls never lower it.
    if (orderlist == null) return this

    for (order in orderlist!!) {
      if ((order.productid == 489 || order.productid == 554) && order.status == 2) {
        // Level 4 is the top, so the loop stops here and later orders are not checked. For
        // example, month, year and forever orders give 1, then 2, then 3, but an app-and-PC order
        // stops the scan at 4.
        if (order.packageid == PackageAppAndPc.instance.id || order.packageid == PackageAppAndPcForever.instance.id || order.packageid == PackagePC.instance.id) {
          vipLevel = VIP_LEVEL_PC_APP
          break
        } else if (order.packageid == PackageForever.instance.id || order.packageid == PackageRetainForever.instance.id) {
          if (vipLevel < VIP_LEVEL_FOREVER) {
            vipLevel = VIP_LEVEL_FOREVER

            // isRetain is set only when the level first reaches 3, based on whether that order's
            // amount equals the retain package amount; a later forever order leaves it unchanged.
            isRetain = order.amount == PackageRetainForever.instance.amount
          }
        } else if (order.packageid == PackageYear.id) {
          if (vipLevel < VIP_LEVEL_YEAR) {
            vipLevel = VIP_LEVEL_YEAR
          }
        } else if (order.packageid == PackageMonth.instance.id) {
          if (vipLevel < VIP_LEVEL_MONTH) {
            vipLevel = VIP_LEVEL_MONTH
          }
        }
      }
    }

    return this
  }

  override fun toString(): String {
    val builder = StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(ordercount)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pagecount)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(orderlist.toString())
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(vipLevel)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isRetain)
    return builder.append(StringDecoder.decode(byteArrayOf(-89, 40), byteArrayOf(-83, 1))).toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.ordercount)
    parcel.writeInt(this.pagecount)
    // A leading 1 or 0 marks whether the list exists, so null and empty lists stay distinct: an
    // empty list writes 1 and then size 0.
    if (this.orderlist != null) {
      parcel.writeInt(1)
      parcel.writeInt(this.orderlist!!.size)
      for (orderInfo in this.orderlist!!) {
        orderInfo.writeToParcel(parcel, 0)
      }
      return
    }
    parcel.writeInt(0)
  }

  companion object {
    /**
     * Higher numbers rank higher; the < checks in doSomeThing depend on this ordering.
     */
    val VIP_LEVEL_PC_APP = 4
    val VIP_LEVEL_FOREVER = 3
    val VIP_LEVEL_YEAR = 2
    val VIP_LEVEL_MONTH = 1
    @JvmField
    val CREATOR: Parcelable.Creator<ProductOrderPage> = object : Parcelable.Creator<ProductOrderPage> {
      override fun createFromParcel(parcel: Parcel): ProductOrderPage {
        val ordercount = parcel.readInt()
        val pagecount = parcel.readInt()
        var orderlist: MutableList<ProductOrderInfo>? = null
        // Mirrors writeToParcel: the flag, then the size, then that many orders read in place.
        if (parcel.readInt() != 0) {
          val orderlistSize = parcel.readInt()
          orderlist = ArrayList(orderlistSize)
          for (i in 0 until orderlistSize) {
            orderlist.add(ProductOrderInfo.CREATOR.createFromParcel(parcel))
          }
        }
        return ProductOrderPage(ordercount, pagecount, orderlist)
      }

      override fun newArray(i: Int): Array<ProductOrderPage?> {
        return arrayOfNulls(i)
      }
    }
  }
}
