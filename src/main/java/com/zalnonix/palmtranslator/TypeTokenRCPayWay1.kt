/*
 * Records RCPayWay as a Gson type through a TypeToken subclass.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCPayWay

class TypeTokenRCPayWay1 : TypeToken<RCPayWay>() {
}
