/*
 * Concrete data binding for a RelativeLayout root holding a ViewPager and a page text view, with
 * no bound variables. The public constructor maps the view tree into a three-slot array using the
 * id-to-index table, and the private one casts those slots into the parent's fields. Dirty flags
 * only track a full rebind: invalidateAll sets them and requests a rebind, and executeBindings
 * clears them because there is nothing to bind.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class Layout122Binding extends PagerTextBinding {
    /**
     * Slot 0 is the root, which has no entry here; the ViewPager maps to slot 1 and the page text
     * to slot 2, matching the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray views = new SparseIntArray();
        VIEW_ID_TO_INDEX = views;
        views.put(R.id.viewPager, 1);
        views.put(R.id.text_page, 2);
    }

    public Layout122Binding(DataBindingComponent bindingComponent, View contentView) {
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 3, null, VIEW_ID_TO_INDEX));
    }

    private Layout122Binding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, 0,
                (TextView) bindings[2],
                (ViewPager) bindings[1]);
        // Starts with every bit set, so pending bindings are reported until invalidateAll narrows
        // the flags to 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(contentView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole bind step, after which hasPendingBindings reports
            // false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
