package com.zalnonix.palmtranslator

import android.app.Dialog
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.ConfirmDialog
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** The voice page's confirm dialog, right button: the voice records are deleted. */
class ConfirmRightListener(private val fragment: VoiceTransFragment) : ConfirmDialog.OnComfrimDialogListenner {
    override fun OnComfrim(dialog: Dialog) {
        dialog.dismiss()
        fragment.stopPlayback()
        DataBaseMgr.getInstance().deleteRecords(fragment.adapter.data)
        fragment.adapter.setNewInstance(null)
    }
}
