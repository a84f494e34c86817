/*
 * Abstract binding that exposes the five views of a media item: check and preview frames, a square
 * image, a check label and a cover view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.SquareImageView;

public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnCheck;
    @NonNull
    public final FrameLayout btnPreview;
    @NonNull
    public final SquareImageView ivImage;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final View viewCover;

    public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout mediaFrame, FrameLayout coverFrame, SquareImageView imageCover,
                               TextView labelText, View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are assigned by position, so mediaFrame becomes btnCheck, coverFrame
        // btnPreview, imageCover ivImage, labelText tvCheck and dividerLine viewCover; callers
        // must pass them in this order.
        this.btnCheck = mediaFrame;
        this.btnPreview = coverFrame;
        this.ivImage = imageCover;
        this.tvCheck = labelText;
        this.viewCover = dividerLine;
    }
}
