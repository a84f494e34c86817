/*
 * Data-binding class for a custom audio player layout. It maps the inflated views, holds a click
 * listener variable and applies that listener to the start thumb view when executeBindings runs.
 * Dirty bits in mDirtyFlags record what changed: setClick sets bit 1 and invalidateAll sets bit 2.
 * executeBindings reads and clears these bits under the object lock before it touches any view.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CustomAudioPlayer;

public class CustomAudioPlayerBinding extends BaseDataBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings. It is filled in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set and is replaced by 2 when the public constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long pendingBindings;
        // Copying and zeroing the flags inside the lock means a setClick that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            pendingBindings = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickStartThumb = this.click;
        // Mask 3 covers bit 1 (click changed) and bit 2 (full invalidate), so the listener is
        // applied after either one. For example, flags 2 from invalidateAll gives 2 & 3 = 2, which
        // is non-zero.
        if ((pendingBindings & 3L) != 0L) {
            this.startThumb.setOnClickListener(clickStartThumb);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    public CustomAudioPlayerBinding(DataBindingComponent bindingComponent, View root
    ) {
        // mapBindings gathers 4 views from the root into an array indexed by sViewsWithIds.
        // invalidateAll then schedules the first full bind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        invalidateAll();
    }

    private CustomAudioPlayerBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 of the bindings array go to the base constructor. Slot 0 is kept here
        // as rootLayout.
        super(bindingComponent, root, 0
                , (CustomAudioPlayer) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.startThumb.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        switch (variableId) {
            case 1:
                this.setClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener needRefreshOnResume) {
        this.click = needRefreshOnResume;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Property 1 is announced before the rebind that applies the new listener is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298378, 2);
        sViewsWithIds.put(2131296365, 3);
    }
}
