/*
 * Declares a data-binding base for a video preview layout that exposes its image view, text view
 * and video player, and leaves click-listener handling to a concrete subclass.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.album.view.NonFullScreenVideoPlayer;

public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;


    /**
     * Forwards the binding component, root and observable field count to ViewDataBinding, then
     * stores the three views; they are final, so a binding keeps the same view instances for its
     * lifetime.
     */
    public FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView, AppCompatTextView textView, NonFullScreenVideoPlayer videoPlayer

    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imageView = imageView;
        this.textView = textView;
        this.videoPlayer = videoPlayer;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    // views
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public final NonFullScreenVideoPlayer videoPlayer;

}
