/*
 * Holds the screen state for OCR records and runs their storage work on viewModelScope. Queries
 * and lookups post into the LiveData fields, while saves, copies, moves, deletes, PDF and A4
 * builds and sharing call LocalRepository or file helpers and report back through a caller's
 * callback. Most methods launch a coroutine and return at once, so the callback or an observer
 * marks completion, not the return. Record lists flow from queryRecord into recordList, which
 * sortRecordList then reorders in place. Folder creation, copying and moving are handed to
 * separate coroutine classes or top-level functions that take this view model.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.trans.files.sort.ISort.SortMethod
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.FileShareHelper
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.NameAscComparator
import com.zalnonix.palmtranslator.NameDescComparator
import com.zalnonix.palmtranslator.SizeComparator
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TimeComparator
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.launch
import com.zalnonix.palmtranslator.ui.viewmodel.moveRecord as moveRecordTask
import com.zalnonix.palmtranslator.ui.viewmodel.queryIdFolderList as queryIdFolderListTask
import java.util.ArrayList
import java.util.Collections

open class RecordViewModel(val repository: LocalRepository) : BaseViewModel() {

    /**
     * Each MutableLiveData is public next to a read-only LiveData view of the same object, so
     * writers and observers share one value.
     */
    val recordData = MutableLiveData<RCOcrRecordBean>()
    val recordDataLive: LiveData<RCOcrRecordBean> = recordData

    val recordList = MutableLiveData<List<RCOcrRecordBean>>()
    /**
     * Unlike the others this is a var. sortRecordList sorts whatever list this currently points
     * to, so reassigning it moves sorting away from recordList.
     */
    var recordListLive: LiveData<List<RCOcrRecordBean>> = recordList

    val selectedRecord = MutableLiveData<RCOcrRecordBean>()
    val selectedRecordLive: LiveData<RCOcrRecordBean> = selectedRecord

    /**
     * Starts as createTimeNew2Old. setSortMethod only stores a new choice and does not reorder
     * recordList.
     */
    val sortMethod = MutableLiveData<SortMethod>(SortMethod.createTimeNew2Old)

    /**
     * saveBitmap2Album sets this to true after the album save, and nothing here resets it to
     * false.
     */
    val readyState= MutableLiveData<Boolean>()
    val readyStateLive: LiveData<Boolean> = readyState

    val resultList = MutableLiveData<List<RCOcrRecordBean>>()

    val templates = ArrayList<RCOcrRecordBean>()

    fun getRecord(): LiveData<RCOcrRecordBean> {
        return recordDataLive
    }



    /**
     * Replaces recordList.value with the query result, so observers of recordListLive get the new
     * list. A sort applied earlier is not reapplied.
     */
    fun queryRecord(key: String = "",
                    attr: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    platform: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        viewModelScope.launch {
            recordList.value = repository.queryRecord(null, key, false, attr, platform)
        }
    }





    /** Saves the cropped pictures as the A4 page of [record] (a new record when null), then hands the record to [block]. */
    fun saveA4Image(ocrResultBeans: List<RCOcrResultBean>, record: RCOcrRecordBean?, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            // call(true) wraps createA4. block runs only on success with a non-null record, so an
            // empty picture list ends without calling it.
            call(true) { createA4(ocrResultBeans, record) }.onSuccess { it?.let(block) }
        }
    }

    suspend fun createA4(ocrResultBeans: List<RCOcrResultBean>, ocrRecordBean: RCOcrRecordBean?): RCOcrRecordBean? {
        // With no results nothing is written: a toast is shown and null is returned.
        if (ocrResultBeans.isEmpty()) {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
        // Each result is saved on its own before the A4 picture is built from their displayImage
        // paths.
        for (ocrResultBean in ocrResultBeans)
            repository.updateOcrResults(ocrResultBean)

        //获取识别类型
        val lastOcrResultBean = ocrResultBeans.last()
        val ocrType = lastOcrResultBean.ocrType

        // A null record means a new one, named by LocalHelper.dateFormatTime from the last
        // result's type.
        val record = ocrRecordBean ?: RCOcrRecordBean(LocalHelper.dateFormatTime(lastOcrResultBean.ocrType.des), lastOcrResultBean.ocrType)

        var imageFrontPath = ""
        var imageBackPath: String? = null
        // For the two ID types, front and back come from fixed positions. With three or more
        // results they are indices 1 and 2 (size 3 takes [1] and [2]). With exactly two they are
        // [0] and [1]. With one, front stays empty and back stays null.
        if (ocrType == RCOcrType.PapersIdForeground || ocrType == RCOcrType.PapersIdBackground) {
            if (ocrResultBeans.size > 2) {
                imageFrontPath = ocrResultBeans[1].displayImage
                imageBackPath = ocrResultBeans[2].displayImage
            } else if (ocrResultBeans.size == 2) {
                imageFrontPath = ocrResultBeans[0].displayImage
                imageBackPath = ocrResultBeans[1].displayImage
            }
        } else {
            // Other types use one picture: index 1 when there are two or more results, else index
            // 0. The empty branch cannot be reached, because an empty list returned above.
            imageFrontPath = if (ocrResultBeans.size > 1) {
                ocrResultBeans[1].displayImage
            } else if (ocrResultBeans.size == 1) {
                ocrResultBeans[0].displayImage
            } else {
                ""
            }

        }
        val a4Image = record.a4Image

        // Writes the A4 picture to the record's a4Image path from the front picture and, for ID
        // types, the back one.
        BitmapUtils.saveA4Bitmap(lastOcrResultBean.ocrType, imageFrontPath, imageBackPath, a4Image)

        // The PDF path is cleared once the A4 page is rewritten. The insert below then stores the
        // record together with all the results.
        record.pdfConfig.pdfPath = ""
        repository.insertOrUpdateRecord(record, true, true, *ocrResultBeans.toTypedArray())
        return record
    }

    /**
     * The loaded record is posted to recordData, so it arrives through getRecord() and
     * recordDataLive, not as a return value.
     */
    fun getRecordById(id: String, isLite: Boolean = false, listIds: List<String> = ArrayList()) {
        viewModelScope.launch {
            val record = repository.getRecordById(id, isLite, listIds)
            recordData.value = record
        }
    }

    fun saveRecord(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            repository.insertOrUpdateRecord(record, true, false, *ocrResultList.toTypedArray())
            block?.let { it() }
        }
    }

    fun saveResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        viewModelScope.launch { saveResultBlock(ocrResultBean, block) }
    }

    /**
     * isRead is set on the caller's object at once, before the coroutine stores it, so the object
     * reads as read even while the store is still pending.
     */
    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)?) {
        record.isRead = true
        viewModelScope.launch {
            repository.insertOrUpdateRecord(record, true, true)
            block?.invoke()
        }
    }

    fun image2Pdf(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>? = null, block: ((record: RCOcrRecordBean)->Unit)? = null ) {
        // When ocrResultList is given, each entry is saved first and the PDF is built from it;
        // otherwise the PDF comes from record.ocrResult. A null path from images2Pdf is stored as
        // an empty string.
        launch {
            ocrResultList?.forEach {
                repository.updateOcrResults(it)
            }
            val path = LocalPicToPDF.images2Pdf(ocrResultList ?: record.ocrResult, record.pdfConfig, record.recordName) ?: ""

            record.pdfConfig.pdfPath = path
            repository.insertOrUpdateRecord(record, true, true)
            block?.invoke(record)
        }
    }

    /**
     * Same PDF build as image2Pdf but from record.ocrResult only. block gets the path, which is
     * empty when images2Pdf returned null.
     */
    fun picToPDF(record: RCOcrRecordBean, block: (pdfPath: String) -> Unit) {
        viewModelScope.launch {
            val path = LocalPicToPDF.images2Pdf(record.ocrResult, record.pdfConfig, record.recordName) ?: ""
            record.pdfConfig.pdfPath = path
            repository.insertOrUpdateRecord(record, true, true)

            block(path)

        }
    }

    fun deleteResult(ocrResultBean: List<RCOcrResultBean>, record: RCOcrRecordBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            repository.deleteOcrResults(*ocrResultBean.toTypedArray())

            block?.invoke()
        }
    }

    /** Stores the new folder [record]; [failedListener] gets whether it was stored. */
    fun createFolder(record: RCOcrRecordBean, failedListener: ((Boolean) -> Unit)?) {
        viewModelScope.launch { CreateFolderCoroutine(this@RecordViewModel, record, failedListener).run() }
    }

    /** Copies [targetRecords] and their results into the folder [toRecord]. */
    fun copyRecord(toRecord: RCOcrRecordBean, targetRecords: List<RCOcrRecordBean>, block: (() -> Unit)?) {
        viewModelScope.launch { CopyRecordCoroutine(this@RecordViewModel, toRecord, targetRecords, block).run() }
    }

    /** Moves [targetRecords] into the folder [toRecord] (the root when its id is empty), renaming where a name is taken there. */
    fun moveRecord(toRecord: RCOcrRecordBean, targetRecords: List<RCOcrRecordBean>, block: (() -> Unit)?) {
        // The alias moveRecordTask names the top-level moveRecord extension, so this member
        // reaches it instead of calling itself.
        viewModelScope.launch { moveRecordTask(toRecord, targetRecords, block) }
    }

    fun updateResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            repository.updateOcrResults(ocrResultBean)
            block?.invoke()
        }
    }






    // Appends connectChar and an increasing index until no record in list has the name
    fun uniqueRecordName(name: String, index: Int, connectChar: String, list: List<RCOcrRecordBean>?):String {
        val uniqueName = if (index == 0) {
            name
        } else {
            "$name$connectChar$index"
        }
        // A null list makes the first candidate unique. Each clash recurses with index+1, so the
        // recursion depth grows with the number of taken names.
        list?.run {
            this.forEach {
                if (it.recordName == uniqueName) {
                    return uniqueRecordName(name, index+1, connectChar, list)
                }
            }
        }

        return uniqueName
    }
    /**
     * Zips the record through repository.zip and hands the archive's absolute path to block.
     */
    fun shareFile(ocrRecordBean: RCOcrRecordBean, block: (url: String) -> Unit) {
        viewModelScope.launch {
            val file = repository.zip(ocrRecordBean)

            block(file.absolutePath)

        }
    }

    fun shareOriginFile(ocrRecordBean: RCOcrRecordBean?, isOriginal: Boolean = true, block: ((path: String?) -> Unit)? = null) {
        // A null record, or one with no results, returns before launching, so block is never
        // called.
        if (ocrRecordBean == null || ocrRecordBean.ocrResult.isEmpty()) return
        viewModelScope.launch {
            call(false, block = {
                val list = ocrRecordBean.ocrResult.let {
                    val listStr: List<String>
                    if (isOriginal) {
                        // isOriginal picks displayImage for every result; otherwise downloadFile
                        // is used for every result.
                        listStr = it.map { ocrImgResultBean -> ocrImgResultBean.displayImage }
                    } else {
                        listStr = it.map { ocrImgResultBean -> ocrImgResultBean.downloadFile!! }
                    }
                    listStr
                }
                if (list.isNotEmpty()) {
                    // A single file is passed to block as it is, without bundling.
                    if (list.size == 1) {
                        block?.invoke(list[0])
                        return@call
                    }
                    val outPath = FileUtils.makeFreshFilePath(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ocrRecordBean.recordName
                    )
                    // If the bundle path from makeFreshFilePath already holds a valid file, that
                    // file is reused without rebuilding.
                    if (FileUtils.isFileValid(outPath)) {
                        block?.invoke(outPath)
                        return@call
                    }
                    // Bundling runs inside ViewUtils.withIO. block is called only when the output
                    // then checks valid, so a failed bundle leaves block uncalled.
                    ViewUtils.withIO {
                        FileShareHelper.shareFiles(list, outPath)
                    }
                    if (FileUtils.isFileValid(outPath)) {
                        block?.invoke(outPath)
                    }
                    return@call
                }
            })
        }
    }

    fun rename(record: RCOcrRecordBean?, block: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // call captures the outcome of the update: block gets true on success and false on
            // error.
            val result = call { repository.updateRecord(record!!, true) }
            result.onSuccess {
                block?.invoke(true)
            }.onError {
                block?.invoke(false)
            }
        }
    }

    fun saveBitmap2Album(view: View) {
        viewModelScope.launch {
            call(false) {
                // Draws the view into an ARGB_8888 bitmap of its current width and height.
                val bitmap: Bitmap = view.run {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    draw(canvas)
                    return@run bitmap
                }
                val matrix = Matrix().apply {// 生成原比例缩放矩阵
                    postScale(1f, 1f)
                }
                // With a 1:1 scale this copy has the same size as the source, and the copy is what
                // gets saved to the album.
                val reSize = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                ImageUtil.saveSourcePhotoToAlbumDir(reSize)
                // postValue lets the flag be set from whatever thread call runs this block on.
                readyState.postValue(true)
            }
        }
    }

    /** The records in the ID cards' folder (ID card, bank card, passport...), for the files page's card list: the tree's queryIdFolderList posts them to resultList. */
    val idCardRecords: LiveData<List<RCOcrRecordBean>> get() = resultList

    fun queryIdFolderList() {
        // The alias queryIdFolderListTask reaches the top-level extension of the same name rather
        // than this member.
        viewModelScope.launch { queryIdFolderListTask() }
    }

    fun delete(record: RCOcrRecordBean) {
        viewModelScope.launch { repository.deleteRecord(record) }
    }

    /**
     * Passes the whole list to a single deleteRecord call as varargs.
     */
    fun delete(records: List<RCOcrRecordBean>) {
        viewModelScope.launch { repository.deleteRecord(*records.toTypedArray()) }
    }

    fun setSortMethod(sort: SortMethod) {
        sortMethod.value = sort
    }

    /**
     * Sorts the list held by recordListLive in place without setting a new value, so observers are
     * not notified; block is the signal to refresh. Both change-time orders and type use
     * TimeComparator, and createTimeOld2New uses its reverse. Methods not listed leave the order
     * unchanged.
     */
    fun sortRecordList(method: SortMethod, block: () -> Unit) {
        when (method) {
            SortMethod.nameA2Z -> Collections.sort(recordListLive.value, NameAscComparator())
            SortMethod.nameZ2A -> Collections.sort(recordListLive.value, NameDescComparator())
            SortMethod.createTimeNew2Old -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.createTimeOld2New -> Collections.sort(recordListLive.value, TimeComparator().reversed())
            SortMethod.sizeBig2Small -> Collections.sort(recordListLive.value, SizeComparator())
            SortMethod.changeTimeNew2Old -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.type -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.changeTimeOld2New -> Collections.sort(recordListLive.value, TimeComparator())
            else -> {}
        }
        block()
    }


}
