/*
 * Binds layout rv_item_footer_nomoredata, whose only view is its root TextView. mDirtyFlags tracks
 * the rebind. It starts set, invalidateAll sets it to 1 and schedules a rebind, and
 * hasPendingBindings is true while it is non-zero. executeBindings resets it to 0 and writes
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout rv_item_footer_nomoredata. */
public class ItemFooterNomoreDataBinding extends FooterBinding {
    public long mDirtyFlags;
    public final TextView mboundView0;

    public ItemFooterNomoreDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 below.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        TextView space = (TextView) bindings[0];
        this.mboundView0 = space;
        space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
