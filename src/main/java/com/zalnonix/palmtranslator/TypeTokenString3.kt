/*
 * Gson type token that carries String for conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenString3 : TypeToken<String>() {
}
