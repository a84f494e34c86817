/*
 * Finds, once from the inflated root, a back button and five permission rows, each a LinearLayout
 * paired with a TextView for its status. The field names differ from the view ids, so only the
 * constructor fixes the pairing: for example, cashierViewModel holds camera_status and
 * mineViewModel holds overlay_layout. No listener or variable is set here, and the data-binding
 * hooks are no-ops.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout fragment_perm_setting: one row per permission (camera, microphone, all files,
 * files, overlay) and the status text of each, under the names PermissionSettingFragment reads.
 */
public class FragmentPermSettingBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout cameraLayout;
    /**
     * Status text of the camera row, found by id camera_status.
     */
    public final TextView cashierViewModel;
    public final LinearLayout microphoneLayout;
    /**
     * Status text of the microphone row, found by id microphone_status.
     */
    public final TextView liveOrder;
    /**
     * The all-files row, found by id all_files_layout; its status text is needRefreshUserInfo.
     */
    public final LinearLayout needRefreshOnResume;
    public final TextView needRefreshUserInfo;
    /**
     * The files row, found by id files_layout; its status text is userInfo.
     */
    public final LinearLayout countDownTimer;
    public final TextView userInfo;
    /**
     * The overlay row, found by id overlay_layout; its status text is mmkv.
     */
    public final LinearLayout mineViewModel;
    public final TextView mmkv;

    public FragmentPermSettingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No click listener is attached in this class, so any click handling for the back button
        // and the rows is set on these views by the binding's user.
        this.backButton = root.findViewById(R.id.back_button);
        this.cameraLayout = root.findViewById(R.id.camera_layout);
        this.cashierViewModel = root.findViewById(R.id.camera_status);
        this.microphoneLayout = root.findViewById(R.id.microphone_layout);
        this.liveOrder = root.findViewById(R.id.microphone_status);
        this.needRefreshOnResume = root.findViewById(R.id.all_files_layout);
        this.needRefreshUserInfo = root.findViewById(R.id.all_files_status);
        this.countDownTimer = root.findViewById(R.id.files_layout);
        this.userInfo = root.findViewById(R.id.files_status);
        this.mineViewModel = root.findViewById(R.id.overlay_layout);
        this.mmkv = root.findViewById(R.id.overlay_status);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id; this class takes no layout variables.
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
