/*
 * GLView whose only constructor sets a GLViewFilletOutlineProvider outline and enables clipping,
 * so rendering is cut to that outline.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallalio.garretix.GLView;
import com.zalnonix.palmtranslator.GLViewFilletOutlineProvider;

/**
 * 带圆角的AR预览
 */
public class FilletCameraPreview2 extends GLView {


    public FilletCameraPreview2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new GLViewFilletOutlineProvider(this));
        setClipToOutline(true);
    }

}
