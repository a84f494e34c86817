/*
 * Captures Float as a Gson type through a TypeToken subclass.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenFloat2 : TypeToken<Float>() {
}
