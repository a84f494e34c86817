/*
 * Declares a single inject method that takes a MainFunctionFragment.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;

public interface MainFunctionComponent {
    void inject(MainFunctionFragment mainFunctionFragment);
}
