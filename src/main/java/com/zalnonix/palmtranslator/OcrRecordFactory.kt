/*
 * Turns stored file rows into OCR record beans and parses the string-encoded fields those rows
 * carry. `createFileItem` builds an `RCFileItem` from raw column values. It Base64-decodes the
 * names, and when the real name is missing it writes a bookmark row through the shared
 * `DatabaseHelper`. `buildOcrRecord` then classifies the item's `ocrType` text and splits its path
 * fields into lists. From these it builds `RCOcrResultBean` entries, one per crop file that exists
 * on disk. The small parsers supply defaults, so unmatched or missing values become a fallback
 * type, an empty list or an empty string.
 */
package com.zalnonix.palmtranslator

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.db.RCBookmarks
import com.zalnonix.palmtranslator.db.RCFileItem
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.util.UUID

/**
 * Scans every `RCLangType` and keeps the last one whose `value` equals the input. Null or an
 * unmatched string such as "xyz" yields `CHN_ENG`.
 */
fun parseLangType(langType: String?): RCLangType {
    var langResult: RCLangType? = null
    if (langType == null) return RCLangType.CHN_ENG
    for (item in RCLangType.values()) {
        if (item.value == langType) {
            langResult = item
        }
    }
    if (langResult == null) {
        langResult = RCLangType.CHN_ENG
    }
    return langResult!!
}

/**
 * A value wrapped in the two decoded markers is parsed by Gson as a JSON string array. Any other
 * value becomes a one-element list, so "a.jpg" gives ["a.jpg"].
 */
fun splitPathList(value: String): ArrayList<String> {
    val result = ArrayList<String>()
    if (value.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && value.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        val gson = Gson()
        // Returns Gson's list directly; `result` is used only on the non-JSON path.
        return gson.fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
    } else {
        result.add(value)
    }
    return result
}

/**
 * Returns an empty list when the markers do not match. Otherwise every separated piece goes
 * through `toInt`, and a non-numeric piece throws `NumberFormatException` to the caller.
 */
fun parseIntList(value: String): ArrayList<Int> {
    val result = ArrayList<Int>()
    if (value.startsWith(StringDecoder.decode(byteArrayOf(108), byteArrayOf())) && value.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        // Drops exactly one character from each end, which are the enclosing markers, before
        // splitting.
        val newStr = value.substring(1, value.length - 1)
        val resultArray = newStr.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toTypedArray()
        var i = 0
        while (i < resultArray.size) {
            result.add(resultArray[i].toInt())
            i++
        }
    }
    return result
}

/**
 * Builds an SQL statement by concatenating decoded fragments with the table name, the name column,
 * the cleaned name, the path column and the path, then runs it on the writable database. A null
 * `realName` throws at the `!!`.
 */
fun insertRecordBookmark(filePath: String?, realName: String?) {
    val nameText: String = realName!!.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val tableName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val filePathColumn = RCBookmarks.FILE_PATH
    var sql: String? = null
    // If either the path or the cleaned name is empty, `sql` stays null. The database is still
    // opened, but nothing is executed.
    if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(nameText)) {
        val buffer = StringBuilder()
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        buffer.append(tableName)
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        buffer.append(RCBookmarks.RECORD_REAL_NAME)
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        buffer.append(nameText)
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        buffer.append(RCBookmarks.FILE_PATH)
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        buffer.append(filePath)
        buffer.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sql = buffer.toString()
    }
    val application: Application = ViewUtils.application
    // Lazily creates the process-wide helper from `ViewUtils.application` on first use; later
    // calls reuse it.
    if (DatabaseHelper.instance == null) {
        DatabaseHelper.instance = DatabaseHelper(application)
    }
    val dbHelper: SQLiteOpenHelper = DatabaseHelper.instance
    val db: SQLiteDatabase = dbHelper.writableDatabase
    if (sql != null) {
        db.execSQL(sql)
    }
}

/**
 * Tests substrings in a fixed order and returns the first branch that matches. A value holding
 * several markers gets the earliest one, and no match falls through to `CameraWords`.
 * `PapersIdForeground` stands for a group of card types that `buildOcrRecord` narrows further.
 */
fun toOcrType(value: String): RCOcrType {
    val type: RCOcrType
    type = if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.CameraTranslate
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.PapersIdForeground
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.Image2Word
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.Image2Excel
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.Pdf2PPT
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.CameraScan
    } else if (value.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        RCOcrType.PicToPDF
    } else {
        RCOcrType.CameraWords
    }
    return type
}

