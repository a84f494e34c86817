/*
 * Gson type token that carries the RCUser type for conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCUser

class TypeTokenRCUser1 : TypeToken<RCUser>() {
}
