/*
 * Declares the on-device storage contract for scan records, their OCR results, signatures, ID
 * photo specs and share or zip files, plus text translation and image stitching. Records
 * (RCOcrRecordBean) and OCR results (RCOcrResultBean) are the main types, and results are read by
 * an id through getOcrResults. Callers depend only on these suspend signatures, so every call must
 * run inside a coroutine.
 */
package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCFileBean
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The records, results, signatures and ID photo sizes kept on the device. Each method is a
 * suspend function.
 */
interface LocalRepository {
    /** Moves the records of the old bookmark database into this one; run once at start. */
    suspend fun init()

    /**
     * There are three overloads. This one filters by type alone. The two below take a search key
     * first, and the type of their second argument (a String parent id or an RCOcrType) picks
     * between them.
     */
    suspend fun searchRecord(ocrType: RCOcrType): List<RCOcrRecordBean>

    suspend fun searchRecord(searchKey: String, parentId: String): List<RCOcrRecordBean>

    suspend fun searchRecord(searchKey: String, ocrType: RCOcrType): List<RCOcrRecordBean>

    /**
     * results is vararg, so a call may pass none, one, or an array spread with *.
     */
    suspend fun insertOrUpdateRecord(bean: RCOcrRecordBean, justInCaseNoHasResult: Boolean, isSaveMeta: Boolean, vararg results: RCOcrResultBean)

    suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean

    /** recordType is the only nullable filter here. */
    suspend fun queryRecord(recordType: RCRecordType?, key: String, needContent: Boolean, sortBy: String, sortOrder: String): List<RCOcrRecordBean>

    suspend fun getOcrResults(id: String): List<RCOcrResultBean>

    /**
     * Returns a mutable ArrayList, unlike the read-only List returned by the record queries.
     */
    suspend fun getFiles(path: String): ArrayList<RCFileBean>

    suspend fun getSigns(): List<RCSign>

    suspend fun getSpecInfos(province: String): List<SpecInfo>

    suspend fun getAllSpecInfos(): List<SpecInfo>

    /**
     * Array<out SpecInfo> also accepts arrays of a SpecInfo subtype.
     */
    suspend fun saveSpecInfos(specInfos: Array<out SpecInfo>)

    suspend fun deleteRecord(vararg records: RCOcrRecordBean)

    suspend fun deleteOcrResults(vararg results: RCOcrResultBean)

    /** The record's images in one zip file, to share. */
    suspend fun zip(record: RCOcrRecordBean): File

    suspend fun saveOcrResultList(results: MutableList<RCOcrResultBean>)

    suspend fun saveSign(bean: RCSign)

    suspend fun deleteSign(bean: RCSign)

    suspend fun translateText(source: String, indexBean: RCOcrResultBean, modelBean: ModelManager.ModelBean): Pair<String, String>

    /**
     * The LinkedHashMap keeps the fields in insertion order.
     */
    suspend fun getSpecFields(sign: String, spec: SpecInfo): LinkedHashMap<String, String>

    suspend fun puzzlePic(bean: RCOcrRecordBean, overMax: String): String

    suspend fun getRecordsByType(ocrType: RCOcrType): List<RCOcrRecordBean>

    suspend fun updateRecord(recordBean: RCOcrRecordBean, isRename: Boolean): RCOcrRecordBean

    suspend fun createShareFile(path: String, sourcePath: RCShareType, target: String, targetSub: String): RCShareBean

    /**
     * updateOcrResults and saveOcrResultArray both take vararg results, while saveOcrResultList
     * takes a MutableList.
     */
    suspend fun updateOcrResults(vararg resultBean: RCOcrResultBean)

    suspend fun saveOcrResultArray(vararg resultBean: RCOcrResultBean)

    suspend fun createRecord(filePaths: ArrayList<String>, ocrType: RCOcrType): RCOcrRecordBean

    suspend fun saveImage(resultBean: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean
}
