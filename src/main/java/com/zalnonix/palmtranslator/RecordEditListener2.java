/*
 * Handles text edited in the editor dialog for one translation record at a list position. When the
 * activity's isLimit4Use(1032) check passes and the record is non-null, it sets the record's
 * original content to the new text, rebinds that adapter row and saves the record to the database.
 * It then asks the TTS component to delete the record's audio file, passing a callback bound to
 * the listener and the record.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.activity.VoiceHomeTwoActivity$15;
import com.hd.trans.ui.activity.VoiceHomeTwoActivity$15$1;

public final class RecordEditListener2 implements EditorDlg.OnInputChangedListener {
    public final VoiceHomeTwoActivity$15 clickListener;
    public final TranslateRecord record;
    public final int position;

    public RecordEditListener2(VoiceHomeTwoActivity$15 clickListener, TranslateRecord record, int position) {
        this.clickListener = clickListener;
        this.record = record;
        this.position = position;
    }

    @Override // com.hd.trans.framework.dialog.EditorDlg.OnInputChangedListener
    public final void onInputChanged(String str) {
        VoiceHomeTwoActivity$15 listener = this.clickListener;
        TranslateRecord translateRecord = this.record;
        int itemPosition = this.position;
        // If the check fails or the record is null, the record, list and database stay untouched.
        if (listener.this$0.isLimit4Use(1032) && translateRecord != null) {
            translateRecord.setContentOrig(str);
            // Only the row at the position captured when this listener was created is rebound.
            listener.this$0.mRecordAdapter.notifyItemChanged(itemPosition);
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord);
            listener.this$0.mTtsComponent.deleteTtsFile(translateRecord, true,
                    new VoiceHomeTwoActivity$15$1(listener, translateRecord));
        }
    }
}
