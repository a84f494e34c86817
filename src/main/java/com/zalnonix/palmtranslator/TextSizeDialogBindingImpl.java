/*
 * Binds one variable, the click listener, to the dialog's three icons and three titles. The
 * constructor collects the views into a slot array with mapBindings, passes them to
 * TextSizeDialogBinding and calls invalidateAll to schedule a first pass. setClick, or setVariable
 * with id 1, stores the listener, marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and, if any is set, gives the listener to all six
 * views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TextSizeDialogBindingImpl extends TextSizeDialogBinding {

    /**
     * These are the slots for views reached only by id; slot 0 is the root, and 1 to 6 are the
     * tagged views cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.help_icon, 8);
        sViewsWithIds.put(R.id.dialog_content, 9);
    }

    public TextSizeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TextSizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: help_icon (slot 8) comes first, and
        // dialog_content (slot 9) sits between the icons and the texts.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        this.tvTitleThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; together with the click bit 0x1 it makes up the 0x3
                // mask that executeBindings tests.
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
        // Any other id returns false, telling the caller this binding does not take that variable.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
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
            // The flags are read and reset together under the lock, so a setClick during this pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIconOne.setOnClickListener(click);
            this.ivIconTwo.setOnClickListener(click);
            this.ivIconThree.setOnClickListener(click);
            this.tvTitleOne.setOnClickListener(click);
            this.tvTitleTwo.setOnClickListener(click);
            this.tvTitleThree.setOnClickListener(click);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
