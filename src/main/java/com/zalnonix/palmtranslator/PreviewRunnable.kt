package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment

/** Shows the enlarged photo of [result] once the preview has its size. */
class PreviewRunnable(
    private val result: RCOcrResultBean,
    private val fragment: EnlargedPhotoPreviewFragment
) : Runnable {
    /**
     * Reads fragment.mDataBinding when run, not when built, so the binding must exist by then.
     */
    override fun run() {
        ImageLoader.loadImage(fragment.mDataBinding.previewImg, result.downloadFile)
    }
}
