/*
 * Applies text edited in a dialog to a translation record. When the outer activity's
 * isLimit4Use(1032) check passes and the record is non-null, it sets the record's original content
 * and refreshes that row of the adapter. It then saves the record through DataBaseMgr and deletes
 * the record's TTS file, passing a follow-up callback.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.activity.VoiceHomeActivity$14;
import com.hd.trans.ui.activity.VoiceHomeActivity$14$1;

public final class RecordEditListener implements EditorDlg.OnInputChangedListener {
    public final VoiceHomeActivity$14 activity;
    public final TranslateRecord record;
    public final int position;

    @Override
    public final void onInputChanged(String str) {
        VoiceHomeActivity$14 this$0 = activity;
        TranslateRecord localRecord = record;
        int pos = position;
        // If the check fails or the record is null, the edit is dropped and nothing is saved or
        // refreshed.
        if (this$0.this$0.isLimit4Use(1032) && localRecord != null) {
            localRecord.setContentOrig(str);
            this$0.this$0.mRecordAdapter.notifyItemChanged(pos);
            DataBaseMgr.getInstance().updateTranslateRecord(localRecord);
            // Runs last, after the database update, so the callback built with this record
            // receives the same, already updated record object.
            this$0.this$0.mTtsComponent.deleteTtsFile(localRecord, true, new VoiceHomeActivity$14$1(this$0, localRecord));
        }
    }

    public RecordEditListener(VoiceHomeActivity$14 this$0, TranslateRecord localRecord, int pos) {
        this.activity = this$0;
        this.record = localRecord;
        this.position = pos;
    }
}
