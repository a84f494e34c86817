/*
 * Data-binding implementation for an item layout with a root RelativeLayout, an audio play image
 * and a text view, tracking pending changes in a bit mask. Each setter sets a bit and requests a
 * rebind. executeBindings later reads and clears the mask under the lock, then updates only the
 * views whose bits are set.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TranslateItemBindingImpl extends ComparisonInnerBinding {

    /**
     * Bit 0x1 marks the text, 0x2 the click listener and 0x4 a full invalidation. The mask starts
     * with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public TranslateItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views into an array indexed 0 root, 1 image, 2 text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TranslateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView)bindings[1], (android.widget.RelativeLayout)bindings[0], (androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.ivAudioPlay.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAudioText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 5 covers the text or a full invalidation, and mask 6 covers the listener or a full
        // invalidation. After setText alone the mask is 1: 1 & 5 is non-zero, so the text updates,
        // while 1 & 6 is zero, so the listener is left alone.
        long declaredDependency0 = dirtyFlags & 5;
        if ((dirtyFlags & 6) != 0) {
            this.ivAudioPlay.setOnClickListener(clickListener);
        }
        if (declaredDependency0 != 0) {
            TextViewBindingAdapter.setText(this.tvAudioText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 2 are the ids that setText and setClickListener pass to notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
