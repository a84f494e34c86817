/*
 * Data-binding holder for a scan screen with a camera preview, a scan frame, torch and back
 * buttons, a hint and a title.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ScanCaptureBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;

    public final AppCompatTextView hintText;

    public final AppCompatImageView torchImage;

    public final PreviewView previewView;

    public final RoundRectView scanFrame;

    public final AppCompatTextView titleText;

    public ScanCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backImage, AppCompatTextView hintText,
            AppCompatImageView torchImage, LinearLayoutCompat rowsContainer,
            PreviewView previewView, RoundRectView scanFrame, RoundRectView scanMask,
            AppCompatTextView titleText, ViewfinderView viewfinderView) {
        // The base class receives the root and local field count. Of the nine views passed in,
        // only six are kept as fields; the row container, scan mask and viewfinder are not
        // reachable from this object.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.hintText = hintText;
        this.torchImage = torchImage;
        this.previewView = previewView;
        this.scanFrame = scanFrame;
        this.titleText = titleText;
    }
}
