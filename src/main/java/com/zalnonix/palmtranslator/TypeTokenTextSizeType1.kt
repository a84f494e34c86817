/*
 * Gson TypeToken subclass that captures the TextSizeType type for conversion.
 */
package com.zalnonix.palmtranslator

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

class TypeTokenTextSizeType1 : TypeToken<TextSizeType>() {
}
