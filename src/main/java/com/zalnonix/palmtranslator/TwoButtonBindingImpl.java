/*
 * Data-binding implementation of dialog_two_button. mapBindings collects the root and the three
 * text views into an array, and a dirty-flag word tracks what must be re-applied. setClick and
 * invalidateAll each set a bit and request a rebind, and executeBindings later reads and clears
 * the flags and sets the listener on both buttons.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoButtonBindingImpl extends TwoButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is found by id into slot 3 of the four-slot array that mapBindings fills. Slot
        // 0 is the root, and slots 1 and 2 are the negative and positive buttons.
        sViewsWithIds.put(R.id.title, 3);
    }
    public final LinearLayout rootLayout;

    public TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Bit 0x2 marks a full rebind, so the first executeBindings sets both listeners even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is click
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click as changed. The flags are read and written only while
            // holding this object's lock.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The mask 0x3 covers both bits, a changed click (0x1) or a full rebind (0x2). For
        // example, the flags 0x2 left after construction cause the listener, possibly null, to be
        // set on both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.negativeButton.setOnClickListener(click);
            this.positiveButton.setOnClickListener(click);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
