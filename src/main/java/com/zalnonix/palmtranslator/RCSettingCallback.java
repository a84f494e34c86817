/*
 * Callback with a single apply method that receives an RCSettingFragment to act on.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCSettingFragment;

public interface RCSettingCallback {
    void apply(RCSettingFragment rcSettingFragment);
}
