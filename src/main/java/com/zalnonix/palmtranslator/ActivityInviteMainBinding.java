/*
 * Maps the invite page's views into fields and applies one click listener through dirty flags.
 * setClick and invalidateAll mark bits and call requestRebind. executeBindings later takes and
 * clears the flags under the lock and, if either bit was set, puts mClick on the back, rule, share
 * and QR-code views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The generated binding of layout activity_invite_main (the invite page). */
public class ActivityInviteMainBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings returns; no field reads slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_back, 1);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_rule, 2);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_transmit, 3);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.btn_qrcode, 4);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.tv_prompt, 5);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.ll_reward_data, 6);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.tv_invita_numberofpeople, 7);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.tv_reward_membertime, 8);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.tv_member_units, 9);
        sViewsWithIds.put(com.renvonex.invitesdk.R.id.textbannerview, 10);
    }
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView tvRule;
    public final android.widget.TextView btnShare;
    public final android.widget.TextView btnQrCode;
    public final android.widget.TextView tvPrompt;
    public final android.widget.LinearLayout llRewardData;
    public final android.widget.TextView tvInvitaNumberofpeople;
    public final android.widget.TextView tvRewardMembertime;
    public final android.widget.TextView tvMemberUnits;
    public final com.renvonex.invitesdk.ui.view.TextBannerView bannerView;
    public View.OnClickListener mClick;

    public ActivityInviteMainBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots, so indices 1 to 10 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityInviteMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnBack = (android.widget.ImageView) bindings[1];
        // btn_rule lands in tvRule, btn_transmit in btnShare and textbannerview in bannerView, so
        // fields match ids by slot number, not by name.
        this.tvRule = (android.widget.TextView) bindings[2];
        this.btnShare = (android.widget.TextView) bindings[3];
        this.btnQrCode = (android.widget.TextView) bindings[4];
        this.tvPrompt = (android.widget.TextView) bindings[5];
        this.llRewardData = (android.widget.LinearLayout) bindings[6];
        this.tvInvitaNumberofpeople = (android.widget.TextView) bindings[7];
        this.tvRewardMembertime = (android.widget.TextView) bindings[8];
        this.tvMemberUnits = (android.widget.TextView) bindings[9];
        this.bannerView = (com.renvonex.invitesdk.ui.view.TextBannerView) bindings[10];
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super, so this replaces all-ones with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    public static ActivityInviteMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places getRoot() itself.
        return new ActivityInviteMainBinding(null, inflater.inflate(com.renvonex.invitesdk.R.layout.activity_invite_main, null, false));
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // ORed in, so other pending bits survive.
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
            // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings tests 0x3, so
            // setClick followed by invalidateAll before a rebind (flags 0x2) still applies the
            // current mClick.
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
            // Copied and zeroed under the lock, so a setClick that lands while listeners are being
            // set raises a fresh bit and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these four views get the listener; the prompt, reward texts and banner receive
            // none.
            this.btnBack.setOnClickListener(mClick);
            this.tvRule.setOnClickListener(mClick);
            this.btnShare.setOnClickListener(mClick);
            this.btnQrCode.setOnClickListener(mClick);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
