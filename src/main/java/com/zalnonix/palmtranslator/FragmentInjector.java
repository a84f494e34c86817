package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCCreateSignFragment;

public interface FragmentInjector {
    /**
     * 注入
     */
    void inject(RCCreateSignFragment fragment);
}
