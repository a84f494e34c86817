/*
 * Declares two injection methods, one taking an RCCreateSignFragment and one an
 * IdPhotoPreviewFragment.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCCreateSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment;

public interface FragmentInjector {
    /**
     * 注入
     */
    void inject(RCCreateSignFragment fragment);

    void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment fragment);
}
