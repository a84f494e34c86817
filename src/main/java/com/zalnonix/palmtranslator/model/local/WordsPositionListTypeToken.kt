/*
 * Keeps the List<RCWordsPosition> element type for Gson in parseWordsPositions.
 */
package com.zalnonix.palmtranslator.model.local

import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition

class WordsPositionListTypeToken : TypeToken<List<RCWordsPosition>>() {
}
