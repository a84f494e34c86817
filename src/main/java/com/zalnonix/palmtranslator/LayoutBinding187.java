/*
 * Data binding for a layout with three views and no variables. The constructor maps the views into
 * slots, clears a tag and schedules a first rebind. After that, executeBindings only clears the
 * pending flag, since no view properties are set.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBinding187 extends ItemFileManagerBinding {

    /**
     * Maps two view ids to binding slots 1 and 2 so mapBindings finds those views by id.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131298633, 1);
        VIEW_ID_MAP.put(2131297132, 2);
    }

    public long pendingFlags = -1;

    public LayoutBinding187(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: index 0 is passed on as the ConstraintLayout, 1 as the TextView
        // and 2 as the AppCompatImageView.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private LayoutBinding187(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],
            (TextView) bindings[1]);
        this.backButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; any nonzero value makes hasPendingBindings report true.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, yet every id is reported as set and nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
