/*
 * A concrete data binding for a list item whose root is a LinearLayout. It maps three child view
 * IDs to slots in a bindings array and passes those views to the HistoryItemBinding superclass.
 * One dirty flag tracks pending work. No variables are declared, so a binding pass only clears
 * that flag.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemViewBinding extends HistoryItemBinding {

    /**
     * Maps each child view ID to its index in the array that mapBindings fills; index 0 is taken
     * by the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_loss_head, 1);
        viewIdMap.put(R.id.tv_loss_title, 2);
        viewIdMap.put(R.id.tv_loss_num, 3);
    }

    public ItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the length of the bindings array: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: slots 1 and 3 are passed as TextViews and slot 2 as a plain
        // View.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a rebind as pending; executeBindings resets it to 0, and
            // hasPendingBindings reports any nonzero value.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
