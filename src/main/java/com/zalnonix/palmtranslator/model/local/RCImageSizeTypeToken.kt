/*
 * Gives Gson the RCImageSize type for DbConverter's parseImageSize.
 */
package com.zalnonix.palmtranslator.model.local

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCImageSize

class RCImageSizeTypeToken : TypeToken<RCImageSize>() {
}
