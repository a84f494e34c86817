/*
 * TypeToken subclass that preserves ArrayList<String> for Gson list conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TypeTokenStringList3 : TypeToken<ArrayList<String>>() {
}
