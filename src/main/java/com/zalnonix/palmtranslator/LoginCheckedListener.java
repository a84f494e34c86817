package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RCWeChatLoginFragment fragment;

    public LoginCheckedListener(RCWeChatLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ((TipPopup) this.fragment.privacyPopup.getValue()).dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
