/*
 * Declares suspending reads and writes on stored OCR records. These cover single and bulk saves,
 * finders that filter by combinations of attributes and return lists, a count by key, a lookup by
 * id and a distinct-strings query.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordType

/**
 * The OCR records (files and folders). Suspending: its generated impl takes a Continuation as
 * the last argument of each method.
 */
interface OcrRecordRepository {
    /** Completes with Unit, never the saved record. */
    suspend fun saveRecord(bean: RCOcrRecordBean)

    suspend fun saveRecords(records: Array<RCOcrRecordBean>)

    suspend fun findRecordsByFilePath(filePath: String): List<RCOcrRecordBean>

    suspend fun findRecordsByOcrType(type: RCOcrType): List<RCOcrRecordBean>

    /**
     * Filters by the OCR type and the record type at once.
     */
    suspend fun findRecordsByOcrAndRecordType(type: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun findRecordsByCategory(category: String): List<RCOcrRecordBean>

    suspend fun findRecordsByGroup(group: String): List<RCOcrRecordBean>

    suspend fun findRecordsByLanguage(language: String): List<RCOcrRecordBean>

    suspend fun findRecordsByTitle(title: String): List<RCOcrRecordBean>

    suspend fun findRecordsByKey(key: String): List<RCOcrRecordBean>

    suspend fun findRecordsByKeyAndType(key: String, type: RCRecordType): List<RCOcrRecordBean>

    /**
     * Matches on name and path together with the record type.
     */
    suspend fun findRecordsByNameAndType(name: String, path: String, recordType: RCRecordType): List<RCOcrRecordBean>

    suspend fun countRecordsByKey(key: String): Int

    /**
     * Declared non-null, so this signature gives a caller no null for an unknown id.
     */
    suspend fun getRecordById(id: String): RCOcrRecordBean

    suspend fun findRecordsByTypeAndTitle(type: RCRecordType, title: String): List<RCOcrRecordBean>

    suspend fun findRecordsByPathAndTypes(path: String, type: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>

    /**
     * Takes the column and the table as plain strings alongside the key.
     */
    suspend fun listDistinctStrings(column: String, table: String, key: String): List<String>
}
