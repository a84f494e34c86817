/*
 * Handles the edit screen's work on a record's ticket fields. It checks the edited lists against
 * the stored ones, makes titles that do not collide, and saves both lists back into the record.
 * Reads go through the record's a4Image getInfo and getExtraInfo, and writes set its info and
 * extraInfo maps. Saving runs in viewModelScope through the inherited call helper, persists the
 * record through the repository, and then invokes the caller's block.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

class EditViewModel(private val mLocalRepository: LocalRepository, private val gson: Gson) :
    RecordViewModel(mLocalRepository) {

    /**
     * 判断票据信息是否未变化
     */
    fun isUnchanged(ocrInfo: RCOcrRecordBean, transInfo: List<RCTicketInfo>, extraList: List<RCTicketInfo>): Boolean {
        val oldInfo = ocrInfo.a4Image.getInfo()
        val oldInfo1 = ocrInfo.a4Image.getExtraInfo()

        // Both sides are compared as serialized JSON text, so entry order and every serialized
        // field count. The same entries in another order are reported as changed.
        val oldJson = gson.toJson(oldInfo)
        val json = gson.toJson(transInfo)
        val oldJson2 = gson.toJson(oldInfo1)
        val json2 = gson.toJson(extraList)

        return TextUtils.equals(oldJson, json) && TextUtils.equals(oldJson2, json2)
    }

    /**
     * 生成一个不重复的title
     */
    fun generateUniqueTitle(list: List<RCTicketInfo>, index: Int): String {
        // Index 0 uses the base text alone, and later indexes append the number. For example,
        // index 2 gives the base followed by "2".
        val tempTitle = if (index == 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index
        }
        // Each recursion tries the next index. Every candidate is a different string, so each
        // item's title can block at most one of them, and the search ends within list.size + 1
        // tries.
        return if (containsTitle(list, tempTitle)) {
            generateUniqueTitle(list, index + 1)
        } else {
            tempTitle
        }
    }

    /**
     * 是否包含相同title
     */
    fun containsTitle(list: List<RCTicketInfo>, name: String): Boolean {
        var isContained = false
        // The whole list is scanned even after a match. The result only says whether any title
        // equals name.
        list.forEach {
            if (it.title == name) {
                isContained = true
            }
        }
        return isContained
    }

    /**
     * 保存修改
     */
    fun saveEdit(
        info: List<RCTicketInfo>,
        infoExtra: List<RCTicketInfo>,
        record: RCOcrRecordBean,
        block: () -> Unit
    ) {
        viewModelScope.launch {
            call(true) {
                // LinkedHashMap keeps list order. Items with the same title collapse into one key
                // that holds the later item's content but keeps the first item's position.
                val map = LinkedHashMap<String, String>().apply {
                    info.forEach {
                        put(it.title, it.content)
                    }
                }
                val extraMap = LinkedHashMap<String, String>().apply {
                    infoExtra.forEach {
                        put(it.title, it.content)
                    }
                }
                record.a4Image.info = map
                record.a4Image.extraInfo = extraMap
                mLocalRepository.insertOrUpdateRecord(record, true, true)
                // The caller's block runs only after insertOrUpdateRecord returns, inside the same
                // call wrapper.
                block()
            }
        }
    }
}
