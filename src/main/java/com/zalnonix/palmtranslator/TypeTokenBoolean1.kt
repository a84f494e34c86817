/*
 * Gson TypeToken subclass that captures Boolean as the target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenBoolean1 : TypeToken<Boolean>() {
}
