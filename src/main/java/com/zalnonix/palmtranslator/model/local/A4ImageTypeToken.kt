/*
 * Gives Gson the RCA4Image type for DbConverter's parseA4Image.
 */
package com.zalnonix.palmtranslator.model.local

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCA4Image

class A4ImageTypeToken : TypeToken<RCA4Image>() {
}
