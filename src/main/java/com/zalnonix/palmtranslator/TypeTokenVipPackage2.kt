/*
 * Carries the VipPackage type for Gson through an inherited getType().
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.global.VipPackage

class TypeTokenVipPackage2 : TypeToken<VipPackage>() {
}
