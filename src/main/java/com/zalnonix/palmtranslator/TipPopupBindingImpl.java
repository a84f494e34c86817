/*
 * A binding with no variables whose only bound view is the root FrameLayout. The constructor maps
 * one slot, stores it as rootLayout and schedules a first pass. executeBindings only clears the
 * dirty flag, so a pass changes nothing on screen and just ends the pending state.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TipPopupBindingImpl extends TipPopupBinding {
    public final FrameLayout rootLayout;

    public TipPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no map of untagged ids: slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TipPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one dirty bit exists, and setVariable accepts nothing, so after the
                // first pass only another invalidateAll makes the binding pending again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
