/*
 * Keeps the List<String> element type for Gson in parseStringList.
 */
package com.zalnonix.palmtranslator.model.local

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>() {
}
