/*
 * Binding for a loading footer row with no data variables. Two views are looked up by ids from the
 * com.zalnonix.frame R class and given to the base class. The root is tagged, and invalidateAll
 * marks the binding dirty. executeBindings only resets the dirty flags to zero and writes nothing
 * into the views.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class ItemFooterLoadingBinding extends LayoutBindingBase {

    public static final  android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // The values are slots in the bindings array; slot 0 belongs to the root RelativeLayout.
        sViewIdMap.put(com.zalnonix.frame.R.id.progressBar, 1);
        sViewIdMap.put(com.zalnonix.frame.R.id.loading_tv, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemFooterLoadingBinding(@androidx.annotation.NonNull DataBindingComponent DataBindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 covers the root slot plus the two mapped ids.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 3, null, sViewIdMap));
    }
    private ItemFooterLoadingBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The base receives the TextView from slot 2 before the ProgressBar from slot 1.
        super(DataBindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so it has pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 requests a full rebind, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and the value is discarded.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
