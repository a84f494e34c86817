/*
 * Gson TypeToken subclass that records Int as the target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenInteger4 : TypeToken<Int>() {
}
