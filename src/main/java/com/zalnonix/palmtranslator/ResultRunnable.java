/*
 * Shows an OCR result in the preview fragment's ComparisonImageView by loading the bean's display
 * image together with its download file.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.zalnonix.palmtranslator.ui.view.ComparisonImageView;

public final class ResultRunnable implements Runnable {
    public final RCOcrResultBean bean;
    public final PictureProcessingResultPreviewFragment fragmentRef;

    @Override
    public final void run() {
        // The fragment's data binding must be a FragmentPictureProcessingResultPreviewBinding, or
        // this cast throws ClassCastException.
        ComparisonImageView comparisonImageView = ((FragmentPictureProcessingResultPreviewBinding) this.fragmentRef.mDataBinding).comparisonImage;
        String displayImage = bean.getDisplayImage();
        String downloadFile = bean.getDownloadFile();
        // A missing download file is passed as an empty string, so loadImages never receives null
        // for that argument.
        if (downloadFile == null) {
            downloadFile = "";
        }
        int defaultStyle = ComparisonImageView.DEFAULT_STYLE;
        comparisonImageView.loadImages(displayImage, downloadFile, false);
    }

    public ResultRunnable(RCOcrResultBean bean, PictureProcessingResultPreviewFragment action) {
        this.bean = bean;
        this.fragmentRef = action;
    }
}
