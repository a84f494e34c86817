/*
 * Gson TypeToken subclass that records VipPackage as the target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.global.VipPackage

class TypeTokenVipPackage1 : TypeToken<VipPackage>() {
}