/**
 * Null and "" both map to ""; any other string is returned unchanged.
 */
fun emptyIfNull(value: String?): String {
    return if (TextUtils.isEmpty(value)) "" else value!!
}

/**
 * Builds one record from `fileItem`. `callback` supplies original-image paths for crops, matched
 * by crop file and, for multi-scene items, also by file id and crop index.
 */
fun buildOcrRecord(fileItem: RCFileItem, callback: ArrayList<OcrCropInfo>): RCOcrRecordBean {
    Gson().toJson(fileItem)
    Gson().toJson(callback)
    // Every result below takes `recordBean.id` as its `recordId`, linking it to this record.
    val recordBean = RCOcrRecordBean(fileItem.recordRealname)
    recordBean.createTime = fileItem.time
    recordBean.ocrType = toOcrType(fileItem.ocrType)
    recordBean.isRead = true
    val langType: RCLangType = parseLangType(fileItem.langType)
    recordBean.langtype = langType
    // `CameraScan` has no branch in the `when` below, so such records get `multigraph` set but an
    // empty `ocrResult`.
    recordBean.multigraph = recordBean.ocrType === RCOcrType.CameraScan
    val filesPath: ArrayList<String> = splitPathList(fileItem.filePath)
    splitPathList(fileItem.txtPath)
    val ocrResult = ArrayList<RCOcrResultBean>()
    // Each branch appends to `ocrResult`; types without a branch leave it empty.
    when (recordBean.ocrType) {
        RCOcrType.Pdf2PPT -> {
            val pdf: String
            // Prefers `pdfPath` unless it is empty or equal to the decoded sentinel; otherwise
            // falls back to `xlsPath`.
            pdf = if (!TextUtils.isEmpty(fileItem.pdfPath) &&
                fileItem.pdfPath != StringDecoder.decode(byteArrayOf(), byteArrayOf())) fileItem.pdfPath else fileItem.xlsPath
            // Nothing is added unless the output file exists and there is at least one crop path.
            // Each crop that exists gets its own result sharing the same output file, so 3 crops
            // with 1 missing give 2 results.
            if (!TextUtils.isEmpty(pdf) && MismatchMessageBuilder.fileExists(pdf) && filesPath.size > 0) {
                for (filePath_ in filesPath) {
                    if (MismatchMessageBuilder.fileExists(filePath_)) {
                        val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                        resultObj.cropFile = filePath_
                        resultObj.downloadFile = pdf
                        ocrResult.add(resultObj)
                    }
                }
            }
        }
        // Produces exactly one result even when `filesPath` is empty, in which case `cropFile` is
        // "".
        RCOcrType.CameraWords -> {
            val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
            resultObj.cropFile = if (filesPath.size > 0) filesPath[0] else ""
            resultObj.downloadUrl
            val fileNames: ArrayList<String> = splitPathList(fileItem.fileName)
            // The first element of `fileName` is used as the smart text, not as a file to read.
            resultObj.txtContentSmart = if (fileNames.size > 0) fileNames[0] else ""
            var txtLine = ""
            val pdfFilesPath: ArrayList<String> = splitPathList(fileItem.pdfPath)
            // The first `pdfPath` entry is read as the line text only if that file exists;
            // otherwise the line text stays "".
            if (pdfFilesPath.size > 0 && File(pdfFilesPath[0]).exists()) {
                txtLine = FileUtils.readFileToString(pdfFilesPath[0])
            }
            resultObj.txtContentLine = txtLine
            // A task tag is assigned only when smart text is present.
            if (!TextUtils.isEmpty(resultObj.txtContentSmart)) resultObj.taskTag = UUID.randomUUID().toString()
            ocrResult.add(resultObj)
        }
        RCOcrType.Image2Word, RCOcrType.Image2Excel -> {
            // Same output selection and per-crop expansion as the `Pdf2PPT` branch.
            val outPut = if (!TextUtils.isEmpty(fileItem.pdfPath) && fileItem.pdfPath != StringDecoder.decode(byteArrayOf(), byteArrayOf())) fileItem.pdfPath else fileItem.xlsPath
            if (!TextUtils.isEmpty(outPut) && MismatchMessageBuilder.fileExists(outPut) && filesPath.size > 0) {
                for (filePath_ in filesPath) {
                    if (MismatchMessageBuilder.fileExists(filePath_)) {
                        val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                        resultObj.cropFile = filePath_
                        resultObj.downloadFile = outPut
                        ocrResult.add(resultObj)
                    }
                }
            }
        }
        RCOcrType.PapersIdForeground -> {
            if (filesPath.size > 0) {
                // Re-scans the raw type text to narrow the generic card type. It is written into
                // `recordBean` before the loop, so every result carries the narrowed type. The
                // first two matches and the fallback keep `PapersIdForeground`.
                recordBean.ocrType = if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PapersIdForeground
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PapersIdForeground
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PagersBankCard
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PagersDriver
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PagersDriving
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PagersBusiness
                } else if (fileItem.ocrType.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    RCOcrType.PagersPassport
                } else {
                    RCOcrType.PapersIdForeground
                }
                for (filePath_ in filesPath) {
                    if (MismatchMessageBuilder.fileExists(filePath_)) {
                        val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                        resultObj.cropFile = filePath_
                        // Takes `originalFile` from callback entries with the same crop path; when
                        // several match, the last non-empty, non-sentinel one wins.
                        for (it in callback) {
                            if (filePath_ == it.cropFile && !TextUtils.isEmpty(it.originalFile) && it.originalFile != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                resultObj.originalFile = it.originalFile
                            }
                        }
                        // With no usable callback entry, the crop itself serves as the original.
                        if (TextUtils.isEmpty(resultObj.originalFile)) {
                            resultObj.originalFile = filePath_
                        }
                        ocrResult.add(resultObj)
                    }
                }
            }
        }
        RCOcrType.CameraTranslate -> {
            if (!TextUtils.isEmpty(fileItem.txtPath) && File(fileItem.txtPath).exists() && filesPath.size > 0) {
                val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                resultObj.cropFile = if (filesPath.size > 0) filesPath[0] else ""
                resultObj.txtContentSmart = FileUtils.readFileToString(fileItem.txtPath)
                // `fileName` is stored as the translation text as-is, without decoding or reading
                // a file.
                resultObj.translateContent = fileItem.fileName
                val types: List<RCTranLangType> = UIDataProvider.getTranLangTypeList(true)
                // fileItem.recordExpression 与所有类型名称都不匹配时取EN
                resultObj.translateLangType = RCTranLangType.EN
                for (item in types) {
                    // Compares against each type's localized name string, so a match depends on
                    // the resources of the current locale; the `break` keeps the first match.
                    if (fileItem.recordExpression == ViewUtils.application.resources.getString(item.nameRes)) {
                        resultObj.translateLangType = item
                        break
                    }
                }
                ocrResult.add(resultObj)
            }
        }
        RCOcrType.PicToPDF -> {
            // Uses `pdfPath` only, with no `xlsPath` fallback, unlike `Pdf2PPT`.
            val pdf = fileItem.pdfPath
            if (!TextUtils.isEmpty(pdf) && MismatchMessageBuilder.fileExists(pdf) && filesPath.size > 0) {
                for (filePath_ in filesPath) {
                    if (MismatchMessageBuilder.fileExists(filePath_)) {
                        val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                        resultObj.cropFile = filePath_
                        resultObj.downloadFile = pdf
                        ocrResult.add(resultObj)
                    }
                }
            }
        }
        RCOcrType.MultiScene -> {
            val fileIndex: ArrayList<Int> = parseIntList(fileItem.fileName)
            var recordTxtFilesPath = ArrayList<String>()
            if (!TextUtils.isEmpty(fileItem.recordTxtPath) && fileItem.recordTxtPath != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                recordTxtFilesPath = splitPathList(fileItem.recordTxtPath)
            }
            var xlsFilesPath = ArrayList<String>()
            if (!TextUtils.isEmpty(fileItem.pdfPath) && fileItem.pdfPath != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                xlsFilesPath = splitPathList(fileItem.pdfPath)
            }
            if (filesPath.size > 0) {
                var i = 0
                for (filePath_ in filesPath) {
                    if (MismatchMessageBuilder.fileExists(filePath_)) {
                        val resultObj = RCOcrResultBean(recordBean.ocrType, recordId = recordBean.id)
                        resultObj.cropFile = filePath_
                        for (it in callback) {
                            // An entry must match both the file id and this position's crop index.
                            // A matching entry whose crop path or original differs still sets
                            // `originalFile` to the crop path.
                            if (fileItem.id == it.fileId && fileIndex[i] == it.cropIndex) {
                                if (filePath_ == it.cropFile && !TextUtils.isEmpty(it.originalFile) && it.originalFile != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                    resultObj.originalFile = it.originalFile
                                }
                                else resultObj.originalFile = filePath_
                            }
                        }
                        // Text is filled only when both text lists are present. The
                        // `recordTxtPath` file at this position is preferred; if it is missing,
                        // the `pdfPath` entry at the same position is read instead.
                        if (xlsFilesPath.size > 0 && recordTxtFilesPath.size > 0) {
                            if (File(recordTxtFilesPath[i]).exists()) resultObj.txtContentSmart =
                                FileUtils.readFileToString(recordTxtFilesPath[i])
                            else resultObj.txtContentSmart =
                                FileUtils.readFileToString(xlsFilesPath[i])
                            // Line text mirrors the smart text, so the tag check below then
                            // depends only on whether text was read.
                            resultObj.txtContentLine = resultObj.txtContentSmart
                        }
                        if (!TextUtils.isEmpty(resultObj.txtContentSmart) && !TextUtils.isEmpty(
                                resultObj.txtContentLine
                            )
                        ) resultObj.taskTag = UUID.randomUUID().toString()
                        ocrResult.add(resultObj)
                    }
                    // `i` advances for every path, including missing files, so positions stay
                    // aligned with `filesPath`.
                    i++
                }
            }
        }
        else -> {}
    }
    recordBean.ocrResult = ocrResult
    return recordBean
}

