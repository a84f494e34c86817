/*
 * An interface with one method, taking the RCIDListFragment to inject.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCIDListFragment;

public interface RCIDListFragmentInjector {
    void injectRCIDListFragment(RCIDListFragment rCIDListFragment);
}
