/*
 * Concrete binding for a video preview layout. Its constructor finds the image view, text view and
 * video player by id and passes them, cast to their exact types, to FragmentVideoPreviewBinding's
 * constructor, which holds them as fields including imageView. setClickListener is the only method
 * that does work: it stores the listener in mClickListener and sets it on imageView.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnonix.album.view.NonFullScreenVideoPlayer;

/** The binding of layout fragment_video_preview: back button (clicks to the listener), file name, player. */
public class FragmentVideoPreviewBindingImpl extends FragmentVideoPreviewBinding {

    public FragmentVideoPreviewBindingImpl(Object bindingComponent, View root) {
        // Each cast throws ClassCastException if the view with that id has a different type in the
        // layout.
        super(bindingComponent, root, 0,
                (AppCompatImageView) root.findViewById(R.id.image_view),
                (AppCompatTextView) root.findViewById(R.id.text_view),
                (NonFullScreenVideoPlayer) root.findViewById(R.id.video_player));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        // Only imageView receives the listener; the text view and video player get no click from
        // this binding.
        imageView.setOnClickListener(clickListener);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
