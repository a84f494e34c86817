/*
 * Data-binding implementation for a crop screen layout: it binds one click listener to four button
 * layouts. Calls to setClick and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes those bits and applies the listener to all four
 * buttons. A root LinearLayout plus seven child views are resolved from an eight-slot array built
 * when the binding is created.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBinding84 extends CropImageBinding {

    /**
     * Maps view resource ids to slots 5, 6 and 7 of the bindings array, which are the views the
     * constructor reaches by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout mboundView0;

    public LayoutBinding84(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into an array of eight views. Slot 0 is the root, slots 1 to 4 come
        // from binding tags, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutBinding84(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.zalnonix.palmtranslator.ui.view.SmartCropImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate these views, leaving each tag free for
        // other use.
        this.rotateLeftButton.setTag(null);
        this.toggleButton.setTag(null);
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets the listeners even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (full invalidation) and replaces any pending bits, and
                // executeBindings treats that flag the same as a click change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable, and any other id is reported back as not handled.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 records that the click listener changed, and it is added to any bits already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a setClick that arrives during
        // binding sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The mask 0x3 covers both the click flag and the full-invalidation flag, so either one
        // reapplies the current listener, even a null one, to all four buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rotateLeftButton.setOnClickListener(click);
            this.toggleButton.setOnClickListener(click);
            this.applyButton.setOnClickListener(click);
            this.resetButton.setOnClickListener(click);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296764, 5);
        sViewsWithIds.put(2131297270, 6);
        sViewsWithIds.put(2131298347, 7);
    }
}
