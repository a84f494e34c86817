/*
 * Declares suspend operations on OCR result beans: insert and delete take arrays, and three
 * queries take one key, a list of keys or a key value.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/** The results (pages) of the OCR records. */
interface LanguageDao {
    suspend fun insert(beans: Array<RCOcrResultBean>)

    suspend fun delete(beans: Array<RCOcrResultBean>)

    suspend fun queryByKey(string: String): List<RCOcrResultBean>

    suspend fun queryByKeys(list: List<String>): List<RCOcrResultBean>

    suspend fun queryByKeyValue(string: String): List<RCOcrResultBean>
}
