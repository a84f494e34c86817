/*
 * TypeToken subclass that fixes Long as the converted type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenLong4 : TypeToken<Long>() {
}
