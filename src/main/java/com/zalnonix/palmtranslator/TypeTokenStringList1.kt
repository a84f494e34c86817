/*
 * Keeps the generic List<String> type through erasure so Gson can build lists.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken

class TypeTokenStringList1 : TypeToken<List<String>>() {
}
