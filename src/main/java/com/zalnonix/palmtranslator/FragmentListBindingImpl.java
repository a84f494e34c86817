/*
 * Concrete data binding for a list fragment layout with back and favorite buttons, two titles and
 * a RecyclerView. It declares no bindable variables. Its dirty-flag cycle therefore only records
 * that a rebind is pending, and executeBindings clears that flag without touching any view. The
 * static id map tells ViewDataBinding.mapBindings which array slot each view with a resource id
 * goes into.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class FragmentListBindingImpl extends FragmentListBinding {
    public static final SparseIntArray sViewIdsMap;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        // Slot 0 is kept for the root view, so the ids fill slots 1 to 6, which gives the array
        // size of 7 used below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.image_button_back, 1);
        sViewIdsMap.put(R.id.n_layout, 2);
        sViewIdsMap.put(R.id.image_button_favorite, 3);
        sViewIdsMap.put(R.id.tv_title, 4);
        sViewIdsMap.put(R.id.text_view_title, 5);
        sViewIdsMap.put(R.id.list_view, 6);
    }

    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdsMap));
    }

    // The views are mapped before the superclass constructor receives them.
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not array order. For example, slot
        // 6 (list_view) goes in as the RecyclerView, and slots 5 and 4 go in as the two TextViews.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageButton) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        // -1 marks every flag dirty until invalidateAll narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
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

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
