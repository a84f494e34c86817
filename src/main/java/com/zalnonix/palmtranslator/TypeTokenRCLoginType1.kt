/*
 * Gson TypeToken subclass that captures the RCLoginType type for conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCLoginType

class TypeTokenRCLoginType1 : TypeToken<RCLoginType>() {
}
