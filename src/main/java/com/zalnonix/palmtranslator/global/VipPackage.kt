/*
 * Describes a purchasable VIP package and carries it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the creator reads them back in that same
 * order. clone gives a field-by-field copy through Object.clone, so changing a var field on the
 * copy leaves the original alone.
 */
package com.zalnonix.palmtranslator.global

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults let subclasses and the creator pass only what they need; amount, sku, points,
 * giftPoints and productId can change after construction.
 */
open class VipPackage(val id: Int = 0, 
                     var amount: Float = 0f,
      val originAmount: Float = 0f, 
      val priceOfMonth: Float = 0f,
     val title: String = "",
    val desc: String = "",
    val deprecatedDesc: String = "",
    // 省多少
    val discountInfo: String = "",
    val payPack: String = "", 
    var sku: Sku = Sku.NONE, 
    var points: Int = 0,
     var giftPoints: Int = 0, 
     var productId: Int = 489) : Parcelable, Cloneable {

    override fun describeContents(): Int {
        return 0
    }

    public override fun clone(): VipPackage {
        // This only works because the class implements Cloneable; without that, Object.clone
        // throws CloneNotSupportedException.
        return super.clone() as VipPackage
    }

    /**
     * The write order must match the read order in createFromParcel exactly; any added or
     * reordered field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeFloat(amount)
        parcel.writeFloat(originAmount)
        parcel.writeFloat(priceOfMonth)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(deprecatedDesc)
        parcel.writeString(discountInfo)
        parcel.writeString(payPack)
        // Sku is stored by its enum name and restored with valueOf, which throws on a name that no
        // longer exists.
        parcel.writeString(sku.name)
        parcel.writeInt(points)
        parcel.writeInt(giftPoints)
        parcel.writeInt(productId)
    }

    class VipPackageCreator : Parcelable.Creator<VipPackage> {
        override fun createFromParcel(parcel: Parcel): VipPackage {
            // This always builds a plain VipPackage, so a parcelled PackageYear or PackageSeason
            // comes back as a base-class instance. Each !! throws if a string reads back null.
            return VipPackage(
                id = parcel.readInt(),
                amount = parcel.readFloat(),
                originAmount = parcel.readFloat(),
                priceOfMonth = parcel.readFloat(),
                title = parcel.readString()!!,
                desc = parcel.readString()!!,
                deprecatedDesc = parcel.readString()!!,
                discountInfo = parcel.readString()!!,
                payPack = parcel.readString()!!,
                sku = Sku.valueOf(parcel.readString()!!),
                points = parcel.readInt(),
                giftPoints = parcel.readInt(),
                productId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VipPackage> = VipPackageCreator()
    }
}
