/*
 * Gson TypeToken subclass that captures Long as the target type.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenLong1 : TypeToken<Long>() {
}
