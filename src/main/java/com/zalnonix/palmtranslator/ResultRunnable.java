package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment$initView$$inlined$apply$lambda$1;
import com.zalnonix.palmtranslator.ui.view.ComparisonImageView;

public final class ResultRunnable implements Runnable {
    public final RCOcrResultBean bean;
    public final PictureProcessingResultPreviewFragment$initView$$inlined$apply$lambda$1 fragmentRef;

    @Override
    public final void run() {
        ComparisonImageView comparisonImageView = this.fragmentRef.$this_apply.comparisonImage;
        String displayImage = bean.getDisplayImage();
        String downloadFile = bean.getDownloadFile();
        if (downloadFile == null) {
            downloadFile = "";
        }
        int defaultStyle = ComparisonImageView.DEFAULT_STYLE;
        comparisonImageView.loadImages(displayImage, downloadFile, false);
    }

    public ResultRunnable(RCOcrResultBean bean, PictureProcessingResultPreviewFragment$initView$$inlined$apply$lambda$1 action) {
        this.bean = bean;
        this.fragmentRef = action;
    }
}
