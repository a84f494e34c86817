/*
 * Maps the rule page's back and close buttons from a three-slot mapBindings array and applies one
 * click listener to both through dirty flags. setClick sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock, then sets mClick on both buttons.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout activity_rule (the invite rules page). */
public class ActivityRuleBinding extends ViewDataBinding {
    /**
     * The two ids map to slots 1 and 2; no field reads slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_back, 1);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_close, 2);
    }
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView closeButton;
    public View.OnClickListener mClick;

    public ActivityRuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.closeButton = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Runs after the mDirtyFlags all-ones initializer, leaving 0x2 and a scheduled first
        // rebind.
        invalidateAll();
    }

    public static ActivityRuleBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; callers place getRoot() themselves.
        return new ActivityRuleBinding(null, inflater.inflate(com.renvonex.invitesdk.R.layout.activity_rule, null, false));
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1, yet executeBindings reacts to either bit with
            // the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setClick during this pass raises its bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(mClick);
            this.closeButton.setOnClickListener(mClick);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
