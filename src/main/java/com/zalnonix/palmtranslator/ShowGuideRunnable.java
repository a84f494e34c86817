package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.dialog.OcrFirstGuideDialog;
import com.zalnonix.palmtranslator.ui.fragment.MultipleImageOcrFragment$initView$$inlined$run$lambda$4;

public final class ShowGuideRunnable implements Runnable {

    public final MultipleImageOcrFragment$initView$$inlined$run$lambda$4 outer;

    public ShowGuideRunnable(MultipleImageOcrFragment$initView$$inlined$run$lambda$4 multipleImageOcrFragment$initView$$inlined$run$lambda$4) {
        this.outer = multipleImageOcrFragment$initView$$inlined$run$lambda$4;
    }

    @Override
    public final void run() {
        OcrFirstGuideDialog dialog = (OcrFirstGuideDialog) this.outer.this$0.guideDialog.getValue();
        dialog.setBackgroundAlpha(0.6f);
        dialog.setAnimationStyle(com.zalnonix.frame.R.style.CenterAnimAlphaStyle);
        dialog.showAtLocation(dialog.rootLayout, 17, 0, 0);
    }
}
