/*
 * Base data-binding class for a voice play view that holds four views: a loading progress bar, a
 * normal icon, a playing icon and the frame that contains them. It declares no variables; the
 * subclass supplies the views from its binding array and drives the rebind cycle.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVoicePlayViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView normalIcon;

    @NonNull
    public final ImageView playingIcon;

    @NonNull
    public final FrameLayout statusContainer;

    public LayoutVoicePlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loadingProgress, ImageView normalIcon, ImageView playingIcon,
            FrameLayout statusContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.normalIcon = normalIcon;
        this.playingIcon = playingIcon;
        this.statusContainer = statusContainer;
    }
}
