/*
 * Subclassing TypeToken records Boolean as the reflected type for Gson.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenBoolean10 : TypeToken<Boolean>() {
}
