/*
 * Keeps OCR records and their per-page results in local storage through the injected DAOs, and
 * builds derived files from them: zips, stitched images, text exports and cropped images. Records
 * form a tree: files hang under folders by parentId, and ID-page records are routed into one ID
 * folder that insertOrUpdateRecord and updateRecord each create on demand. Results are stored
 * apart from records and attached to a record's ocrResult list only on the query paths that load
 * them. init reads rows from two raw SQL queries, rebuilds folders and then files from them, and
 * writes each one back through updateRecord or insertOrUpdateRecord. updateRecord enforces name
 * uniqueness within a parent, either by throwing or by appending a counter.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import com.google.gson.Gson
import com.zalnonix.palmtranslator.DatabaseHelper
import com.zalnonix.palmtranslator.FileListDao
import com.zalnonix.palmtranslator.HistoryDao
import com.zalnonix.palmtranslator.OcrCropInfo
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.LanguageDao
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.NotificationDao
import com.zalnonix.palmtranslator.buildOcrRecord
import com.zalnonix.palmtranslator.createFileItem
import com.zalnonix.palmtranslator.emptyIfNull
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SettingsDao
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.db.RCFileItem
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.util.ArrayList

/**
 * Each constructor parameter is a data source: localDao holds records, ocrResultDao holds per-page
 * results, specInfoDao holds spec infos, signDao holds signs, fileListDao lists files on disk, and
 * translationService does translation, spec-field extraction and image saving.
 */
