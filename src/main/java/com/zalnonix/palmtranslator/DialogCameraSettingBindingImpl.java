package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout dialog_camera_setting, found by id. */
public class DialogCameraSettingBindingImpl extends DialogCameraSettingBinding {

    public DialogCameraSettingBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tv_help), root.findViewById(R.id.iv_close),
            root.findViewById(R.id.rl_delay_0), root.findViewById(R.id.rl_delay_1), root.findViewById(R.id.rl_delay_2),
            root.findViewById(R.id.rl_direct_0), root.findViewById(R.id.rl_direct_1), root.findViewById(R.id.rl_direct_2),
            root.findViewById(R.id.ll_delay), root.findViewById(R.id.ll_direct),
            root.findViewById(R.id.switch_first), root.findViewById(R.id.switch_second), root.findViewById(R.id.switch_third),
            root.findViewById(R.id.tv_delay_tip), root.findViewById(R.id.tv_direct_tip), root.findViewById(R.id.tv_first_state),
            root.findViewById(R.id.tv_second_state), root.findViewById(R.id.tv_third_state));
        root.setTag(null);
        setRootTag(root);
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
