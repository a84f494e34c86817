/*
 * Camera preview that clips its drawing to the outline from FilletOutlineProvider; both
 * constructors install the provider and enable clipping in the same way.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hd.trans.widgets.CustomCameraPreview;
import com.zalnonix.palmtranslator.FilletOutlineProvider;

/**
 * 带圆角的相机预览
 */
public class FilletCameraPreview extends com.hd.trans.widgets.CustomCameraPreview {


    public FilletCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new FilletOutlineProvider(this));
        // Without clipToOutline the outline would only shape the shadow, not the drawn content.
        setClipToOutline(true);
    }

    public FilletCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new FilletOutlineProvider(this));
        setClipToOutline(true);
    }
}