class LocalRepositoryImpl(
    var localDao: OcrRecordRepository, var ocrResultDao: LanguageDao,
    var fileDao: SettingsDao, var specInfoDao: NotificationDao,
    var signDao: HistoryDao, val fileListDao: FileListDao,
    val translationService: BitmapFileSaver
) : LocalRepository {

    override suspend fun searchRecord(ocrType: RCOcrType): List<RCOcrRecordBean> = if (ocrType == null) {
        arrayListOf()
    } else {
        // Returns a mutable copy of the FILE records that have this OCR type, so callers may
        // change the list without touching what the DAO returned.
        ViewUtils.withIO {
            localDao.findRecordsByOcrAndRecordType(ocrType, RCRecordType.FILE).toMutableList()
        }
    }

    override suspend fun insertOrUpdateRecord(
        bean: RCOcrRecordBean,
        justInCaseNoHasResult: Boolean,
        isSaveMeta: Boolean,
        vararg results: RCOcrResultBean
    ) {
        // A caller that sets justInCaseNoHasResult and passes no results gets a bare save: the
        // ID-folder routing and all result handling below are skipped.
        if (justInCaseNoHasResult && results.isEmpty()) {
            localDao.saveRecord(bean)
            return
        }
        //要保存在idpage
        if (bean.isIdPageType) {
            // ID pages share one ID folder, taken as the first IDFOLDER record the DAO returns; if
            // there is none, it is created and saved first, so the parentId set below points to a
            // stored row.
            val records =
                localDao.findRecordsByTypeAndTitle(RCRecordType.IDFOLDER, "")
            var first =
                if (records.isNullOrEmpty()) null else records[0]
            if (first == null) {
                first = RCOcrRecordBean(recordType = RCRecordType.IDFOLDER)
                localDao.saveRecord(first)
            }
            bean.parentId = first.id
        }

        if (results.isNotEmpty()) {
            // With isSaveMeta, the record's child count becomes the number of results passed in,
            // not the number already stored.
            if (isSaveMeta) {
                bean.childSize = results.size
                val displayImage = results[0].displayImage
                // The first result's display image becomes the cover only when its MIME type ends
                // with the decoded suffix; otherwise the existing cover stays.
                val type =
                    ViewUtils.getMimeType(File(displayImage))
                if (type?.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                    bean.cover = displayImage
                }
            }
            // Each result is linked to this record before the insert, and with isSaveMeta its
            // sortIndex is reset to its position in the vararg, so for results passed as a, b, c
            // the sortIndex values become 0, 1 and 2.
            for (i in results.indices) {
                val result = results[i]
                if (isSaveMeta)
                    result.sortIndex = i
                result.recordId = bean.id
            }
            ocrResultDao.insert(arrayOf(*results))
            // The record carries the results it was saved with, so callers can use it without
            // reloading.
            bean.ocrResult = results.toMutableList()
        }
        // The record row is written last, after the ID-folder parent and the results, so its
        // parentId and metadata reflect the steps above.
        localDao.saveRecord(bean)
    }

    override suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean =
        ViewUtils.withIO {
            val bean = localDao.getRecordById(id)
            // Picks the result query in a fixed order: an explicit id list wins, then lite mode,
            // then the full query. For example, isLite = true with listIds = ["a"] still uses
            // queryByKeys.
            val ocrResult = when {
                listIds.isNotEmpty() -> {
                    ocrResultDao.queryByKeys(listIds)
                }
                isLite -> {
                    ocrResultDao.queryByKeyValue(id)
                }
                else -> {
                    ocrResultDao.queryByKey(id)
                }
            }
            bean.ocrResult = ocrResult
            bean
        }

    override suspend fun queryRecord(
        recordType: RCRecordType?,
        key: String,
        needContent: Boolean,
        sortBy: String,
        sortOrder: String
    ): List<RCOcrRecordBean> {
        // With no record type, the sortBy and sortOrder pair picks the DAO query. The pairs are
        // checked top to bottom, the first full match wins, and any pair that matches none of them
        // falls back to findRecordsByKey.
        val searchRecords = if (recordType == null) {
            when {
                sortBy == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        && sortOrder == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> localDao.findRecordsByLanguage(key)
                sortBy == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        && sortOrder == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> localDao.findRecordsByGroup(key)
                sortBy == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        && sortOrder == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> localDao.findRecordsByTitle(key)
                sortBy == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        && sortOrder == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> localDao.findRecordsByCategory(key)
                sortBy == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        && sortOrder == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> localDao.findRecordsByFilePath(key)
                else
                -> localDao.findRecordsByKey(key)
            }
        } else {
            // With a record type, the key is matched as a title within that type.
            localDao.findRecordsByTypeAndTitle(recordType, key)
        }
        // Enriches each record in place: FILE records get their results only when needContent is
        // set, folders and ID folders get a child count from the DAO, and other types are returned
        // as loaded.
        searchRecords.forEach { bean ->
            when (bean.recordType) {
                RCRecordType.FILE -> {
                    if (needContent) {
                        bean.ocrResult = ocrResultDao.queryByKey(bean.id)
                    }
                }
                RCRecordType.FOLDER, RCRecordType.IDFOLDER -> {
                    bean.childSize = localDao.countRecordsByKey(bean.id)
                }
                else -> {
                }
            }
        }

        return searchRecords
    }

    override suspend fun init() {
        ViewUtils.withIO {
            var sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val application = ViewUtils.app
            // Creates the shared database helper on first use, so a later call reuses the same
            // instance and its writable database.
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = DatabaseHelper(application)
            }
            val databaseOpenHelper = DatabaseHelper.instance
            val db = databaseOpenHelper.writableDatabase
            val cursor = db.rawQuery(sql, null)
            val recordItemList = ArrayList<RCFileItem>()
            // First pass: each row of the first query becomes an RCFileItem. Null text columns
            // become empty strings, and numeric columns are read as stored.
            while (cursor.moveToNext()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val ocrType =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val parentId =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val langType =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val category =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val group =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val title =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val recordName =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val recordType =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val cover =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val time =
                    cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val childSize =
                    cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val idx =
                    cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val displayImage =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val originalFile =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: ""
                val downloadFile =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        ?: ""
                val cron =
                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                // cron is the only text column not defaulted when it is read, so its null fallback
                // is applied here instead.
                val record = createFileItem(
                    id,
                    ocrType,
                    parentId,
                    langType,
                    category,
                    group,
                    title,
                    recordName,
                    recordType,
                    cover,
                    time,
                    childSize,
                    idx,
                    displayImage,
                    originalFile,
                    downloadFile,
                    cron ?: ""
                )
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Gson().toJson(record)
                recordItemList.add(record)
            }
            cursor.close()
            sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cursor1 = db.rawQuery(sql, null)
            val recordItemImage = ArrayList<OcrCropInfo>()
            // Second pass: each row of the second query becomes crop info. Only the crop file,
            // original file and the two index columns are kept, mapped to fileId and cropIndex.
            // buildOcrRecord later matches this list against each file item.
            while (cursor1.moveToNext()) {
                val filePath =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val fileName =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val fileUrl =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val thumbUrl =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val contentType =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val fileType =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val createDate =
                    cursor1.getString(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                cursor1.getLong(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val startIndex =
                    cursor1.getInt(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val endIndex =
                    cursor1.getInt(cursor1.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                val imageItem = OcrCropInfo()
                imageItem.cropFile = emptyIfNull(filePath)
                emptyIfNull(fileName)
                imageItem.originalFile = emptyIfNull(fileUrl)
                emptyIfNull(thumbUrl)
                emptyIfNull(contentType)
                emptyIfNull(fileType)
                emptyIfNull(createDate)
                imageItem.fileId = startIndex
                imageItem.cropIndex = endIndex
                recordItemImage.add(imageItem)
            }
            cursor1.close()

            //所有文件夹
            val folderList = recordItemList.filter { recordItem ->
                recordItem.ocrType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val recordBeanList = ArrayList<RCOcrRecordBean>()
            // Folders come first: each folder item becomes a new FOLDER bean, and the items whose
            // parentId equals the folder item's id are rebuilt and re-parented to the new bean's
            // id. Because the folder is added before its children, it is also saved before them
            // below.
            folderList.forEach { item ->
                val hereFolder = RCOcrRecordBean(recordName = item.recordRealname, createTime = item.time, recordType = RCRecordType.FOLDER)
                recordBeanList.add(hereFolder)
                val toList = recordItemList.filter { recordItem -> recordItem.parentId == item.id.toString() }
                toList.forEach { recordItem ->
                    val bean = buildOcrRecord(recordItem, recordItemImage)
                    bean.parentId = hereFolder.id
                    recordBeanList.add(bean)
                }
            }

            // Top-level files are the non-folder items whose parentId is empty or equals one of
            // the two decoded values. An item whose parentId matches neither a folder nor these
            // values is not carried over.
            val fileList =
                recordItemList.filter { recordItem ->
                    recordItem.ocrType != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            && (recordItem.parentId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) || TextUtils.isEmpty(recordItem.parentId)
                            || recordItem.parentId == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            fileList.forEach {
                val bean = buildOcrRecord(it, recordItemImage)
                recordBeanList.add(bean)
            }

            // These two statements run after both cursors are read and closed, and before any
            // record is written back.
            db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            db.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Folders are written through updateRecord, so a folder may be renamed to a free
            // default name or raise an OcrException on a duplicate name.
            recordBeanList.forEach {
                if (it.recordType == RCRecordType.FOLDER) {
                    updateRecord(it, false)
                } else {
                    val result = ArrayList(it.ocrResult)
                    val emptyResults = ArrayList<RCOcrResultBean>()
                    // A result with no original file falls back to its crop file, and a result
                    // with neither is dropped. A file left with no results is not written at all.
                    result.forEach { resultBean ->
                        if (TextUtils.isEmpty(resultBean.originalFile)) {
                            resultBean.originalFile = resultBean.cropFile
                        }
                        if (TextUtils.isEmpty(resultBean.originalFile)) {
                            emptyResults.add(resultBean)
                        }
                    }
                    emptyResults.forEach { resultBean ->
                        result.remove(resultBean)
                    }
                    it.ocrResult = result
                    if (result.isNotEmpty()) {
                        // Passing true for justInCaseNoHasResult and isSaveMeta means the child
                        // count, cover and sortIndex values are derived from the cleaned list.
                        insertOrUpdateRecord(it, true, true, *it.ocrResult.toTypedArray())
                    }
                }
            }
        }
    }

    override suspend fun getOcrResults(id: String) = ocrResultDao.queryByKey(id)

    override suspend fun getFiles(path: String) = fileListDao.listRecordFiles(path)

    override suspend fun getSigns() = signDao.getAllSigns()

    override suspend fun getSpecInfos(province: String): List<SpecInfo> {
        return specInfoDao.findByName(province)
    }

    override suspend fun saveSpecInfos(specInfos: Array<out SpecInfo>) {
        specInfoDao.insertAll(arrayOf(*specInfos))
    }


    /**
     * 删除record和其子文件
     */
    override suspend fun deleteRecord(vararg records: RCOcrRecordBean) {
        localDao.saveRecords(arrayOf(*records))
        records.forEach {
            if (it.recordType != RCRecordType.FILE) {
                localDao.saveRecords(localDao.findRecordsByKey(it.id).toTypedArray())
            }
        }
    }

    override suspend fun deleteOcrResults(vararg results: RCOcrResultBean) {
        ocrResultDao.delete(arrayOf(*results))
    }

    override suspend fun zip(record: RCOcrRecordBean): File = ViewUtils.withIO {
        // The zip is named after the record and placed in the cache directory.
        val file = File(FileUtils.cacheDirectory, record.recordName + ".zip")
        // Uses the record's attached results when present and otherwise loads them by id; only
        // each result's display image goes into the archive.
        FileShareHelper.shareFiles(record.ocrResult.ifEmpty { getOcrResults(record.id) }.map { it.displayImage }, file.absolutePath)
        file
    }

    override suspend fun saveOcrResultList(results: MutableList<RCOcrResultBean>) {
        ocrResultDao.insert(arrayOf(*results.toTypedArray()))
    }

    override suspend fun saveSign(bean: RCSign) {
        signDao.insertSign(bean)
    }

    override suspend fun deleteSign(bean: RCSign) {
        signDao.deleteSign(bean)
    }

    override suspend fun searchRecord(searchKey: String, parentId: String): List<RCOcrRecordBean> {
        // An empty search key returns an empty list without a database query.
        if (TextUtils.isEmpty(searchKey)) {
            return arrayListOf()
        }
        return ViewUtils.withIO {
            when {
                // With no parentId the key is searched across all FILE records; otherwise only
                // among FILE records under that parent.
                TextUtils.isEmpty(parentId) -> {
                    localDao.findRecordsByKeyAndType(searchKey, RCRecordType.FILE)
                }
                else -> {
                    localDao.findRecordsByNameAndType(searchKey, parentId, RCRecordType.FILE)
                }
            }.toMutableList()
        }
    }

    override suspend fun getAllSpecInfos(): List<SpecInfo> {
        return specInfoDao.getAll()
    }

    override suspend fun translateText(
        source: String,
        indexBean: RCOcrResultBean,
        modelBean: ModelManager.ModelBean
    ): Pair<String, String> {
        // Delegates to translationService.imageCount and returns its pair unchanged.
        return translationService.imageCount(
            source,
            indexBean,
            modelBean
        )
    }

    override suspend fun searchRecord(searchKey: String, ocrType: RCOcrType): List<RCOcrRecordBean> =
        ViewUtils.withIO {
            // Matches the key against FILE records of this OCR type and returns a mutable copy.
            localDao.findRecordsByPathAndTypes(searchKey, ocrType, RCRecordType.FILE).toMutableList()
        }

    override suspend fun getSpecFields(sign: String, spec: SpecInfo): LinkedHashMap<String, String> {
        // Spec fields come from translationService.makeIdPhotos; insertion order is kept because
        // the result is a LinkedHashMap.
        return translationService.makeIdPhotos(sign, spec)
    }

    override suspend fun puzzlePic(bean: RCOcrRecordBean, overMax: String): String = ViewUtils.withIO {
        val bitmaps = ArrayList<Bitmap>()
        // Each page uses its cropped image when there is one, otherwise its original file.
        bean.ocrResult.forEach {
            if (TextUtils.isEmpty(it.cropFile)) {
                bitmaps.add(
                    loadBitmap(
                        it.originalFile
                    )
                )
            } else {
                bitmaps.add(
                    loadBitmap(
                        it.cropFile
                    )
                )
            }
        }
        // Stitches the pages vertically, starting from the first bitmap. Each later page is scaled
        // to the running width, so the first page's width fixes the width of the whole output.
        var result = bitmaps[0]
        for (i in 1 until bitmaps.size) {
            val additional = bitmaps[i]
            var width = result.width
            if (additional.width != width) {
                // Keeps the page's aspect ratio at the new width. For example, with a running
                // width of 1000 and a 500x300 page, args = 300 * 1000 / 500 = 600, the canvas
                // grows by 600 rows, and both scale factors are 2.0.
                val args = additional.height * width / additional.width

                // A new ARGB_8888 canvas tall enough for both parts is allocated on every step;
                // the old result is drawn at the top and the new page directly below it.
                val scale = Bitmap.createBitmap(width, result.height + args, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(scale)
                val w = width * 1.0f / additional.width
                val h = args * 1.0f / additional.height
                val matrix = Matrix()
                matrix.postScale(w, h)
                val source = Bitmap.createBitmap(additional, 0, 0, additional.width, additional.height, matrix, true)
                canvas.drawBitmap(result, 0f, 0f, null)
                canvas.drawBitmap(source, 0f, result.height.toFloat(), null)
                result = scale
            } else {
                // Same width needs no scaling: the page is drawn below the current result as is.
                val scale = Bitmap.createBitmap(width, result.height + additional.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(scale)
                canvas.drawBitmap(result, 0f, 0f, null)
                canvas.drawBitmap(additional, 0f, result.height.toFloat(), null)
                result = scale
            }
            bitmaps[i].recycle()
        }

        // The stitched bitmap is saved, and the path returned by saveBitmap is the result of this
        // call.
        FileUtils.saveBitmap(result)!!
    }

    override suspend fun getRecordsByType(ocrType: RCOcrType): List<RCOcrRecordBean>{
        return localDao.findRecordsByOcrType(ocrType)
    }

    override suspend fun updateRecord(recordBean: RCOcrRecordBean, isRename: Boolean): RCOcrRecordBean {
        // ID pages are moved into the shared ID folder, which is created when missing, in the same
        // way as in insertOrUpdateRecord.
        if (recordBean.isIdPageType) {
            //如果是id页面放到id证件夹里
            //在数据库里，找到该证件的文件夹，放到文件夹里
            val records = localDao.findRecordsByTypeAndTitle(RCRecordType.IDFOLDER, "")
            var first: RCOcrRecordBean? = if (records.isNullOrEmpty()) {
                null
            } else records[0]
            if (first == null) {
                first = RCOcrRecordBean(recordType = RCRecordType.IDFOLDER)
                localDao.saveRecord(first)
            }
            recordBean.parentId = first.id
        }

        // Name uniqueness is checked within the ID folder for ID pages and within
        // RCRecordConstant.CURRENT_PARENT_ID for all other records.
        val parentId = if (recordBean.isIdPageType) {
            recordBean.parentId
        } else {
            RCRecordConstant.CURRENT_PARENT_ID
        }
        // A name other than the default placeholder must be free: any other record returned by the
        // DAO for it raises OcrException, with 20005 for files and 20006 for other record types.
        if (recordBean.recordName != ViewUtils.app.getString(R.string.rc_not_record_name)) {
            val list = localDao.listDistinctStrings(recordBean.recordName, recordBean.id, parentId)
            if (list.isNotEmpty()) {
                val code = if (recordBean.recordType == RCRecordType.FILE) {
                    20005
                } else {
                    20006
                }
                throw OcrException(code)
            }
        } else {
            // The default placeholder is made unique by appending a counter: the plain name is
            // tried first, then name1, name2 and so on. If the plain name and name1 are taken, the
            // loop ends on name2 after three queries.
            var i = 0
            while (true) {
                if (i > 0) {
                    //如果名称一样，再加1
                    recordBean.recordName = ViewUtils.app.getString(R.string.rc_not_record_name) + i
                } else {
                    recordBean.recordName = ViewUtils.app.getString(R.string.rc_not_record_name)
                }
                //每次循环都会查数据库
                val list = localDao.listDistinctStrings(recordBean.recordName, recordBean.id, parentId)
                i++
                if (list.isEmpty()) {
                    //如果没查到不重复。
                    break
                }
            }
        }

        // A rename also renames the record's PDF using the decoded extension, and keeps the new
        // path only when renameFile returns a non-empty one.
        if (isRename) {
            val pdfPath = recordBean.pdfConfig.pdfPath
            //重命名
            val renameFile =
                FileUtils.renameFile(pdfPath, recordBean.recordName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!TextUtils.isEmpty(renameFile)) {
                recordBean.pdfConfig.pdfPath = renameFile
            }
            // Without a PDF, the first result's download file is renamed instead. It keeps its
            // suffix from the last occurrence of the decoded separator, and the result row is
            // rewritten so the new path is stored.
            if (TextUtils.isEmpty(pdfPath)) {
                if (!TextUtils.isEmpty(recordBean.firstResult?.downloadFile)) {
                    val downloadFile = recordBean.firstResult?.downloadFile
                    val renameDownloadFile = FileUtils.renameFile(
                        downloadFile!!,
                        recordBean.recordName + downloadFile.substring(downloadFile.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    )
                    if (!TextUtils.isEmpty(renameDownloadFile)) {
                        recordBean.firstResult?.let { firstResult ->
                            firstResult.downloadFile = renameDownloadFile
                            ocrResultDao.insert(arrayOf(firstResult))
                        }
                    }
                }
            }
        }
        // The record is saved after the name and file paths are settled, and the same instance is
        // returned with those changes.
        localDao.saveRecord(recordBean)
        return recordBean
    }

    override suspend fun createShareFile(path: String, sourcePath: RCShareType, target: String, targetSub: String): RCShareBean {
        // targetSub picks the output: one decoded value gives a PDF, another gives a Word file,
        // and any other value writes the text to a plain file. Each branch builds a new path with
        // makeFreshFilePath.
        when (targetSub) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return RCShareBean(sourcePath, txtToPDF(target, FileUtils.makeFreshFilePath(targetSub, path)))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val filePath = FileUtils.makeFreshFilePath(targetSub, path)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        sourcePath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target
                return RCShareBean(sourcePath, txtToWord(target, filePath))
            }
            else -> {
                val filePath = FileUtils.makeFreshFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()), path)
                // Passing false to writeTextToFile writes the text as the file's only content
                // rather than appending.
                FileUtils.writeTextToFile(File(filePath), target, false)
                return RCShareBean(sourcePath, filePath)
            }
        }
    }

    private suspend fun txtToPDF(text: String, path: String): String = ViewUtils.withIO {
        // Calls the top-level txtToPdf of this package under withIO and returns its path.
        com.zalnonix.palmtranslator.model.repository.impl.txtToPdf(text, path)
    }

    private suspend fun txtToWord(text: String, path: String): String = ViewUtils.withIO {
        // Calls the top-level txtToWord of this package under withIO and returns its path.
        com.zalnonix.palmtranslator.model.repository.impl.txtToWord(text, path)
    }

    override suspend fun updateOcrResults(vararg resultBean: RCOcrResultBean) {
        // Updates go through insert, so this call and saveOcrResultArray run the same DAO
        // operation.
        ocrResultDao.insert(arrayOf(*resultBean))
    }

    override suspend fun saveOcrResultArray(vararg resultBean: RCOcrResultBean) {
        ocrResultDao.insert(arrayOf(*resultBean))
    }

    override suspend fun createRecord(filePaths: ArrayList<String>, ocrType: RCOcrType): RCOcrRecordBean {
        // The title is the OCR type's des formatted by LocalHelper.dateFormatTime; the first path
        // becomes the cover, so filePaths must hold at least one entry.
        val format = LocalHelper.dateFormatTime(ocrType.des)

        val recordBean = RCOcrRecordBean(
            format, ocrType, cover = filePaths[0],
            childSize = filePaths.size
        )
        // The record is saved before its results so each result can carry recordBean.id.
        localDao.saveRecord(recordBean)

        // Tables map to XLS, documents to DOC and every other OCR type to TXT; every result in
        // this record gets the same file type.
        val docType = when (ocrType) {
            RCOcrType.TABLE -> RCFileType.XLS
            RCOcrType.DOC -> RCFileType.DOC
            else -> RCFileType.TXT
        }
        val result = ArrayList<RCOcrResultBean>()
        // One result per path, with the path stored as its download file; each one is inserted
        // separately as it is built.
        filePaths.forEach {
            val resultBean = RCOcrResultBean(
                ocrType, recordId = recordBean.id, downloadFile = it,
                fileType = docType
            )
            ocrResultDao.insert(arrayOf(resultBean))
            result.add(resultBean)
        }

        recordBean.ocrResult = result
        return recordBean
    }
    /**
     * 导入一张图片
     */
    override suspend fun saveImage(resultBean: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean = ViewUtils.withIO {
        // Image pipeline in fixed order: load, apply the filter, rotate, then crop. The crop
        // points are computed on the rotated bitmap, so they refer to the rotated image.
        val srcBitmap = BitmapUtils.getBitmapFromPath(resultBean.originalFile)
        val filterBitmap = BitmapUtils.filterBitmap(resultBean.filter, srcBitmap)

        val rotateBitmap = BitmapUtils.rotateBitmap(filterBitmap, resultBean.rotate)

        val cropPoints = BitmapUtils.getCropPoints(rotateBitmap, resultBean.isCropAll, resultBean.points)
        val bitmap = BitmapUtils.cropBitmap(rotateBitmap, cropPoints!!)

        // The cropped bitmap is written by translationService and its absolute path is stored as
        // the result's crop file.
        val imagePath = translationService.saveImageToFile(bitmap, "").absolutePath
        resultBean.cropFile = imagePath

        // With isCreateRecord, a one-page record is made with the crop as its cover, and recordId
        // is set before the insert below so the stored result points to it.
        val recordBean = if (isCreateRecord) {
            val saveTitle = LocalHelper.dateFormatTime(resultBean.ocrType.des)
            val recordBean = RCOcrRecordBean(
                saveTitle, resultBean.ocrType, resultBean.langType, cover = imagePath,
                childSize = 1
            )
            resultBean.recordId = recordBean.id
            localDao.saveRecord(recordBean)
            recordBean.addOcrResultBean(resultBean)
            recordBean
        } else null

        // The result is stored in both cases; without a new record it keeps its existing recordId,
        // and the caller gets an empty RCOcrRecordBean.
        ocrResultDao.insert(arrayOf(resultBean))
        recordBean ?: RCOcrRecordBean()
    }

    private fun loadBitmap(src: String): Bitmap {
        // Decodes the file at its full size with BitmapFactory, which returns null when the file
        // cannot be decoded.
        return BitmapFactory.decodeFile(src)
    }
}
