/*
 * When run, shows the fragment's first-time OCR guide dialog over the fragment's view, with a
 * background alpha and an alpha animation style set first.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.dialog.OcrFirstGuideDialog;
import com.zalnonix.palmtranslator.ui.fragment.MultipleImageOcrFragment;

public final class ShowGuideRunnable implements Runnable {

    public final MultipleImageOcrFragment outer;

    public ShowGuideRunnable(MultipleImageOcrFragment multipleImageOcrFragment) {
        this.outer = multipleImageOcrFragment;
    }

    @Override
    public final void run() {
        OcrFirstGuideDialog dialog = this.outer.getMFirstGuideDialog();
        dialog.setBackgroundAlpha(0.6f);
        dialog.setAnimationStyle(com.zalnonix.frame.R.style.CenterAnimAlphaStyle);
        // requireView throws when the fragment has no view, so this must run while the fragment's
        // view exists.
        dialog.showAtLocation(this.outer.requireView(), 17, 0, 0);
    }
}
