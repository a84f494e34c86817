/*
 * Builds the watermark settings dialog's binding. The base binding receives the seek bars, colour
 * views, edit icon, root and title, all found by id, while the cancel and confirm views are found
 * and kept here. setActionListener then wires the taps to one listener; until it is called, this
 * class sets no click listeners.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;

/** The views of layout water_mark_setting, found by id; the action listener gets the taps on the colours, cancel, confirm and the text. */
public class WaterMarkSettingBindingImpl extends WaterMarkSettingBinding2 {
    private final View cancelButton;
    private final View confirmButton;

    public WaterMarkSettingBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.sb_alpha), root.findViewById(R.id.iv_black),
            root.findViewById(R.id.iv_white), root.findViewById(R.id.iv_blue), root.findViewById(R.id.iv_orange),
            root.findViewById(R.id.iv_red), root.findViewById(R.id.iv_edit), root.findViewById(R.id.rl_root),
            root.findViewById(R.id.sb_size), root.findViewById(R.id.tv_title));
        this.cancelButton = root.findViewById(R.id.tv_cancel);
        this.confirmButton = root.findViewById(R.id.tv_confirm);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setActionListener(WaterMarkSettingDialog.WaterMarkActionListener listener) {
        // The listener is stored in needRefreshUserInfo, and each lambda calls it only at tap
        // time, so a null listener fails only when a view is tapped. Calling again replaces every
        // click listener set here.
        this.needRefreshUserInfo = listener;
        mmkv.setOnClickListener(v -> listener.onBlackSelected());
        refA.setOnClickListener(v -> listener.onWhiteSelected());
        countDownTimer.setOnClickListener(v -> listener.onBlueSelected());
        imageView.setOnClickListener(v -> listener.onOrangeSelected());
        needRefreshOnResume.setOnClickListener(v -> listener.onRedSelected());
        // Both mineViewModel and needRefreshOnResume1 open the text edit. The seek bars get no
        // click listener here.
        mineViewModel.setOnClickListener(v -> listener.onTextEditClicked());
        needRefreshOnResume1.setOnClickListener(v -> listener.onTextEditClicked());
        cancelButton.setOnClickListener(v -> listener.onCancelClicked());
        confirmButton.setOnClickListener(v -> listener.onConfirmClicked());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
