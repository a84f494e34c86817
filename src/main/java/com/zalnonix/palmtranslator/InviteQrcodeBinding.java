/*
 * Binds an invite QR-code layout that has no binding variables. It finds eight views, passes seven
 * of them to MenuItemBinding and keeps the root itself. dirty only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and no view is updated from data.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteQrcodeBinding extends MenuItemBinding {

    /**
     * Maps seven resource ids to slots 1 to 7 of the bindings array. Slot 0 is kept for the root,
     * which is why the array size below is 8.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(com.renvonex.invitesdk.R.id.cl_qrcode_bg,1);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.iv_qrcode,2);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.tv_ocrqrcode,3);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.linearLayout2,4);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.btn_save_to_album,5);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.btn_share_with_friends,6);
        viewIdIndex.put(com.renvonex.invitesdk.R.id.btn_close,7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    // dirty flag
    public long dirty = -1;

    public InviteQrcodeBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View view) {
        // mapBindings walks the view tree and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }
    private InviteQrcodeBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View view, @NonNull Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so slot 7
        // comes first. Each cast must match the inflated view type, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag ties the root to this binding.
        // invalidateAll then replaces the initial -1 with 0x1 and requests the first rebind.
        this.rootLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirty = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Nothing is observed, so the empty switch always falls through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With nothing to bind, a rebind only resets dirty, which makes hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirty = 0;
        }
    }
}
