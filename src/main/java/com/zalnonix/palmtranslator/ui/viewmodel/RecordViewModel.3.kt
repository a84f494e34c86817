package com.zalnonix.palmtranslator.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.trans.files.sort.ISort.SortMethod
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.NameAscComparator
import com.zalnonix.palmtranslator.NameDescComparator
import com.zalnonix.palmtranslator.SizeComparator
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TimeComparator
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections

class RecordViewModel(val mLocalRepository: LocalRepository) : BaseViewModel() {

    val recordData = MutableLiveData<RCOcrRecordBean>()
    val recordDataLive: LiveData<RCOcrRecordBean> = recordData

    val recordList = MutableLiveData<List<RCOcrRecordBean>>()
    var recordListLive: LiveData<List<RCOcrRecordBean>> = recordList

    val selectedRecord = MutableLiveData<RCOcrRecordBean>()
    val selectedRecordLive: LiveData<RCOcrRecordBean> = selectedRecord

    val sortMethod = MutableLiveData<SortMethod>(SortMethod.createTimeNew2Old)

    val readyState= MutableLiveData<Boolean>()
    val readyStateLive: LiveData<Boolean> = readyState

    val resultList = MutableLiveData<List<RCOcrRecordBean>>()

    val templates = ArrayList<RCOcrRecordBean>()

    fun getRecord(): LiveData<RCOcrRecordBean> {
        return recordDataLive
    }



    fun queryRecord(key: String = "",
                    attr: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    platform: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        viewModelScope.launch {
            recordList.value = mLocalRepository.queryRecord(key, attr, platform)
        }
    }





    suspend fun createA4(ocrResultBeans: List<RCOcrResultBean>, ocrRecordBean: RCOcrRecordBean?): RCOcrRecordBean? {
        if (ocrResultBeans.isEmpty()) {
            toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
        for (ocrResultBean in ocrResultBeans)
            mLocalRepository.updateRecordRead(ocrResultBean, false)

        //获取识别类型
        val lastOcrResultBean = ocrResultBeans.last()
        val ocrType = lastOcrResultBean.ocrType

        val record = ocrRecordBean ?: RCOcrRecordBean(LocalHelper.instance.dateFormatTime(lastOcrResultBean.ocrType.des), lastOcrResultBean.ocrType)

        var imageFrontPath = ""
        var imageBackPath: String? = null
        if (ocrType == RCOcrType.PapersIdForeground || ocrType == RCOcrType.PapersIdBackground) {
            if (ocrResultBeans.size > 2) {
                imageFrontPath = ocrResultBeans[1].displayImage
                imageBackPath = ocrResultBeans[2].displayImage
            } else if (ocrResultBeans.size == 2) {
                imageFrontPath = ocrResultBeans[0].displayImage
                imageBackPath = ocrResultBeans[1].displayImage
            }
        } else {
            imageFrontPath = if (ocrResultBeans.size > 1) {
                ocrResultBeans[1].displayImage
            } else if (ocrResultBeans.size == 1) {
                ocrResultBeans[0].displayImage
            } else {
                ""
            }

        }
        val a4Image = record.a4Image

        BitmapUtils.saveA4Bitmap(lastOcrResultBean.ocrType, imageFrontPath, imageBackPath, a4Image)

        record.pdfConfig.pdfPath = ""
        mLocalRepository.saveRecord(record, true, true, *ocrResultBeans.toTypedArray())
        return record
    }

    fun getRecordById(id: String, isLite: Boolean = false, listIds: List<String> = ArrayList()) {
        viewModelScope.launch {
            val record = mLocalRepository.getRecord(id, isLite, listIds)
            recordData.value = record
        }
    }

    fun saveRecord(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            mLocalRepository.saveRecord(record, true, false, *ocrResultList.toTypedArray())
            block?.let { it() }
        }
    }

    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)?) {
        record.read = true
        viewModelScope.launch {
            mLocalRepository.saveRecord(record, true, true)
            block?.invoke()
        }
    }

    fun image2Pdf(record: RCOcrRecordBean, ocrResultList: List<RCOcrResultBean>? = null, block: ((record: RCOcrRecordBean)->Unit)? = null ) {
        launch {
            ocrResultList?.forEach {
                mLocalRepository.updateRecordRead(it, false)
            }
            val path = mLocalRepository.image2Pdf(
                record.recordName,
                record.pdfConfig,
                ocrResultList?.toTypedArray() ?: arrayOf()
            )

            record.pdfConfig.pdfPath = path
            mLocalRepository.saveRecord(record, true, true)
            block?.invoke(record)
        }
    }

    fun picToPDF(record: RCOcrRecordBean, block: (pdfPath: String) -> Unit) {
        viewModelScope.launch {
            val path = mLocalRepository.picToPdf(
                record.recordName,
                record.pdfConfig,
                *record.ocrResult.toTypedArray()
            )
            record.pdfConfig.pdfPath = path
            mLocalRepository.saveRecord(record, true, true)

            block(path)

        }
    }

    fun deleteResult(ocrResultBean: List<RCOcrResultBean>, record: RCOcrRecordBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            mLocalRepository.deleteResult(*ocrResultBean.toTypedArray())

            block?.invoke()
        }
    }

    fun updateResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            mLocalRepository.updateResult(ocrResultBean)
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
        list?.run {
            this.forEach {
                if (it.recordName == uniqueName) {
                    return uniqueRecordName(name, index+1, connectChar, list)
                }
            }
        }

        return uniqueName
    }
    fun shareFile(ocrRecordBean: RCOcrRecordBean, block: (url: String) -> Unit) {
        viewModelScope.launch {
            val file = mLocalRepository.zip(ocrRecordBean)

            block(file.absolutePath)

        }
    }

    fun shareOriginFile(ocrRecordBean: RCOcrRecordBean?, isOriginal: Boolean = true, block: ((path: String) -> Unit)? = null) {
        if (ocrRecordBean != null && ocrRecordBean.ocrResult.isNotEmpty()) {
            launch {
                val path = mLocalRepository.shareOriginFile(ocrRecordBean, isOriginal)

                block?.invoke(path)
            }
        }
    }

    fun setSortMethod(sort: SortMethod) {
        sortMethod.value = sort
    }

    fun sortRecordList(method: SortMethod, block: () -> Unit) {
        when (method) {
            SortMethod.nameAsc -> Collections.sort(recordListLive.value, NameAscComparator())
            SortMethod.nameDesc -> Collections.sort(recordListLive.value, NameDescComparator())
            SortMethod.createTimeNew2Old -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.createTimeOld2New -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.sizeDesc -> Collections.sort(recordListLive.value, SizeComparator())
            SortMethod.numberTypeNew2Old -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.numberTypeOld2New -> Collections.sort(recordListLive.value, TimeComparator())
            SortMethod.editTimeOld2New -> Collections.sort(recordListLive.value, TimeComparator())
            else -> {}
        }
        block()
    }


}
