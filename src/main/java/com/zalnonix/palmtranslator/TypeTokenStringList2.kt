/*
 * Keeps the generic ArrayList<String> type through erasure for Gson conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TypeTokenStringList2 : TypeToken<ArrayList<String>>() {
}
