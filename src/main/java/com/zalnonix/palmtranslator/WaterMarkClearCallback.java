package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCPdfConfig;
import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog;
import com.zalnonix.palmtranslator.ui.dialog.PdfWaterMarkSettingDialog;
import com.zalnonix.palmtranslator.ui.fragment.RCPdfImagePreViewFragment;
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel;

public final class WaterMarkClearCallback implements ClearWaterMarkDialog.DialogActionListener {
    public final _mClearWaterMarkDialog$2 dialogInitializer;

    public WaterMarkClearCallback(_mClearWaterMarkDialog$2 dialogInitializer) {
        this.dialogInitializer = dialogInitializer;
    }

    @Override
    public void clear() {
        dialogInitializer.this$0.waterMarkState.setValue(Boolean.FALSE);
        RCPdfConfig pdfConfig = RCPdfImagePreViewFragment.accessRecord(dialogInitializer.this$0).getPdfConfig();
        pdfConfig.setMask(null);
        dialogInitializer.this$0.getPdfImageVm().updatePdfConfig(pdfConfig);
        RecordViewModel.image2Pdf$default(dialogInitializer.this$0.getRecordViewModel(),
                RCPdfImagePreViewFragment.accessRecord(dialogInitializer.this$0), null, null,
                6, null);
    }

    @Override
    public void edit() {
        ((PdfWaterMarkSettingDialog) dialogInitializer.this$0.pdfWaterMaskDialog.getValue())
                .bindMask(RCPdfImagePreViewFragment.accessRecord(dialogInitializer.this$0).getPdfConfig().getMask());
    }
}
