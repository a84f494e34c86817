/*
 * Gson TypeToken subclass that records Float as the target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenFloat1 : TypeToken<Float>() {
}
