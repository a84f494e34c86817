package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment;

/** Hides the "agree to the terms first" hint of the phone sign-in page once the box is ticked. */
public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RCPhoneLoginFragment fragment;

    public PrivacyCheckListener(RCPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a tick dismisses the hint, and unticking leaves it as it is. getPrivacyPop() must
        // return a popup here.
        if (isChecked) {
            fragment.getPrivacyPop().dismiss();
        }
    }
}
