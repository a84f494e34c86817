package com.zalnonix.palmtranslator

import android.app.Dialog
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.ConfirmDialog
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** The voice page's delete confirm dialog, right button: the record at the selected position is deleted. */
class ConfirmRightListener(private val fragment: VoiceTransFragment) : ConfirmDialog.OnComfrimDialogListenner {
    override fun OnComfrim(dialog: Dialog) {
        // Dismissed first, so the dialog closes even when nothing is deleted.
        dialog.dismiss()
        val position = fragment.selectedPosition
        // A position out of range, such as the -1 left by an earlier delete, deletes nothing.
        if (position < 0 || position >= fragment.adapter.data.size) return
        // The stored record goes before the list row; the selection is then reset.
        DataBaseMgr.getInstance().deleteRecord(fragment.adapter.getItem(position))
        fragment.adapter.removeAt(position)
        fragment.selectedPosition = -1
    }
}
