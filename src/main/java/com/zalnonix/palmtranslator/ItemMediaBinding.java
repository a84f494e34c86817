package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.SquareImageView;

public abstract class ItemMediaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final SquareImageView imageView;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final View dividerView;

    public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout mediaFrame, FrameLayout coverFrame, SquareImageView imageCover,
                               TextView labelText, View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = mediaFrame;
        this.frameContainer = coverFrame;
        this.imageView = imageCover;
        this.textLabel = labelText;
        this.dividerView = dividerLine;
    }
}
