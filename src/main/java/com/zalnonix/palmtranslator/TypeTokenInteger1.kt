/*
 * Gson type token for Int, seen by reflection as Integer.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenInteger1 : TypeToken<Int>() {
}
