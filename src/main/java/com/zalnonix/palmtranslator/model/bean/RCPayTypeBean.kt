/*
 * Carries an order number, a payment gateway string and a nested RCWechatInfo, and flattens them
 * into an Android Parcel so the object can pass between components. The Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them. equals and hashCode cover the
 * same three fields.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * PayTypeData
 */
data class RCPayTypeBean(var orderno:String, var paygateway:String, var payappurl: RCWechatInfo = RCWechatInfo(
)): RCApiData(), Parcelable {
    companion object CREATOR : Parcelable.Creator<RCPayTypeBean> {
        override fun createFromParcel(parcel: Parcel): RCPayTypeBean {
            return RCPayTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<RCPayTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads orderno, then paygateway, then the nested object. A null string read here throws on !!
     * instead of producing a partly filled bean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        RCWechatInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderno)
        parcel.writeString(paygateway)
        payappurl.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if(this===other){
            true
        }else if (other is RCPayTypeBean) {
            this.orderno == other.orderno && this.paygateway == other.paygateway && this.payappurl == other.payappurl
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = orderno.hashCode()
        result = 31 * result + paygateway.hashCode()
        result = 31 * result + payappurl.hashCode()
        return result
    }
}
