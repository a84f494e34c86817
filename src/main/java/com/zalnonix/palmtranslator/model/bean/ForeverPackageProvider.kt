package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.global.PackageForever
import com.zalnonix.palmtranslator.global.VipPackage

object ForeverPackageProvider {
    // Falls back to a copy of the default forever package while none has been saved
    fun get(): VipPackage {
        return if (AppPreferences.vipPackage2.id == 0) {
            PackageForever.instance.clone()
        } else {
            AppPreferences.vipPackage2
        }
    }

    fun save(vipPackage: VipPackage) {
        AppPreferences.userVipPackage = vipPackage
    }
}
