/*
 * Handles the confirm click of a rename dialog by writing the trimmed input into the dialog's
 * record. When useViewModel is set, the rename is persisted and the old name is restored if it
 * fails. Otherwise the dialog just closes and reports the rename.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent

class RCUpdateNewFolderDialogClickListener(private val dialog: RenameDialog2): View.OnClickListener {
    override fun onClick(v: View?) {
        var text = dialog.binding.searchInput.text.toString().trim()
        // The previous name is kept so it can be put back if the view model reports failure.
        val tempName = dialog.record.recordName
        dialog.record.recordName = text
        if (dialog.useViewModel) {
            dialog.viewModel.rename(dialog.record, block = {
                if (it) {
                    ViewUtils.hideKeyboard(dialog.binding.searchInput)
                    dialog.dismiss()
                    dialog.onRenamed(dialog.record)
                    // After a successful rename, a RecordFresh event is posted on the LiveEventBus
                    // so its observers can reload records.
                    LiveEventBus.get<RCEvent.RecordFresh>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.RecordFresh)
                } else {
                    dialog.record.recordName = tempName
                }
            })
        } else {
            ViewUtils.hideKeyboard(dialog.binding.searchInput)
            dialog.dismiss()
            dialog.onRenamed(dialog.record)
        }
    }
}
