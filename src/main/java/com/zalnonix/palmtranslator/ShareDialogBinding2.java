/*
 * Binds the invite sheet's three buttons and, after setClick, gives all three the same click
 * listener. mDirtyFlags, guarded by synchronized(this), records pending work: setClick adds bit
 * 0x1, invalidateAll assigns 0x2, and executeBindings reads and clears the flags, touching the
 * buttons only when 0x1 is set.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout share_dialog_layout (the invite link sheet). */
public class ShareDialogBinding2 extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_wxshare, 1);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_copy, 2);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_cancel, 3);
    }
    public final android.widget.TextView btnWxshare;
    public final android.widget.TextView btnCopy;
    public final android.widget.TextView btnCancel;
    public View.OnClickListener mClick;

    public ShareDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of four slots using sViewsWithIds, and the buttons are read
        // from slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShareDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnWxshare = (android.widget.TextView) bindings[1];
        this.btnCopy = (android.widget.TextView) bindings[2];
        this.btnCancel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ShareDialogBinding2 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without a binding component.
        return new ShareDialogBinding2(null, inflater.inflate(com.renvonex.invitesdk.R.layout.share_dialog_layout, null, false));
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
            // This assigns the value instead of adding a bit, and 0x2 alone sets no listener, so
            // the call in the constructor leaves each button as the layout made it.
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
        // No variable id is accepted; the click reaches the binding only through setClick.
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
            // Copying and clearing the flags under the lock lets a setClick that runs during
            // binding mark a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // only a click set through setClick replaces the listeners the sheet gives each button
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnWxshare.setOnClickListener(mClick);
            this.btnCopy.setOnClickListener(mClick);
            this.btnCancel.setOnClickListener(mClick);
        }
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this all-bits value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
