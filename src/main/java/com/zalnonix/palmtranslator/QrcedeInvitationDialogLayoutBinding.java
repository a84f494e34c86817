/*
 * Inflates the invite poster layout, fetches its four views through mapBindings, and attaches one
 * shared click listener to close, save and share through the data-binding dirty-flag cycle.
 * setClick marks bit 0x1 and invalidateAll marks bit 0x2, and each asks for a rebind.
 * executeBindings applies the listener when either bit is set. The QR image is exposed but never
 * wired.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout qrcede_invitation_dialog_layout (the invite QR poster). */
public class QrcedeInvitationDialogLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_close, 1);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.iv_qrcode, 2);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_save_to_album, 3);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_share_with_friends, 4);
    }
    public final android.widget.ImageView btnClose;
    public final android.widget.ImageView ivQrcode;
    public final android.widget.TextView btnSaveToAlbum;
    public final android.widget.TextView btnShareWithFriends;
    public View.OnClickListener mClick;

    public QrcedeInvitationDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are requested; the four views fill slots one to four.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private QrcedeInvitationDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.ivQrcode = (android.widget.ImageView) bindings[2];
        this.btnSaveToAlbum = (android.widget.TextView) bindings[3];
        this.btnShareWithFriends = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // The field initializer has already set every flag bit; this replaces them with 0x2, so a
        // first pass runs even if setClick is never called and sets a null listener.
        invalidateAll();
    }

    public static QrcedeInvitationDialogLayoutBinding inflate(LayoutInflater inflater) {
        return new QrcedeInvitationDialogLayoutBinding(null, inflater.inflate(com.renvonex.invitesdk.R.layout.qrcede_invitation_dialog_layout, null, false));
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
            mDirtyFlags = 0;
        }
        // Example: after construction (0x2) and setClick (0x1), the snapshot is 0x3, so all three
        // buttons get mClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(mClick);
            this.btnSaveToAlbum.setOnClickListener(mClick);
            this.btnShareWithFriends.setOnClickListener(mClick);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
