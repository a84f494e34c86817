/*
 * A data binding for a layout whose only variable is a click listener, which it attaches to five
 * of its views. setClick stores the listener, marks it dirty and requests a rebind.
 * executeBindings later reads and clears the dirty flags under the object lock before applying the
 * listener. View references are resolved once in the constructor from the array that mapBindings
 * fills.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;

public class LayoutBinding161 extends BaseViewDataBinding2  {

    public final LinearLayout mboundView0;
    /**
     * Bit value 1 marks a changed click listener and bit value 2 a full invalidation; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    
    /**
     * Maps layout view ids to their index in the 14-slot bindings array. The private constructor
     * casts each slot to the view type it expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.iv_dismiss, 7);
        sViewsWithIds.put(R.id.ll_go_camera, 8);
        sViewsWithIds.put(R.id.layout_nothing, 9);
        sViewsWithIds.put(R.id.iv_no_collection, 10);
        sViewsWithIds.put(R.id.tv_card_num, 11);
        sViewsWithIds.put(R.id.rv_action, 12);
        sViewsWithIds.put(R.id.fl_star_customize, 13);
    }

    public LayoutBinding161(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutBinding161(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[13], (ImageView) bindings[10], (RelativeLayout) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (RecyclerView) bindings[12], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11]);
        // All bits are set here until invalidateAll below replaces them with the full-invalidation
        // flag.
        mDirtyFlags = -1L;
        // The tags on the bound views and the root container are cleared after mapping. setRootTag
        // then associates the root view with this binding.
        mboundView1.setTag(null);
        mboundView10.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView3.setTag(null);
        mboundView8.setTag(null);
        mboundView9.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so the listener, initially null, gets applied to
        // the views.
        invalidateAll();
    }

    @Override // com.zalnonix.palmtranslator.BaseViewDataBinding2
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        // The flag is set under the same lock executeBindings uses. A pass that already took its
        // snapshot leaves this change for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of variable id 1 are notified, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting the flags together means a setClick during the view updates marks
        // the binding dirty again.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener Click = this.mClick;
        // The mask 3 covers both bits. After setClick the flags are 1 and after invalidateAll they
        // are 2; either way the current listener, even null, is assigned to all five views.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(Click);
            this.mboundView10.setOnClickListener(Click);
            this.mboundView3.setOnClickListener(Click);
            this.mboundView8.setOnClickListener(Click);
            this.mboundView9.setOnClickListener(Click);
        }
    }
}
