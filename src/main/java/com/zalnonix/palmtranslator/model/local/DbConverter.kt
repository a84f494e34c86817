/*
 * Turns stored strings and integers into model objects and back, in two ways. Structured values
 * are JSON, read and written through one shared Gson instance. Each reader passes a TypeToken
 * subclass so that generic element types such as List<RecognizeResult> survive erasure. Enum-like
 * types are stored as their value or type field and found again by a linear scan of values(). Most
 * readers throw when the input doesn't fit: Gson raises JsonSyntaxException on malformed JSON, and
 * first raises NoSuchElementException on an unknown code. findFilter and parseMask are the only
 * exceptions to this.
 */
package com.zalnonix.palmtranslator.model.local

import android.graphics.PointF
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalnonix.palmtranslator.model.bean.AiChatType
import com.zalnonix.palmtranslator.model.bean.DocumentTranslateLanguage
import com.zalnonix.palmtranslator.model.bean.RCA4Image
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCImageSize
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.model.bean.RCSignBean
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition
import com.zalnonix.palmtranslator.model.bean.RecognizeResult
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

class DbConverter {

    /**
     * Built once on first use under the default synchronized lazy mode, then reused by every JSON
     * method of this instance; it uses plain Gson defaults.
     */
    val gson: Gson by lazy { GsonBuilder().create() }

    /**
     * Reads what stringListToJson writes; without the token, Gson would have no element type to
     * bind to.
     */
    fun parseStringList(jsonString: String): List<String> {
        val type = StringListTypeToken().type
        return gson.fromJson(jsonString, type)
    }

    fun stringListToJson(list: List<String>) : String {
        return gson.toJson(list)
    }

    fun parseRecognizeResults(jsonString: String): List<RecognizeResult> {
        val type = RecognizeResultListTypeToken().type
        return gson.fromJson(jsonString, type)
    }

    fun parseLangType(langType: String): RCLangType {
        // A string that matches no constant throws; if two constants share a value, the earlier
        // one in declaration order wins.
        return RCLangType.values().first { it.value == langType }
    }

    fun parseChatType(chatType: String): AiChatType {
        return gson.fromJson(chatType, AiChatTypeTypeToken().type)
    }

    fun chatTypeToJson(chatType: AiChatType): String {
        return gson.toJson(chatType)
    }

    /**
     * Writes the same field that parseTranLangType matches on, so any constant round-trips while
     * values stay unique.
     */
    fun tranLangTypeToString(chatType: RCTranLangType): String {
        return chatType.value
    }

    fun parseTranLangType(chatType: String): RCTranLangType {
        // Same lookup rule as parseLangType: an unknown string throws.
        return RCTranLangType.values().first { it.value == chatType }
    }

    fun parseA4Image(a4Json: String): RCA4Image {
        return gson.fromJson(a4Json, A4ImageTypeToken().type)
    }

    fun ocrTypeValue(chatType: RCOcrType): Int {
        return chatType.value
    }

    fun findOcrType(chatType: Int): RCOcrType {
        // Reverses ocrTypeValue; an integer with no matching constant throws.
        return RCOcrType.values().first { it.value == chatType }
    }

    fun langTypeToString(chatType: RCLangType): String {
        return chatType.value
    }

    fun findFileType(type: Int): RCFileType {
        // Matches on the type field; an unknown integer throws, unlike findFilter.
        return RCFileType.values().first { it.type == type }
    }

    // The last matching filter wins; Original when none matches
    fun findFilter(type: Int): RCFilter {
        return RCFilter.values().lastOrNull { it.type == type } ?: RCFilter.Original
    }

    fun parsePdfConfig(json: String) : RCPdfConfig {
        return gson.fromJson(json, PdfConfigTypeToken().type)
    }

    fun parseWordsPositions(json: String) : List<RCWordsPosition> {
        return gson.fromJson(json, WordsPositionListTypeToken().type)
    }

    fun parseImageSize(json: String) : RCImageSize {
        return gson.fromJson(json, RCImageSizeTypeToken().type)
    }

    fun parseSignBeans(json: String) : List<RCSignBean> {
        return gson.fromJson(json, SignBeanListTypeToken().type)
    }

    fun parseMask(json: String?) : RCMask? {
        // Both null and empty text give null before Gson is reached; this is the only reader here
        // whose input and result may be null.
        return if (json == null || TextUtils.isEmpty(json)) null else gson.fromJson(json, RCMaskTypeToken().type)
    }

    fun parsePointList(json: String) : List<PointF> {
        return gson.fromJson(json, PointListTypeToken().type)
    }

    fun parseDocumentLanguage(json: String) : DocumentTranslateLanguage {
        // Reverses documentLanguageToString by the value field; an unknown string throws.
        return DocumentTranslateLanguage.values().first { it.value == json }
    }

    fun documentLanguageToString(json: DocumentTranslateLanguage) : String {
        return json.value
    }

    fun findRecordType(type: Int) : RCRecordType {
        // Reverses recordTypeValue; an unknown integer throws.
        return RCRecordType.values().first { it.value == type }
    }

    fun recordTypeValue(type: RCRecordType) : Int {
        return type.value
    }

    fun parseAiAnswer(value: String) : AiAnswer {
        return gson.fromJson(value, AiAnswerTypeToken().type)
    }
}
