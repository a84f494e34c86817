/*
 * Concrete binding for the voice play layout: the constructor maps the inflated tree into a
 * four-slot array and hands the views to the base class by slot. It then marks itself dirty and
 * requests a rebind. With no variables or observed fields, the dirty flag is the only state, and
 * executeBindings just clears it.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

public class LayoutVoicePlayViewBindingImpl extends LayoutVoicePlayViewBinding {
    /**
     * Maps the three child view ids to array slots 1 to 3; slot 0 holds the root, which is passed
     * on as statusContainer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1, and
     * executeBindings resets it to 0, which hasPendingBindings reads as nothing pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.status_loading, 1);
        sViewsWithIds.put(R.id.status_playing, 2);
        sViewsWithIds.put(R.id.status_normal, 3);
    }

    public LayoutVoicePlayViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public LayoutVoicePlayViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order: slot 3 (status_normal) goes to normalIcon and
        // slot 2 (status_playing) to playingIcon.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                );
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
