/*
 * A dialog offering three actions on one OCR record. Each menu item gets a PopupItemClickListener
 * built with its fixed index (0, 1 or 2) and this popup. showMenu stores the record and its row
 * position before showing, so those fields hold the row last passed in whenever an item is tapped.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class OcrRecordActionPopup(
    context: Context,
    var listener: RecordCallback,
    bean: RCOcrRecordBean?,
    defaultAction: Int,
    params: Int,
) : BaseDialog<FolderMenuBinding>(
    context,
    LayoutInflater.from(context).inflate(
        R.layout.folder_menu,
        null
    ),
    true
) {
    var ocrRecordBean: RCOcrRecordBean? = bean
    var position = 0

    // params 含标志位 8 时动作取 0
    var action: Int = if ((params and 8) != 0) 0 else defaultAction

    init {
        binding.run {
            firstItem.setOnClickListener(PopupItemClickListener(0, this@OcrRecordActionPopup))
            secondItem.setOnClickListener(PopupItemClickListener(1, this@OcrRecordActionPopup))
            thirdItem.setOnClickListener(PopupItemClickListener(2, this@OcrRecordActionPopup))
        }
    }

    /** Shows the actions for [record], the row at [pos]. */
    fun showMenu(record: RCOcrRecordBean, pos: Int) {
        ocrRecordBean = record
        position = pos
        showDialog()
    }

}
