package com.zalnonix.palmtranslator.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.utils.ImageUtil

import kotlinx.coroutines.launch

class RecordViewModel : BaseViewModel() {

    val recordList = MutableLiveData<List<RCOcrRecordBean>>()
    fun queryRecord(
        parentId: String,      //父相冊 ID
        sortField: String?,   //排序字段名
        sort: String    //asc desc 排序方式
    ) {
        viewModelScope.launch {
            call {
                repository.queryRecords(
                    parentId = parentId, refresh = true, order = sort, orderBy = sortField
                )
            }.onSuccess { list ->
                recordList.value = list
            }
        }
    }

    fun rename(record: RCOcrRecordBean?, block: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val result = call { repository.readyState(data = record, true) }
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
                val bitmap: Bitmap = view.run {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    draw(canvas)
                    return@run bitmap
                }
                val matrix = Matrix().apply {// 生成原比例缩放矩阵
                    postScale(1f, 1f)
                }
                val reSize = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                ImageUtil.saveSourcePhotoToAlbumDir(reSize)
                readyState.postValue(true)
            }
        }
    }
}
