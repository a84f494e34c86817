/*
 * Applies text from the editor dialog to a translation record: it updates the source text,
 * refreshes the record's row, saves it, then deletes its cached TTS file, whose observer continues
 * the flow; a null record makes the edit a no-op.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.EditorDlg

class EditInputListener(val owner: RecordActionListener, val record: TranslateRecord?, val position: Int) : EditorDlg.OnInputChangedListener {
   override fun onInputChanged(s: String?) {
      if (this.record != null) {
         this.record.contentOrig = s
         this.owner.owner.adapter.notifyItemChanged(this.position)
         DataBaseMgr.getInstance().updateTranslateRecord(this.record)
         this.owner.owner.voicePlayUtil.deleteTtsFile(this.record, true, TtsDeleteObserver(this))
      }

   }
}