/**
 * Maps raw column values onto a new `RCFileItem`. If `recordRealname` is empty, building the item
 * also writes a bookmark row to the database.
 */
fun createFileItem(
    recordname: String, recordRealname: String?, recordExpression: String?, isNew: String?,
    txtPath: String?, xlsPath: String?, pdfPath: String?, ocrType: String,
    fileName: String?, filePath: String, time: Long, size: Long, id: Int,
    isUpload: String?, fileTag: String?, parentId: String?, recordTxtPath: String?
): RCFileItem {
    val item = RCFileItem()
    if (!TextUtils.isEmpty(recordname)) {
        // `recordname` is stored Base64-decoded; an empty one becomes "".
        item.recordname = String(android.util.Base64.decode(recordname.toByteArray(), android.util.Base64.DEFAULT))
    } else {
        item.recordname = ""
    }
    // A missing real name is derived by decoding `recordname` and is persisted through
    // `insertRecordBookmark` before being stored. When both names are empty, the real name becomes
    // "".
    if (TextUtils.isEmpty(recordRealname)) {
        if (!TextUtils.isEmpty(recordname)) {
            val newRecordRealName = String(android.util.Base64.decode(recordname.toByteArray(), android.util.Base64.DEFAULT))
            insertRecordBookmark(filePath, newRecordRealName)
            item.recordRealname = newRecordRealName
        } else {
            item.recordRealname = ""
        }
    } else {
        item.recordRealname = recordRealname
    }
    // Optional text fields are normalized so null and "" both become "".
    item.recordExpression = emptyIfNull(recordExpression)
    item.isNew = emptyIfNull(isNew)
    item.txtPath = emptyIfNull(txtPath)
    item.xlsPath = emptyIfNull(xlsPath)
    item.pdfPath = emptyIfNull(pdfPath)
    item.ocrType = emptyIfNull(ocrType)
    // fileName 按Base64解码，解码失败或结果为空时保留原值。
    try {
        // A null `fileName` throws at `!!`, the catch stores null, and `item.fileName` stays null.
        val newFileName = String(android.util.Base64.decode(fileName!!.toByteArray(), android.util.Base64.DEFAULT))
        if (TextUtils.isEmpty(newFileName)) {
            item.fileName = fileName
        } else {
            item.fileName = newFileName
        }
    } catch (e: Exception) {
        item.fileName = fileName
    }
    item.time = time
    item.size = size
    item.id = id
    item.isUpload = emptyIfNull(isUpload)
    item.fileTag = emptyIfNull(fileTag)
    // `filePath` and `parentId` are stored without normalization, so `parentId` may remain null.
    item.filePath = filePath
    item.parentId = parentId
    item.recordTxtPath = emptyIfNull(recordTxtPath)
    return item
}
