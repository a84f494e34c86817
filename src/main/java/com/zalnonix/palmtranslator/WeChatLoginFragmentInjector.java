/*
 * Lets a component hand dependencies to the login fragment passed to injectFragment.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;

public interface WeChatLoginFragmentInjector {
    void injectFragment(RCWeChatLoginFragment rCWeChatLoginFragment);
}
