/*
 * Builds the JSON body for a payment request. Construction fills the order, device, account and
 * time fields from app state. toRequestBody then writes package-specific point details into
 * pointinfo and serializes the whole object, pointinfo included.
 */
package com.zalnonix.palmtranslator.model.bean

import android.os.Build
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.PackageAppAndPc
import com.zalnonix.palmtranslator.global.PackageAppAndPcForever
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.PackageMonth
import com.zalnonix.palmtranslator.global.PackagePoints
import com.zalnonix.palmtranslator.global.PackageYear
import com.zalnonix.palmtranslator.global.VipPackage
import com.zalnonix.palmtranslator.utils.ConvertObjectToMap

/**
 * Default values are evaluated once, when the bean is constructed, so timestamp records creation
 * time, not the moment toRequestBody is called.
 */
data class RCPostPayBean(
    val orderpackinfo: String,
    val paymethod: String,
    // Current time in seconds, shifted by the stored offset
    val timestamp: Long = (System.currentTimeMillis() + AppPreferences.longSetting) / 1000L,
    val deviceid: String = AppHelper.INSTANCE.getDeviceId(),
    val softname: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val softversion: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val account: String = AppPreferences.currentUser.username,
    val devicetype: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val deviceos: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.VERSION.RELEASE,
    val sellerversion: Int = 1,
    var pointinfo: PointInfo? = null
) {
    /**
     * Mutates this bean's own pointinfo before serializing, so changes persist across calls. A
     * later call with another package keeps any field it does not overwrite, such as
     * package_expire_month_count.
     */
    fun toRequestBody(vipPackage: VipPackage): RequestBody {
        if (pointinfo == null) {
            pointinfo = PointInfo()
        }
        // Fill in the point info according to the chosen package
        when (vipPackage.id) {
            PackageForever.instance.id -> {
                this.pointinfo?.apply {
                    package_type = 7
                    gift_points = vipPackage.giftPoints
                }
            }
            PackageYear.id -> {
                this.pointinfo?.apply {
                    package_type = 5
                    gift_points = vipPackage.giftPoints
                    // Only this branch and the points branch set package_expire_month_count.
                    package_expire_month_count = 24
                }
            }
            PackageMonth.instance.id -> {
                this.pointinfo?.apply {
                    package_type = 3
                    gift_points = vipPackage.giftPoints
                }
            }
            PackageAppAndPcForever.instance.id -> {
                this.pointinfo?.apply {
                    package_type = 7
                    gift_points = vipPackage.giftPoints
                }
            }
            PackageAppAndPc.instance.id -> {
                this.pointinfo?.apply {
                    package_type = 5
                    gift_points = vipPackage.giftPoints
                }
            }
            PackagePoints.instance.id -> {
                this.pointinfo?.apply {
                    package_type = 1
                    // Points and gift points are merged, so points 100 plus giftPoints 20 gives
                    // extra_points 120.
                    extra_points = vipPackage.points + vipPackage.giftPoints
                    package_expire_month_count = 12
                }
            }
        }
        return ConvertObjectToMap.toJsonRequestBody(this)
    }

}
