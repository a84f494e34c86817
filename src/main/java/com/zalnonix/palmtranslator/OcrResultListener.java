/*
 * Applies a mode chosen in ModeSelectDialog to the OCR results of the fragment's record. The line
 * flag becomes true only for SECONDFUN and false for every other type. With isAll, every result in
 * the record is updated and the fragment refreshes with true. Otherwise only the result at the
 * current index is updated, and the fragment refreshes with false. A missing record ends in an
 * exception before anything changes.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCFunctionType;
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultPreViewFragment;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class OcrResultListener implements ModeSelectDialog.OnFunctionSelectedListener
{
    public final OCRResultPreViewFragment fragment;

    public OcrResultListener(OCRResultPreViewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSelected(@NotNull RCFunctionType type, boolean isAll, @NotNull ModeSelectDialog dialog) {
        NullChecks.checkNotNull(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isCel = false;
        if (RCFunctionType.SECONDFUN == type)
            isCel = true;
        if (isAll) {
            OCRResultPreViewFragment ocrFragment = fragment;
            RCOcrRecordBean ocrRecord = fragment.getRecord();
            if (ocrRecord == null) {
                NullChecks.throwNpe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // throw null ends the branch for the compiler, whatever throwNpe itself does.
                throw null;
            } else {
                Iterator<RCOcrResultBean> it = ocrRecord.getOcrResult().iterator();
                while (it.hasNext()) {
                    it.next().setLine(isCel);
                }
                ocrFragment.refreshWords(true);
            }
        } else {
            int index = fragment.getCurrentIndex();
            RCOcrRecordBean ocrRecord2 = fragment.getRecord();
            if (ocrRecord2 == null) {
                NullChecks.throwNpe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            } else if (index < ocrRecord2.getOcrResult().size()) {
                RCOcrRecordBean ocrRecord3 = fragment.getRecord();
                if (ocrRecord3 == null) {
                    NullChecks.throwNpe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The record and current index are read again from the fragment, rather than
                // reusing index and ocrRecord2.
                ocrRecord3.getOcrResult().get(fragment.getCurrentIndex()).setLine(isCel);
                fragment.refreshWords(false);
            }
        }
    }

}
