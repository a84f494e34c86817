/*
 * An interface with one method, injectActivity, taking the RCLoginActivity to inject.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCLoginActivity;

public interface RCLoginActivityComponent {
    void injectActivity(RCLoginActivity rCLoginActivity);
}
