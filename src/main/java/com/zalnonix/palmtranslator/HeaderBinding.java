/*
 * Binding for a header layout that has no data variables. The constructor looks up six views
 * through sViewIdMap and hands the five child views to the base class. It then tags the root and
 * marks everything dirty. executeBindings only clears the dirty flags, so a rebind has nothing to
 * write into the views.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class HeaderBinding extends HeaderBindingBase {

    public static final  android.util.SparseIntArray sViewIdMap;
    static {
        // Each value is a slot in the array that mapBindings fills. Slot 0 is left for the root
        // layout, which is why the values start at 1.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.page_title, 1);
        sViewIdMap.put(R.id.domainLayout, 2);
        sViewIdMap.put(R.id.domainName, 3);
        sViewIdMap.put(R.id.domainClick, 4);
        sViewIdMap.put(R.id.back, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeaderBinding(@androidx.annotation.NonNull DataBindingComponent DataBindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the array size: the root slot plus the five mapped ids.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 6, null, sViewIdMap));
    }
    private HeaderBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order. Slot 5 (back) comes
        // first, then slots 2, 1, 3 and 4.
        super(DataBindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind. requestRebind schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variable id, and the value is not stored.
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
